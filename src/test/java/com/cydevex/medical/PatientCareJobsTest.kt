/*
 * Signs in as a doctor, then walks patient, order and care screens reached from the Mine and Home
 * menus and the Patients tab. Private helpers find views by their text through the view tree. They
 * scroll every RecyclerView position by position to bring a row in, and climb from a label to its
 * list row to tap a button there. toast() counts matching toasts before an action and waits for
 * the count to grow, then lets 600 ms pass so the next tap is taken. Picture steps fill the
 * gallery and camera through Phone, and server-side effects are checked by reading Screen.server's
 * records.
 */
package com.cydevex.medical

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cydevex.doctor.R
import com.cydevex.doctor.ui.MainActivity
import com.cydevex.doctor.ui.home.fragment.HomeFragment
import com.cydevex.doctor.ui.home.mediacare.CareImplementedFragment
import com.cydevex.doctor.ui.home.mediacare.MedicalCareCompleteOrderActivity
import com.cydevex.doctor.ui.home.mediacare.MedicalCareOrderActivity
import com.cydevex.doctor.ui.login.LoginActivity
import com.cydevex.doctor.ui.mine.ChooseNurseActivity
import com.cydevex.doctor.ui.mine.fragment.MineFragment
import com.cydevex.doctor.ui.patient.MassMessagingActivity
import com.cydevex.doctor.ui.patient.PatientDetailsActivity
import com.cydevex.doctor.ui.patient.fragment.PatientFragment
import com.cydevex.doctor.ui.patient.OutpatientActivity
import com.cydevex.doctor.ui.patient.OutpatientDetailActivity
import com.cydevex.doctor.ui.patient.PatientPictureUploadActivity
import com.cydevex.medical.Screen.shows
import com.cydevex.medical.Screen.tap
import com.netease.nimlib.local.LocalIm
import com.netease.nimlib.sdk.msg.model.CustomNotification
import android.app.Activity.RESULT_OK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

