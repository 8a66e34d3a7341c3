/*
 * Drives D001's home-page jobs through Robolectric: to-dos, inquiry orders, notifications, chronic
 * follow-up, voucher redemption and mall appointments. Each test signs in through Screen.signIn
 * and starts from the home fragment; screens are closed after each test. Helpers poll with
 * Screen.waitFor and turn the result into an assertion. rows scrolls a list position by position,
 * because a RecyclerView binds only the rows on screen. Server-side effects are read back from
 * Screen.server records by id. The scanner is never run: its result intent is delivered by hand to
 * the main activity.
 */
package com.cydevex.medical

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.cydevex.doctor.R
import com.cydevex.doctor.ui.MainActivity
import com.cydevex.doctor.ui.WebDetailActivity
import com.cydevex.doctor.ui.home.AppointmentRecordActivity
import com.cydevex.doctor.ui.home.adapter.InquiryOrderAdapter
import com.cydevex.doctor.ui.home.DoctorListActivity
import com.cydevex.doctor.ui.home.follow.FollowUpActivity
import com.cydevex.doctor.ui.home.follow.FollowUpDetailsActivity
import com.cydevex.doctor.ui.home.follow.FollowUpPatientActivity
import com.cydevex.doctor.ui.home.fragment.AppointmentFragment
import com.cydevex.doctor.ui.home.fragment.HomeFragment
import com.cydevex.doctor.ui.home.inquiry.InquiryOrderActivity
import com.cydevex.doctor.ui.home.inquiry.InquiryOrderFragment
import com.cydevex.doctor.ui.login.LoginActivity
import com.cydevex.doctor.ui.message.NotificationActivity
import com.cydevex.doctor.ui.mine.QRCodeGoodActivity
import com.cydevex.doctor.ui.mine.QRCodeInputActivity
import com.cydevex.doctor.ui.mine.QRCodeScanActivity
import com.cydevex.doctor.ui.mine.VerifRecordActivity
import com.cydevex.doctor.ui.patient.PatientChatActivity
import com.cydevex.medical.Screen.shows
import com.cydevex.medical.Screen.tap
import com.google.zxing.client.android.Intents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** D001's home jobs from the app's start: to-dos, inquiries, notifications, follow-up, mall vouchers and appointments. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class HomeMallJobsTest {

    /**
     * This is a getter, so each use asks Robolectric for the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * This runs after each test, whether it passed or failed.
     */
    @After
    fun closeScreens() = Screen.closeAll()

    /** Signs in as D001; the main screen and its home page with the to-do list loaded. */
    private fun home(): Pair<MainActivity, HomeFragment> {
        val main = Screen.signIn(Screen.launch() as LoginActivity)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // Waiting for a to-do text ensures the to-do list has loaded, not just the layout.
        shows(home.requireView(), "处方待审核")
        return main to home
    }

    /** Scrolls the home service menu (all of D001's items) to [text] and taps it. */
    private fun menu(home: HomeFragment, text: String) {
        val menu = home.mBinding!!.rcyMenu
        // The items arrive asynchronously. At least seven must be bound before scrolling,
        // otherwise the loop below would run over a partial list.
        assertTrue(Screen.waitFor({ (menu.adapter?.itemCount ?: 0) >= 7 }))
        // The menu is scrolled one position at a time until the text is bound. Each step pauses
        // 200 ms for the scroll to settle.
        for (i in 0 until menu.adapter!!.itemCount) {
            if (Screen.find(menu, text) != null) break
            menu.scrollToPosition(i)
            Screen.waitFor(millis = 200)
        }
        tap(menu, text)
    }

    /** The scanner the app asked for reads [code] and hands it back. */
    private fun scan(main: MainActivity, code: String) {
        // nextStartedActivity removes the intent from the queue. It must be the scanner that the
        // menu entry launched.
        val asked = shadowOf(app).nextStartedActivity
        assertEquals(QRCodeScanActivity::class.java.name, asked.component!!.className)
        // The scan is handed back as RESULT_OK with the code under the zxing Intents.Scan.RESULT
        // key. This is what the app's result handler reads.
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, code))
    }

    private fun toast(text: String) = assertTrue("toast $text", Screen.waitFor({
        // Text toasts are checked directly. Custom-view toasts are searched by their view.
        ShadowToast.showedToast(text) || shadowOf(app).shownToasts.any { t -> t.view?.let { Screen.find(it, text) } != null }
    }))

    /**
     * This picks the last showing dialog that contains the text. It gives null when none does, so
     * callers can poll on it.
     */
    private fun dialog(text: String): Dialog? = ShadowDialog.getShownDialogs()
        .lastOrNull { it.isShowing && it.window?.decorView?.let { v -> Screen.find(v, text) } != null }

    /** Taps [text] in the dialog that shows it. */
    private fun inDialog(text: String) {
        assertTrue(text, Screen.waitFor({ dialog(text) != null }))
        // The dialog is looked up again after the wait, in case a newer dialog showing the same
        // text has replaced it.
        tap(dialog(text)!!.window!!.decorView, text)
    }

    private fun gone(root: View, text: String) =
        assertTrue("$text in ${Screen.texts(root)}", Screen.waitFor({ text !in Screen.texts(root) }))

    /**
     * Each poll removes one started intent. Starts queued ahead of the expected class are consumed
     * and skipped until it appears.
     */
    private fun opened(cls: Class<*>) =
        assertTrue(cls.simpleName, Screen.waitFor({ shadowOf(app).nextStartedActivity?.component?.className == cls.name }))

    /** The list row (RecyclerView child) that shows [text]. */
    private fun row(root: View, text: String): View {
        // The `!!` fails when the text is absent. The climb stops at the RecyclerView's direct
        // child, which is the row.
        var v = Screen.find(root, text)!!
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** The texts of all rows of [list], scrolled through row by row as a person does. */
    private fun rows(list: RecyclerView): Set<String> {
        // The set gathers texts across the whole list. A list without an adapter yields an empty
        // set.
        val seen = mutableSetOf<String>()
        for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(i)
            Screen.waitFor(millis = 50)
            seen += Screen.texts(list)
        }
        return seen
    }

    /**
     * Each poll scrolls through the whole list again, so rows loaded late are still seen.
     */
    private fun lists(list: RecyclerView, vararg wanted: String) =
        assertTrue("${wanted.toList()} not in ${rows(list)}", Screen.waitFor({ rows(list).containsAll(wanted.toList()) }))

    /**
     * The absence check covers rows that are off screen, not only the visible ones.
     */
    private fun notListed(list: RecyclerView, text: String) =
        assertTrue("$text in ${rows(list)}", Screen.waitFor({ text !in rows(list) }))

    /** Whether a dialog of [activity] shows [text]. */
    private fun dialogOf(activity: Activity, text: String) = ShadowDialog.getShownDialogs().any { d ->
        var c = d.context
        // A dialog's context may be wrapped. The chain is unwrapped to the activity that owns it,
        // so dialogs of other activities do not count.
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        c === activity && d.isShowing && Screen.find(d.window!!.decorView, text) != null
    }

    @Test
    fun urgentToDosFilteredByTag() {
        val (_, home) = home()
        val view = home.requireView()
        val tags = home.mBinding!!.rcyExigencyMenu
        shows(view, "新的图文问诊", "处方待审核", "会诊报告待填写", "护理订单待处理")
        // The tag list is scrolled to its end first, because the tag tapped next lies beyond the
        // screen's edge.
        tags.scrollToPosition(tags.adapter!!.itemCount - 1) // swiped to the tags past the screen's edge
        tap(tags, "病历书写") // no to-do of that kind
        shows(view, "暂无待办")
        // Tapping the same tag again drops its filter, so the full list returns.
        tap(tags, "病历书写")
        tags.scrollToPosition(0)
        shows(view, "会诊报告待填写")
        tap(tags, "处方审核")
        gone(view, "会诊报告待填写")
        // A second tag adds to the first: the list now shows the kinds of both selected tags.
        tap(tags, "护理订单")
        shows(view, "处方待审核", "护理订单待处理")
        gone(view, "会诊报告待填写")
    }

    @Test
    fun acceptRefuseAndHandOverNewInquiries() {
        val (_, home) = home()
        val view = home.requireView()
        // This holds the symptom of the order opened before. It is used to assert that that
        // order's dialog is no longer showing.
        var before: String? = null
        fun open(todo: String, symptom: String, action: String) {
            tap(view, todo)
            // The check runs right after the tap, before the new dialog is awaited.
            before?.let { assertNull("$it shown for $todo", dialog(it)) } // not the order before's details meanwhile
            assertTrue(Screen.waitFor({ dialog(symptom) != null }))
            inDialog(action)
            before = symptom
        }
        open("张伟：足部麻木一周，夜间明显", "足部麻木", "接诊")
        opened(PatientChatActivity::class.java)
        gone(view, "张伟：足部麻木一周，夜间明显")

        open("王芳：睡眠差，偶有心慌", "心慌", "拒绝接诊")
        inDialog("拒绝") // no reason given
        toast("请输入不通过的原因")
        Screen.waitFor(millis = 600) // the button takes one tap per half second
        // The reason goes into the refusal dialog's field, found by id. Then 拒绝 is tapped again.
        dialog("拒绝")!!.findViewById<EditText>(R.id.edt_suggest).setText("今日号源已满")
        inDialog("拒绝")
        gone(view, "王芳：睡眠差，偶有心慌")

        open("张伟：视物模糊半月", "视物模糊", "转诊")
        val doctors = Screen.next() as DoctorListActivity
        lists(doctors.mBinding.recyclerView, "孙强", "周婷", "吴刚")
        tap(doctors.mBinding.recyclerView, "周婷")
        inDialog("确定")
        toast("转诊成功")
        gone(view, "张伟：视物模糊半月")
        val orders = Screen.server.records("inquiryOrders").map { it.asJsonObject }
        fun order(id: String) = orders.single { it["orderId"].asString == id }
        // The three orders are read back by id. The accepted and refused orders carry the asserted
        // status values, the refused one stores its reason, and the handed-over one names the
        // chosen doctor.
        assertEquals(listOf(2, 4), listOf("4005", "4006").map { order(it)["status"].asInt })
        assertEquals("今日号源已满", order("4006")["proposalMsg"].asString)
        assertEquals("周婷", order("4007")["doctorName"].asString)
    }

    @Test
    fun inquiryOrdersByStatus() {
        val (_, home) = home()
        tap(home.requireView(), "待接诊")
        val orders = Screen.next() as InquiryOrderActivity
        // The pages are found by their "order_type" argument. single() fails unless exactly one
        // page has the code.
        fun page(code: Int) = orders.supportFragmentManager.fragments.filterIsInstance<InquiryOrderFragment>()
            .single { it.arguments?.getInt("order_type") == code }.mBinding!!.recyclerView
        val pending = page(1)
        lists(pending, "头晕三天，血压偏高，最高160/100mmHg", "血压平稳，复诊开药")
        // 拒绝 is tapped within that row only. Other pending rows carry the same button.
        tap(row(pending, "血压平稳，复诊开药"), "拒绝")
        inDialog("拒绝") // no reason given
        toast("请输入不通过的原因")
        Screen.waitFor(millis = 600) // the button takes one tap per half second
        dialog("拒绝")!!.findViewById<EditText>(R.id.edt_suggest).setText("请到门诊复诊")
        inDialog("拒绝")
        notListed(pending, "血压平稳，复诊开药")
        tap(orders.mBinding.dslTab, "已接诊")
        lists(page(2), "张伟", "联系患者")
        // Under 全部 the refused order's row shows its patient, as every other row does.
        tap(orders.mBinding.dslTab, "全部")
        val all = page(0)
        val adapter = all.adapter as InquiryOrderAdapter
        // The search runs over the adapter's data rather than its views. The row may not be bound
        // until it is scrolled into view.
        fun refused() = (0 until adapter.itemCount).firstOrNull { adapter.getItem(it)?.id == "4008" }
        assertTrue(Screen.waitFor({ refused() != null }))
        all.scrollToPosition(refused()!!)
        // After the scroll, the holder is bound only once a layout pass has run, so it is awaited
        // before its view is read.
        assertTrue(Screen.waitFor({ all.findViewHolderForAdapterPosition(refused()!!) != null }))
        shows(all.findViewHolderForAdapterPosition(refused()!!)!!.itemView, "王芳")
    }

    @Test
    fun readNotifications() {
        val (_, home) = home()
        home.mBinding!!.relNotification.performClick()
        val list = (Screen.next() as NotificationActivity).mBinding.recyclerView
        shows(list, "您有一个新的图文问诊订单", "您的处方已审核通过", "系统将于周日凌晨进行维护")
        tap(list, "您的处方已审核通过")
        assertTrue(Screen.waitFor({
            // The wait passes once the server record of the tapped notification carries readStatus
            // 1.
            Screen.server.records("notifications").any { it.asJsonObject["id"].asInt == 13002 && it.asJsonObject["readStatus"].asInt == 1 }
        }))
    }

    @Test
    fun followUpStatistics() {
        val (_, home) = home()
        menu(home, "慢病随访")
        (Screen.next() as FollowUpActivity).mBinding.apply {
            // The total is awaited first. The three counts are set by the same load and are
            // asserted right after it.
            assertTrue(Screen.waitFor({ tvFollowNumber.text.toString() == "2" }))
            assertEquals(listOf("1", "1", "1"), listOf(tvNormalNumber, tvMissNumber, tvAbnormalNumber).map { it.text.toString() })
        }
    }

    @Test
    fun followUpPatientsAndPlan() {
        val (_, home) = home()
        menu(home, "慢病随访")
        (Screen.next() as FollowUpActivity).mBinding.tvMore.performClick()
        val patients = Screen.next() as FollowUpPatientActivity
        val list = patients.mBinding.recyclerView
        shows(list, "王芳", "张伟")
        patients.mBinding.edtDiagnosis.setText("赵") // nobody of that name
        // A name that matches no patient leaves the list empty and shows the empty view.
        assertTrue(Screen.waitFor({ patients.mBinding.emptyView.isShown }))
        patients.mBinding.edtDiagnosis.setText("王")
        shows(list, "王芳")
        gone(list, "张伟")
        tap(list, "王芳")
        val logs = (Screen.next() as FollowUpDetailsActivity).mBinding.recyclerControls
        shows(logs, "高血压随访问卷", "血压复测提醒", "已填写", "当期未填写")
        tap(logs, "血压复测提醒") // not filled in yet: nothing to open
        Screen.waitFor(millis = 300)
        // peekNextStartedActivity leaves the queue intact. Null means the tap on the unfilled
        // entry started nothing.
        assertNull(shadowOf(app).peekNextStartedActivity())
        tap(logs, "高血压随访问卷")
        opened(WebDetailActivity::class.java)
    }

    /** On a voucher's order screen showing [texts]: 核销验证码, then 确定. */
    private fun redeem(good: QRCodeGoodActivity, vararg texts: String) {
        shows(good.window.decorView, *texts)
        // Tapping 核销验证码 asks for confirmation in a dialog, which 确定 answers.
        good.mBinding.tvVerifCode.performClick()
        inDialog("确定")
    }

    @Test
    fun redeemVoucherScannedAndTyped() {
        val (main, home) = home()
        menu(home, "扫码核销")
        scan(main, "ZT20240003") // not a voucher code
        // A code the app rejects is turned away with a toast, and no input screen opens.
        toast("请扫描正确的核销码")
        menu(home, "扫码核销")
        scan(main, "20240003")
        val input = Screen.next() as QRCodeInputActivity
        input.mBinding.tvNext.performClick()
        redeem(Screen.next() as QRCodeGoodActivity, "家用电子血压计", "￥99.00")
        assertTrue(Screen.waitFor({ dialog("核销成功") != null }))
        // 继续核销 returns to the same input screen, which is reused below.
        inDialog("继续核销")

        input.mBinding.edtCode.setText("20240005") // typed: already redeemed
        input.mBinding.tvNext.performClick()
        val used = Screen.next() as QRCodeGoodActivity
        redeem(used, "血糖试纸(50片)")
        toast("该券已核销")
        // Only dialogs owned by this voucher screen count. The success dialog from the first
        // redemption cannot match.
        assertFalse(dialogOf(used, "核销成功"))
        used.finish()
        // The pause clears the input screen's tap guard before 下一步 is tapped again.
        Screen.waitFor(millis = 600) // 下一步 takes one tap per half second
        input.mBinding.edtCode.setText("20240002")
        input.mBinding.tvNext.performClick()
        redeem(Screen.next() as QRCodeGoodActivity, "血糖试纸(50片)", "￥45.00")
        assertTrue(Screen.waitFor({ dialog("核销成功") != null }))
        // 验券记录 in the success dialog opens the record list, which must hold both redemptions.
        inDialog("验券记录")
        lists((Screen.next() as VerifRecordActivity).mBinding.recyclerView, "38101", "38103")
    }

    @Test
    fun redemptionHistory() {
        val (_, home) = home()
        menu(home, "扫码核销")
        (Screen.next() as QRCodeScanActivity).mBinding.llVerifRecord.performClick()
        val records = (Screen.next() as VerifRecordActivity).mBinding.recyclerView
        // The list is scrolled through, so records below the fold count too.
        lists(records, "家用电子血压计", "￥99.00", "血糖试纸(50片)", "￥15.00", "验券人：李明")
    }

    @Test
    fun appointmentRecordsByTabAndFilter() {
        val (_, home) = home()
        menu(home, "商城订单")
        val records = Screen.next() as AppointmentRecordActivity
        // The pages are found by their "appointment_type" argument. The page shown first is type
        // 2.
        fun page(type: Int) = records.supportFragmentManager.fragments.filterIsInstance<AppointmentFragment>()
            .single { it.arguments?.getInt("appointment_type") == type }.mBinding!!.recyclerView
        lists(page(2), "上门体检套餐", "上门护理套餐")
        val filter = records.mBinding.tvTitleBar.rightTextView
        filter.performClick()
        // Cancelling the filter dialog must leave the list unfiltered.
        inDialog("取消") // changed their mind: the list stays
        lists(page(2), "上门体检套餐", "上门护理套餐")
        filter.performClick()
        inDialog("已核销")
        // The 已核销 filter hides the unredeemed package and keeps the other.
        notListed(page(2), "上门体检套餐")
        lists(page(2), "上门护理套餐")
        tap(records.mBinding.dslTab, "已处理")
        lists(page(1), "肝功能检查套餐", "儿童体检套餐")
        filter.performClick()
        // The filter also applies to the 已处理 page, which is type 1.
        inDialog("未核销")
        notListed(page(1), "肝功能检查套餐")
        lists(page(1), "儿童体检套餐")
    }
}