/** Patients and medical-care jobs, from the app's start, signed in as D001. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class PatientCareJobsTest {

    /**
     * A getter, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Waits a second after the main screen opens so its tab pages are created before any helper
     * looks them up.
     */
    private fun signIn(): MainActivity =
        Screen.signIn(Screen.launch() as LoginActivity).also { Screen.waitFor(millis = 1_000) }

    /**
     * Reified, so the fragment class is checked at run time; single() fails on zero or duplicate
     * fragments of that type.
     */
    private inline fun <reified T> MainActivity.page(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().single()

    /** The screen the app started last. */
    private fun opened(): Activity {
        // The wait's result is not asserted; Screen.next()!! then fails if nothing was started.
        Screen.waitFor({ shadowOf(app).peekNextStartedActivity() != null })
        return Screen.next()!!
    }

    /** Taps [item] of the Mine tab's service menu. */
    private fun fromMine(main: MainActivity, item: String): Activity {
        tap(main.mBinding.mBottomBarLayout, "我的")
        val mine = main.page<MineFragment>().requireView()
        // Waits for the menu entry to show before tapping it.
        shows(mine, item)
        tap(mine, item)
        return opened()
    }

    /** Taps [item] of the Home service menu (scrolled to its end). */
    private fun fromHome(main: MainActivity, item: String): Activity {
        tap(main.mBinding.mBottomBarLayout, "首页")
        val home = main.page<HomeFragment>()
        // Scrolls to the menu's last position only when the entry is not already laid out, since
        // the Home menu may hold more items than fit.
        if (Screen.find(home.requireView(), item) == null) home.mBinding!!.rcyMenu.apply { scrollToPosition(adapter!!.itemCount - 1) }
        shows(home.requireView(), item)
        tap(home.requireView(), item)
        return opened()
    }

    /**
     * Uses the decor view so text searches cover the whole dialog window.
     */
    private fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** Page [i] of a screen's ViewPager2. */
    private fun tab(a: Activity, i: Int): View {
        // ViewPager2's fragment adapter tags each page "f" plus its item id, which is the position
        // by default, so page 1 is tag "f1".
        val fm = (a as FragmentActivity).supportFragmentManager
        Screen.waitFor({ fm.findFragmentByTag("f$i")?.view != null })
        return fm.findFragmentByTag("f$i")!!.requireView()
    }

    /**
     * Gathers the text of every TextView under v depth-first; a null view, such as a toast without
     * its own view, gives an empty list.
     */
    private fun all(v: View?): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { all(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Counts toasts across the whole test whose texts contain part anywhere, not only the latest
     * one.
     */
    private fun toasts(part: String) = shadowOf(app).shownToasts.count { t ->
        all(t.view).any { it.contains(part) }
    }

    /** Does [action] and waits for the toast containing [part] it brings. */
    private fun toast(part: String, action: () -> Unit) {
        // Taking the count before the action means an identical earlier toast cannot satisfy the
        // wait.
        val before = toasts(part)
        action()
        assertTrue("toast $part", Screen.waitFor({ toasts(part) > before }))
        // Lets the tap-ignore window pass so whatever follows the toast is not swallowed.
        later()
    }

    /** Lets the time pass after which the app's views take a second tap (500 ms). */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(600, TimeUnit.MILLISECONDS)

    private fun label(v: View, text: String): View? = when {
        // Only shown views match, and by substring, so a partial label finds a longer text; the
        // first match in child order wins.
        v is TextView && v.isShown && v.text.contains(text) -> v
        v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { label(v.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /**
     * Every RecyclerView under v, nested ones included, with v itself first when it is one.
     */
    private fun lists(v: View): List<RecyclerView> = listOfNotNull(v as? RecyclerView) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())

    /** The view showing [text] under [root], scrolling its lists to bring it in. */
    private fun seek(root: View, text: String): View? = label(root, text) ?: lists(root).firstNotNullOfOrNull { rv ->
        (0 until (rv.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { p ->
            rv.scrollToPosition(p)
            // Lets 50 ms of main-looper time pass so the scroll lays out that position before the
            // search repeats. A row at position 7 of a list is found on the eighth scroll, after
            // every earlier list has been scanned to its end.
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            label(root, text)
        }
    }

    /** The list row under [root] showing [text]. */
    private fun row(root: View, text: String): View? {
        // The label is found first, scrolling lists if needed; no label means no row.
        var v = seek(root, text) ?: return null
        // Climbs parents until reaching the direct child of a RecyclerView, the item view;
        // reaching a parent that is not a View yields null.
        while (v.parent !is RecyclerView) v = v.parent as? View ?: return null
        return v
    }

    /** Waits until each of [texts] shows under [root], scrolling its lists to them. */
    private fun sees(root: View, vararg texts: String) = texts.forEach { t ->
        assertTrue("$t in ${Screen.texts(root)}", Screen.waitFor({ seek(root, t) != null }))
    }

    /** Taps [button] in the list row showing [text]. */
    private fun inRow(root: View, text: String, button: String) {
        // Waits until the row is found and the button inside it is shown, reporting all visible
        // texts on failure.
        assertTrue("$text / $button in ${Screen.texts(root)}",
            Screen.waitFor({ row(root, text)?.let { Screen.find(it, button)?.isShown } == true }))
        // The row is looked up again, since scrolling while waiting may have rebound the earlier
        // view.
        tap(row(root, text)!!, button)
    }

    /**
     * Searches children before the view itself, so the deepest shown view with a click listener
     * wins over its container.
     */
    private fun clickable(v: View): View? = (v as? ViewGroup)?.let { g ->
        (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) }
    } ?: v.takeIf { it.isShown && it.hasOnClickListeners() }

    /**
     * Grants both location permissions, which the care-order steps need.
     */
    private fun grant() = shadowOf(app).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** The add cell (last) of a picture grid. */
    private fun addCell(grid: RecyclerView): View {
        // Waits for at least one cell; the last child is the add cell because the grid ends with
        // it.
        Screen.waitFor({ grid.childCount > 0 })
        return clickable(grid.getChildAt(grid.childCount - 1))!!
    }

    @Test
    fun outAndInPatientsAndPictureUpload() {
        val main = signIn()
        val inpatients = fromMine(main, "住院患者")
        shows(inpatients.window.decorView, "住院患者", "张三")
        // Opened from the in-patients entry, the screen is an OutpatientActivity whose list must
        // hold more than one patient.
        assertTrue((inpatients as OutpatientActivity).mBinding.rvPatient.adapter!!.itemCount > 1)
        // Finishing it returns to the main screen before the Home menu is used.
        inpatients.finish()

        val outpatients = fromHome(main, "门诊患者")
        shows(outpatients.window.decorView, "门诊患者", "张三")
        tap(outpatients.window.decorView, "张三")
        val detail = opened() as OutpatientDetailActivity
        shows(detail.window.decorView, "张三")
        detail.mBinding.tvUpload.performClick()
        val upload = opened() as PatientPictureUploadActivity
        val grid = upload.mBinding.recyclerConsumable
        // Refusing the camera permission once: the screen says what it needs
        addCell(grid).performClick()
        // Captures the permission request the add cell made, so it can be answered with a denial
        // for every permission asked.
        val ask = shadowOf(upload).lastRequestedPermission
        toast("权限") {
            upload.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions,
                IntArray(ask.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        }
        // Puts two photos in the gallery for the uploads below.
        Phone.install(Color.RED, Color.GREEN)
        repeat(2) { toast("上传成功") { Phone.pick(addCell(grid), 1) } }
        // Each upload adds one photo, so the grid holds two photos plus the add cell, which makes
        // 3.
        assertEquals(3, grid.adapter!!.itemCount)
        // the PICC sheet goes to its own grid
        val picc = upload.mBinding.recyclerPicc
        toast("上传成功") { Phone.pick(addCell(picc), 1) }
        // This grid holds its one photo plus the add cell, 2, while the first grid stays at 3.
        assertEquals(2, picc.adapter!!.itemCount)
        assertEquals(3, grid.adapter!!.itemCount)
    }

    @Test
    fun nursingOrdersAcceptRefuseComplete() {
        val orders = fromMine(signIn(), "护理订单")
        val serving = tab(orders, 0)
        shows(serving, "已派单", "服务中")
        inRow(serving, "孙丽", "拒绝")
        val refusal = dialog()
        // Refusing with an empty reason only brings a prompt toast; the dialog stays open for the
        // reason typed next.
        toast("请输入不通过的原因") { tap(refusal, "拒绝") }
        refusal.findViewById<EditText>(R.id.edt_suggest).setText("时间冲突")
        toast("操作成功") { tap(refusal, "拒绝") }
        // The refused order must drop out of the list.
        assertTrue(Screen.waitFor({ row(serving, "孙丽") == null }))

        toast("操作成功") { inRow(serving, "陈静", "接受") }
        // The accepted order stays in the list, its row now showing the in-service status.
        assertTrue(Screen.waitFor({ row(serving, "陈静")?.let { Screen.find(it, "服务中") } != null }))

        inRow(serving, "王芳", "完成")
        // Confirms the completion prompt the row's button opened.
        toast("操作成功") { dialog().findViewById<View>(R.id.tv_dialog_message_confirm).performClick() }
        assertTrue(Screen.waitFor({ row(serving, "王芳") == null }))
        tap((orders as com.cydevex.doctor.ui.mine.NursingOrderActivity).mBinding.dslTab, "已完成")
        // Page 1 is the completed tab, which must list the order just completed alongside one
        // already completed.
        val done = tab(orders, 1)
        assertTrue(Screen.waitFor({ row(done, "王芳") != null && row(done, "周强") != null }))
    }

    @Test
    fun escortOrderDispatchAndRemind() {
        val orders = fromMine(signIn(), "陪诊订单")
        val waiting = tab(orders, 0)
        shows(waiting, "待派单")
        assertTrue(Screen.waitFor({ row(waiting, "张伟") != null && row(waiting, "刘洋") != null }))
        inRow(waiting, "刘洋", "派单")
        val choose = opened() as ChooseNurseActivity
        val nurses = choose.window.decorView
        // Waits until the nurse list holds exactly three entries.
        assertTrue(Screen.waitFor({ choose.mBinding.rcyJoin.adapter?.itemCount == 3 }))
        // Tapping an unavailable nurse only brings a toast and selects nothing.
        toast("该护师不可约") { tapLabel(nurses, "陪护员小郑") }
        tapLabel(nurses, "陪护员小吴")
        choose.mBinding.tvConfirm.performClick()
        toast("操作成功") { dialog().findViewById<View>(R.id.tv_dialog_message_confirm).performClick() }
        // Confirming the dispatch closes the choose screen.
        assertTrue(choose.isFinishing)
        // The dispatched order leaves the waiting list.
        assertTrue(Screen.waitFor({ row(waiting, "刘洋") == null }))

        tap((orders as com.cydevex.doctor.ui.mine.MedicalEscortOrderActivity).mBinding.dslTab, "服务中")
        val serving = tab(orders, 1)
        // The served order's row names the dispatched nurse.
        assertTrue(Screen.waitFor({ row(serving, "刘洋")?.let { Screen.find(it, "陪诊护师：陪护员小吴") } != null }))
        toast("操作成功") { inRow(serving, "刘洋", "提醒") }
        // the reminder went to 小吴's phone and is recorded on the order
        val reminded = Screen.server.records("escortOrders").map { it.asJsonObject }.single { it["id"].asString == "36003" }
        // One reminder was counted on the order, with the nurse's phone saved beside it.
        assertEquals(1, reminded["remindNum"]?.asInt)
        assertEquals("13500000002", reminded["remindPhone"]?.asString)
    }

    /** The care orders to carry out (医护上门, first tab). */
    private fun careOrders(main: MainActivity): View {
        val care = fromHome(main, "医护上门") as FragmentActivity
        // The care screen's first fragment may attach after the activity starts, so this waits for
        // it.
        Screen.waitFor({ care.supportFragmentManager.fragments.any { it is CareImplementedFragment } })
        return care.supportFragmentManager.fragments.filterIsInstance<CareImplementedFragment>().single().requireView()
    }

    @Test
    fun carryOutCareOrderDepartAndArrive() {
        // No colours: the gallery stays empty and only the camera app is set up.
        Phone.install()
        grant()
        val list = careOrders(signIn())
        // Each text is waited for and scrolled into view, covering one order of each status.
        sees(list, "陈静", "3.2km", "待出发", "刘洋", "5.0km", "已出发")
        inRow(list, "陈静", "出发")
        val order = opened() as MedicalCareOrderActivity
        for (step in listOf("出发", "到达")) {
            // The loop runs the same dialog flow for both steps, after checking the submit button
            // names the current step.
            assertTrue(Screen.waitFor({ order.mBinding.tvSubmit.text.toString() == step }))
            order.mBinding.tvSubmit.performClick()
            val location = dialog()
            shows(location, "${step}提示")
            // Confirming before any photo only brings a prompt toast.
            toast("请上传图片") { location.findViewById<View>(R.id.tv_dialog_message_confirm).performClick() }
            Screen.waitFor(millis = 700) // the picker ignores taps within 600 ms
            // the picker opens the phone's camera app over this screen, which takes the photo
            toast("上传成功") {
                location.findViewById<View>(R.id.iv_location).performClick()
                // Waits until the screen has started the camera for a result, then Phone.shoot
                // writes the photo and delivers RESULT_OK.
                Screen.waitFor({ shadowOf(order).peekNextStartedActivityForResult() != null })
                Phone.shoot(order)
            }
            // Confirms again, now with the photo uploaded.
            location.findViewById<View>(R.id.tv_dialog_message_confirm).performClick()
        }
        // Once both steps are done, the button moves on to complete.
        assertTrue(Screen.waitFor({ order.mBinding.tvSubmit.text.toString() == "完成" }))
        assertTrue(Screen.waitFor({ row(list, "陈静")?.let { Screen.find(it, "服务中") } != null }))
    }

    @Test
    fun completeCareOrderWithConsumablesAndPhotos() {
        // Three gallery photos, enough for the two-photo picks below.
        Phone.install(Color.RED, Color.GREEN, Color.YELLOW)
        inRow(careOrders(signIn()), "张伟", "完成")
        val complete = opened() as MedicalCareCompleteOrderActivity
        complete.mBinding.apply {
            // This button opens the consumables dialog used below.
            tvRefuse.performClick()
            val extra = dialog()
            // Accepting with no consumable chosen only prompts.
            toast("请先选择耗材") { extra.findViewById<View>(R.id.tv_accept).performClick() }
            inRow(extra, "无菌敷贴", "添加")
            inRow(extra, "碘伏棉签", "添加")
            extra.findViewById<View>(R.id.tv_accept).performClick()
            shows(rcyConsumable, "待支付")
            // The patient pays by the code shown; the server tells the app by an IM custom notification
            Screen.server.payConsumables("9003")
            // An empty custom notification is enough to make the app refresh the payment status.
            LocalIm.receiveCustomNotification(CustomNotification())
            shows(rcyConsumable, "已支付")

            edtTemperature.setText("36.8")
            edtSbp.setText("120")
            edtDbp.setText("80")
            edtInformation.setText("伤口换药顺利")
            edtMedicalInformation.setText("医废已回收")
            // Two photos go to each of the first two grids and one to the waste grid.
            Phone.pick(addCell(recycler), 2)
            Phone.pick(addCell(rvMedicalConsent), 2)
            Phone.pick(addCell(medicalRecycler), 1) // the waste pictures last
            Screen.waitFor(millis = 1_000)
            // Submitting without a heart rate is refused with a prompt; the second submit then
            // succeeds.
            toast("请填写心率") { tvAccept.performClick() }
            edtHeartRate.setText("76")
            toast("提交成功") { tvAccept.performClick() }
        }
        // A successful submit closes the screen.
        assertTrue(complete.isFinishing)
        // the log and waste pictures compressed by the app's engine before their upload, each kind under its own key
        val log = Screen.server.records("nurseOrders").map { it.asJsonObject }
            .single { it["nurseLog"]?.isJsonObject == true }["nurseLog"].asJsonObject
        // Splitting on a marker gives one more part than it has occurrences: two compressed names
        // give three parts, so 2.
        assertEquals(2, log["img"].toString().split("CMP_").size - 1)
        assertEquals(1, log["medicWasteImg"].toString().split("CMP_").size - 1)
    }

    /** The Patients tab. */
    private fun patients(main: MainActivity): PatientFragment {
        tap(main.mBinding.mBottomBarLayout, "患者")
        // Waits for all four patients before returning the tab.
        return main.page<PatientFragment>().also { shows(it.requireView(), "王芳", "张伟", "刘洋", "陈静") }
    }

    /** Taps the nearest clickable view around the one showing text containing [part]. */
    private fun tapLabel(root: View, part: String) {
        assertTrue(part, Screen.waitFor({ seek(root, part) != null }))
        // Looks the label up again after the wait, then climbs to the nearest ancestor with a
        // click listener; v!! fails if none has one.
        var v: View? = seek(root, part)
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    @Test
    fun newPatients() {
        tapLabel(patients(signIn()).requireView(), "新的患者")
        // The new-patients screen opened last must list the patients shown.
        shows(opened().window.decorView, "王芳", "张伟")
    }

    @Test
    fun patientDetailsRecordsAndReports() {
        tap(patients(signIn()).requireView(), "张伟")
        val details = opened() as PatientDetailsActivity
        val root = details.window.decorView
        shows(root, "张伟", "高血压", "糖尿病", "档案信息", "处方记录", "检查", "住院日志")
        tap(details.mBinding.dslTab, "检查")
        // Page 2 of the details pager is the exam tab, whose button opens the reports screen.
        tap(tab(details, 2), "查看患者报告单")
        val reports = opened()
        // Page 0 of the reports screen is checked for its list.
        val lis = tab(reports, 0).findViewById<RecyclerView>(R.id.recycler_view)
        // Needs at least two reports loaded.
        assertTrue(Screen.waitFor({ (lis.adapter?.itemCount ?: 0) >= 2 }))
        Screen.waitFor(millis = 500)
        // After half a second more, no not-found toast may have appeared at all during the test.
        assertEquals(0, toasts("数据不存在"))
    }

    @Test
    fun tagAPatient() {
        tap(patients(signIn()).requireView(), "陈静")
        val details = opened() as PatientDetailsActivity
        // The patient starts with no tags.
        shows(details.window.decorView, "陈静", "暂无标签")
        details.findViewById<View>(R.id.editTag).performClick()
        val tags = dialog()
        // Adding with an empty input only prompts.
        toast("请输入自定义标签") { tags.findViewById<View>(R.id.tv_add).performClick() }
        for (tag in listOf("孕产", "随访")) {
            tags.findViewById<EditText>(R.id.edt_input_content).setText(tag)
            toast("添加成功") { tags.findViewById<View>(R.id.tv_add).performClick() }
            // Each added tag must show on the details screen.
            shows(details.window.decorView, tag)
        }
    }

    @Test
    fun groupMessageToChosenPatients() {
        val patientsTab = patients(signIn())
        // The title bar's right side opens the group-message screen.
        patientsTab.mBinding!!.tvTitleBar.rightLayout.performClick()
        val mass = opened() as MassMessagingActivity
        // Sending with no patient chosen only prompts.
        toast("请先选择患者") { mass.mBinding.tvConfirm.performClick() }
        addCell(mass.mBinding.rcyJoin).performClick()
        // Peeked before opened() consumes it, so the result below can be paired with this request.
        val ask = shadowOf(app).peekNextStartedActivity()
        val list = opened()
        tapLabel(list.window.decorView, "王芳")
        tapLabel(list.window.decorView, "刘洋")
        (list as com.cydevex.doctor.ui.patient.PatientListActivity).mBinding.tvSave.performClick()
        // Hands the list's result back to the group-message screen as if the list had returned it.
        shadowOf(mass).receiveResult(ask, RESULT_OK, shadowOf(list).resultIntent)
        // The count of chosen patients reads 2.
        shows(mass.window.decorView, "(2/10)")
        mass.mBinding.tvSendTime.performClick()
        // Confirms the time picker as it opens.
        tap(dialog(), "确定")
        mass.mBinding.tvRemark.setText("本周六上午义诊，欢迎复查")
        toast("发送成功") { mass.mBinding.tvConfirm.performClick() }
    }

    @Test
    fun followersOpenAPatient() {
        val main = signIn()
        tap(main.mBinding.mBottomBarLayout, "我的")
        // The follow entry on the Mine tab opens the followers list.
        main.page<MineFragment>().mBinding!!.llConcern.performClick()
        val followers = opened().window.decorView
        shows(followers, "王芳", "陈静")
        tap(followers, "陈静")
        // Tapping a follower opens a screen showing that patient.
        shows(opened().window.decorView, "陈静")
    }

    @Test
    fun careOrdersAndCallThePatient() {
        val list = careOrders(signIn())
        sees(list, "陈静", "刘洋", "已出发")
        // Reads the call count of order 9004 from the server's records, taking 0 when the field is
        // absent.
        fun calls() = Screen.server.records("nurseOrders").map { it.asJsonObject }.single { it["id"].asString == "9004" }["callNum"]?.asInt ?: 0
        // Taken before the call so the check holds whatever earlier calls were recorded.
        val called = calls()
        inRow(list, "刘洋", "联系患者")
        toast("正在为您呼叫患者") { dialog().findViewById<View>(R.id.tv_dialog_message_confirm).performClick() }
        // the call is recorded on 刘洋's order
        assertEquals(called + 1, calls())
    }
}
