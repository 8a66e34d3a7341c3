/*
 * Drives the doctor app's prescription, examination, admission-certificate, template and pharmacy
 * jobs end to end under Robolectric, each test beginning at the sign-in screen. Robolectric only
 * records the screens the app asks to start, so `next` takes each recorded intent and builds that
 * activity by hand. `back` passes a finished screen's result to the screen that asked for it.
 * `row`, `dialog`, `toast` and `current` poll through `Screen.waitFor` until the wanted view or
 * text appears. Every built screen is kept in `opened` and torn down after the test, and the tests
 * read the records kept by `Screen.server`.
 */
package com.cydevex.medical

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cydevex.doctor.R
import com.cydevex.doctor.ui.MainActivity
import com.cydevex.doctor.ui.home.PharmacyActivity
import com.cydevex.doctor.ui.home.fragment.HomeFragment
import com.cydevex.doctor.ui.home.hospital.HospitalReviewManager
import com.cydevex.doctor.ui.home.hospital.HospitalizedReviewActivity
import com.cydevex.doctor.ui.home.view.InquiryInfoView
import com.cydevex.doctor.ui.login.JobNumberLoginActivity
import com.cydevex.doctor.ui.login.LoginActivity
import com.cydevex.doctor.ui.mine.PrescriptionRecordActivity
import com.cydevex.doctor.ui.mine.TestAndInspectionActivity
import com.cydevex.doctor.ui.mine.fragment.MineFragment
import com.cydevex.doctor.ui.mine.hospital.HospitalizedLogActivity
import com.cydevex.doctor.ui.patient.AddExaminationTemplateActivity
import com.cydevex.doctor.ui.patient.AddInquiryCaseHistory
import com.cydevex.doctor.ui.patient.HospitalizationCertificateActivity
import com.cydevex.doctor.ui.patient.PatientChatActivity
import com.cydevex.doctor.ui.patient.PatientDetailsActivity
import com.cydevex.doctor.ui.patient.SampleBodyActivity
import com.cydevex.doctor.ui.patient.WebRXExamineActivity
import com.cydevex.doctor.ui.patient.examination.ExaminationActivity
import com.cydevex.doctor.ui.patient.examination.ExamineFragment
import com.cydevex.doctor.ui.patient.examination.InspectFragment
import com.cydevex.doctor.ui.patient.fragment.PatientFragment
import com.cydevex.doctor.ui.prescription.AppendTemplateActivity
import com.cydevex.doctor.ui.prescription.PrescribeForChineseMedicineActivity
import com.cydevex.doctor.ui.prescription.PrescribeForWesternMedicineActivity
import com.cydevex.doctor.ui.prescription.PrescriptionAndInspectTemplateActivity
import com.cydevex.doctor.ui.prescription.PrescriptionExamineActivity
import com.cydevex.doctor.ui.prescription.fragment.HistoryTemplateFragment
import com.cydevex.doctor.ui.prescription.fragment.InquiryCaseTemplateFragment
import com.cydevex.doctor.ui.prescription.fragment.InspectTemplateFragment
import com.cydevex.doctor.ui.setting.SettingActivity
import com.cydevex.framework.utils.MoneyUtils
import com.cydevex.medical.Screen.shows
import com.cydevex.medical.Screen.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Prescriptions, examinations and admission certificates, each job from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class PrescriptionJobsTest {

    /**
     * A getter rather than a stored value, so each use reads the shadow of the application the
     * current test runs in.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /** Signs in by job number (as Screen.signIn, with the screens kept to close at the end); the main screen. */
    private fun start(number: String = "D001", login: Activity = Screen.launch()): MainActivity {
        (login as LoginActivity).mBinding.ivLoginNumber.performClick()
        (next() as JobNumberLoginActivity).mBinding.apply {
            // The form is filled only once the hospital name has loaded, which shows the login
            // screen has finished its own setup.
            Screen.waitFor({ tvHospital.text.isNotEmpty() })
            etPhone.setText(number)
            etPassword.setText("Compass@2024")
            cbAgreement.isChecked = true
            tvLogin.performClick()
        }
        // The one-second wait gives the main screen's tabs time to load their first data before a
        // test reads them.
        return (next() as MainActivity).also { Screen.waitFor(millis = 1_000) }
    }

    /**
     * `single()` throws unless exactly one fragment of that type is attached, so a tab must
     * already have been created before it is asked for.
     */
    private fun <T> page(main: MainActivity, cls: Class<T>): T =
        main.supportFragmentManager.fragments.filterIsInstance(cls).single()

    /** The page [pager] shows now. */
    private fun current(pager: ViewPager2): View {
        // The pause lets the pager bind the page it moved to; without it the view holder can still
        // be missing and the `!!` below throws.
        Screen.waitFor(millis = 300)
        // Child 0 of a ViewPager2 is its internal RecyclerView, whose holder at `currentItem`
        // holds the page on screen.
        return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
    }

    /** The lists under [v]. */
    private fun lists(v: View): List<RecyclerView> = when (v) {
        is RecyclerView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first view of type [cls] under [v]. */
    private fun <T : View> under(v: View, cls: Class<T>): T? = when {
        // Checks the view itself first, then searches its children in order, so the first match is
        // found depth first.
        cls.isInstance(v) -> cls.cast(v)
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { under(v.getChildAt(it), cls) }
        else -> null
    }

    /** Taps [text] on the Home screen's work card (pharmacy / review, templates / tools). */
    private fun card(main: MainActivity, text: String) =
        tap(under(page(main, HomeFragment::class.java).requireView(), InquiryInfoView::class.java)!!, text)

    /** The Mine tab's view. */
    private fun mine(main: MainActivity): MineFragment {
        tap(main.mBinding.mBottomBarLayout, "我的")
        return page(main, MineFragment::class.java).also { shows(it.requireView(), "我的主页") }
    }

    /**
     * The decor view holds the screen's whole window content, so text searches from it cover every
     * part of the screen.
     */
    private fun root(a: Activity): View = a.window.decorView

    /** The view of a showing dialog that shows [text], or null. */
    private fun shown(text: String): View? = ShadowDialog.getShownDialogs()
        .lastOrNull { it.isShowing && Screen.find(it.window!!.decorView, text) != null }?.window?.decorView

    /** Waits for a dialog that shows [text]; its view. */
    private fun dialog(text: String): View {
        // Fails with the text in the message when no showing dialog contains it within the wait.
        assertTrue("no dialog with $text", Screen.waitFor({ shown(text) != null }))
        // Looked up again rather than kept from the poll, which returns only a Boolean.
        return shown(text)!!
    }

    /** Confirms the question dialog showing [text]. */
    private fun confirm(text: String) =
        dialog(text).findViewById<View>(com.cydevex.framework.R.id.tv_dialog_message_confirm).performClick()

    /** Waits for a toast showing [text] (the app's toasts carry their own view). */
    private fun toast(text: String) {
        // `showedToast` only covers toasts made from plain text, and the app's own toasts carry a
        // custom view, so those views are searched as well.
        assertTrue("no toast $text", Screen.waitFor({
            ShadowToast.showedToast(text) || app.shownToasts.any { t -> t.view?.let { Screen.find(it, text) } != null }
        }))
        Screen.waitFor(millis = 600) // read it; the app's buttons ignore a second tap within 500 ms
    }

    /** The list row (child of a RecyclerView) under [root] that shows [text], scrolling down to it. */
    private fun row(root: View, text: String): View {
        // The failure message lists every text under `root`, so a missing row shows what was
        // listed instead.
        assertTrue("no $text in ${Screen.texts(root)}", Screen.waitFor({
            // When the text is missing, every list under `root` scrolls down 150 px and the check
            // reports false, so the next poll looks again at rows that have just been bound.
            Screen.find(root, text) != null || false.also { lists(root).forEach { it.scrollBy(0, 150) } }
        }))
        // Found again after the wait, because scrolling may have bound the row to a different
        // view.
        var v = Screen.find(root, text)!!
        // Climbs from the matching text to the row view that is a direct child of the list, so
        // taps aimed at the row reach its other buttons.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /**
     * Holds every activity controller built by `next`, in the order they were built, for the
     * teardown after each test.
     */
    private val opened = mutableListOf<ActivityController<out Activity>>()

    /** Waits until the app starts another screen and starts it (as Screen.next, keeping it to close at the end). */
    private fun next(): Activity {
        // Waits until the app has asked for a screen, then takes that request off the queue so the
        // next call sees the following one.
        assertTrue(Screen.waitFor({ app.peekNextStartedActivity() != null }))
        val intent = app.nextStartedActivity
        // The class comes from the intent's component name, so only explicit intents can be
        // followed.
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // `setup()` takes the screen through create, start and resume with the very intent the app
        // sent, so its extras arrive, and the 300 ms pause lets it load its first content.
        return Robolectric.buildActivity(cls, intent).setup().also { opened += it }.get().also { Screen.waitFor(millis = 300) }
    }

    /** The screens a test opened end with it, as when the app's process ends. */
    @After
    fun close() = opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }

    /** Hands the result of [child] (finished) back to [parent], as Android does. */
    private fun back(parent: Activity, child: Activity) {
        // The result is only final once the child has called `finish`, which some screens do after
        // a server reply.
        assertTrue(Screen.waitFor({ child.isFinishing }))
        // Robolectric matches the child's original intent to the request code the parent used in
        // `startActivityForResult`, then calls the parent's result handler with the child's code
        // and data.
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        // Gives the parent time to apply the result, for example to add the chosen row, before the
        // caller reads it.
        Screen.waitFor(millis = 300)
    }

    /** In a picker started for a result by [parent]: taps the row [name], hands the result back. */
    private fun choose(parent: Activity, name: String) {
        // The picker must be the next screen the app asked for, so the caller has already tapped
        // the field that opens it.
        val picker = next()
        // The row's own text is tapped, which selects that row and finishes the picker.
        tap(row(root(picker), name), name)
        back(parent, picker)
    }

    /** In the drug picker started by [parent]: finds and adds [names] (dialog filled in), submits the list. */
    private fun drugs(parent: Activity, vararg names: String) {
        // Each drug is searched for, added and filled in before the next, because the list shows
        // only the current search's matches.
        val picker = next()
        for (name in names) {
            picker.findViewById<EditText>(R.id.edt_drug_name).apply {
                // Types at most two characters and always fewer than the whole name: "黄芪" (2
                // characters) types 1, and "盐酸二甲双胍片" (7 characters) types 2.
                setText(name.take(minOf(2, name.length - 1))) // a part of the name, as a person types
                // The search only runs on the keyboard's search action, so setting the text alone
                // leaves the list unchanged.
                onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            }
            // Each added drug opens a dialog titled with its name, which `fillDrug` waits for and
            // completes.
            row(root(picker), name).findViewById<View>(R.id.iv_add_drugs).performClick()
            fillDrug(name)
        }
        // The count of drugs picked, shown on the picker, must equal the number of names passed
        // in.
        shows(root(picker), "共${names.size}种药品")
        // The chosen list opens as a dialog, and its submit button returns the drugs to `parent`.
        picker.findViewById<View>(R.id.ll_look).performClick()
        dialog("药品清单").findViewById<View>(R.id.tvSubmit).performClick()
        back(parent, picker)
    }

    /** The page of type [cls] in [a]'s pager. */
    private fun <T : Fragment> pageView(a: FragmentActivity, cls: Class<T>): View =
        a.supportFragmentManager.fragments.filterIsInstance(cls).single().requireView()

    /** From the Patients tab, the chat with [name]. */
    private fun chat(main: MainActivity, name: String): PatientChatActivity {
        // Switches the bottom bar to the patient list, where each patient row has its own button
        // that opens the chat.
        tap(main.mBinding.mBottomBarLayout, "患者")
        // The tap is aimed at the patient's row, so only that patient's button is pressed.
        tap(row(page(main, PatientFragment::class.java).requireView(), name), "沟通")
        // The chat is only usable once its pages exist, so the caller gets it after `opened` has
        // waited for them.
        return opened(next() as PatientChatActivity)
    }

    /** [chat] once its order is loaded and its pages (chat, exams, prescriptions, case record) are set up. */
    private fun opened(chat: PatientChatActivity) =
        chat.also { assertTrue(Screen.waitFor({ it.mBinding.viewpager2.adapter != null })) }

    /**
     * Taps [action] in the chat's "more" panel; when the patient has no case record yet the chat asks for
     * one first: it is written (complaint, histories, a diagnosis) and the action tapped again.
     */
    private fun action(chat: PatientChatActivity, action: String): Activity {
        // The action is looked up by its text anywhere on the chat screen.
        tap(root(chat), action)
        // Two outcomes are possible: the wanted screen is requested, or a dialog asking for a case
        // record appears first.
        Screen.waitFor({ app.peekNextStartedActivity() != null || shown("请先添加患者病历") != null })
        // No screen pending means the dialog came up, so the case record is written and saved
        // before the action is retried.
        if (app.peekNextStartedActivity() == null) {
            confirm("请先添加患者病历")
            val case = next() as AddInquiryCaseHistory
            case.mBinding.apply {
                edtMainSuit.setText("头晕乏力三天")
                edtPastHistory.setText("高血压五年")
                edtPHI.setText("头晕，血压偏高")
                edtAllergicHistory.setText("青霉素")
                tvDiagnosis.performClick()
                // The diagnosis picker returns its choice to the case-record screen, which must
                // hold it before the record is accepted.
                choose(case, "原发性高血压")
                tvAccept.performClick()
            }
            // The toast confirms the record was saved, and the pause after it lets the retap below
            // get past the buttons' 500 ms guard.
            toast("添加病历成功")
            // With a case record now on file, the same tap opens the screen for the action.
            tap(root(chat), action)
        }
        return next()
    }

    @Test
    fun chineseHerbalPrescription() {
        // The cast asserts that this chat action opens the herbal prescription screen.
        val rx = action(chat(start(), "张伟"), "开中药") as PrescribeForChineseMedicineActivity
        rx.mBinding.apply {
            shows(root(rx), "中草药处方")
            tvAddDiagnosis.performClick()
            choose(rx, "原发性高血压")
            tvAddSyndrome.performClick()
            choose(rx, "冠状动脉粥样硬化性心脏病")
            // Previewing with no drugs must fail with a toast and leave the screen open.
            tvPreview.performClick()
            toast("请添加药品信息")

            tvAddDrugs.performClick()
            drugs(rx, "黄芪", "当归")
            Screen.tapAway(rcyDiagnosis, "冠状动脉粥样硬化性心脏病", "原发性高血压") // a syndrome and a diagnosis
            assertEquals("5.50", tvAllCost.text.toString()) // 2.40 + 3.10
            // Removing one drug must drop it from the list and take its price off the total.
            tap(row(rcyDrugs, "黄芪"), "删除")
            assertTrue(Screen.waitFor({ "黄芪" !in Screen.texts(rcyDrugs) }))
            // Filtering to the two drug names ignores the row's other texts and checks that
            // exactly one row of the kept drug remains.
            assertEquals(listOf("当归"), Screen.texts(rcyDrugs).filter { it == "黄芪" || it == "当归" })
            assertEquals("3.10", tvAllCost.text.toString())
            // With a diagnosis, a syndrome and a drug, preview submits the prescription and
            // finishes the screen.
            tvPreview.performClick()
        }
        toast("开方成功，等待药师审核后推送患者")
        assertTrue(rx.isFinishing)
    }

    /** Fills the dialog of drug [name]: frequency, single dose, route, usage, days; saves. */
    private fun fillDrug(name: String) {
        // The drug's dialog is found by its name, so it must be the showing dialog that contains
        // that name.
        val d = dialog(name)
        // `Screen.pick` is given the field that opens a choice list and the entry to choose.
        Screen.pick(d.findViewById(R.id.tv_frequency), "每日一次")
        d.findViewById<EditText>(R.id.tv_unitNum).setText("1")
        Screen.pick(d.findViewById(R.id.tv_channel), "口服")
        Screen.pick(d.findViewById(R.id.tv_usage), "口服")
        d.findViewById<EditText>(R.id.tvNumberDay).setText("7")
        d.findViewById<View>(R.id.tvSave).performClick()
        // The pause lets the dialog close and the drug count refresh before the next search
        // starts.
        Screen.waitFor(millis = 500)
    }

    @Test
    fun pharmacistReviewsPrescriptions() {
        // Signs in with a different account number, whose home screen shows the renewal and review
        // to-do entries checked next.
        val main = start("D004")
        val home = page(main, HomeFragment::class.java).requireView()
        shows(home, "处方续方申请", "处方待审核")
        card(main, "处方审核")
        val review = next() as PrescriptionExamineActivity
        // The first tab of the review screen holds the prescriptions still to be checked.
        val pending = current(review.mBinding.viewpager2)
        tap(row(pending, "王芳"), "详情")
        val reject = next() as WebRXExamineActivity
        reject.mBinding.tvUnPass.performClick()
        // Rejecting with no reason must be refused with a toast, and the dialog stays open so the
        // reason can be typed.
        tap(dialog("审核不通过"), "拒绝")
        toast("请在此输入处方审核不通过原因")
        dialog("审核不通过").findViewById<EditText>(R.id.edt_suggest).setText("剂量偏大")
        tap(dialog("审核不通过"), "拒绝")
        toast("审核成功")
        // A finished rejection closes the detail screen straight away.
        assertTrue(reject.isFinishing)

        tap(row(pending, "陈静"), "详情")
        val pass = next() as WebRXExamineActivity
        pass.mBinding.tvPass.performClick()
        // Approval has no dialog; the detail screen closes once the server has accepted it.
        assertTrue(Screen.waitFor({ pass.isFinishing }))
        // The approved prescription must leave the pending list without the list being reopened.
        assertTrue(Screen.waitFor({ Screen.find(pending, "陈静") == null }))

        tap(review.mBinding.dslTab, "已审核")
        val reviewed = current(review.mBinding.viewpager2)
        // The rejected prescription's row is found by the reason typed above, then checked for the
        // patient and status.
        shows(row(reviewed, "剂量偏大"), "王芳", "审核不通过")
        shows(row(reviewed, "陈静"), "待支付")

        // a renewal request from the to-do list
        tap(home, "处方续方申请")
        // The to-do entry on the home screen opens the same detail screen, with a dialog for the
        // renewal request.
        val renewal = next() as WebRXExamineActivity
        tap(dialog("续方申请"), "同意")
        toast("操作成功")
        assertTrue(Screen.waitFor({ renewal.isFinishing }))
    }

    @Test
    fun myPrescriptionsByStatusAndVoidOne() {
        val main = start()
        // `mBinding` is nullable on this fragment, so the `!!` requires the Mine tab's view to
        // exist, which `mine` has checked.
        mine(main).mBinding!!.llPrescription.performClick()
        val record = next() as PrescriptionRecordActivity
        // Prices are whole numbers in cents, summed over every prescription the server holds, e.g.
        // 550 + 310 gives 860, which `centsToYuan` turns into the yuan figure the header must
        // show.
        val sum = Screen.server.records("prescriptions").sumOf { it.asJsonObject["price"].asLong }
        assertTrue(Screen.waitFor({ record.mBinding.tvTips.text.toString() == "处方总金额：${MoneyUtils.centsToYuan(sum)}元" }))
        // Nine status tabs are expected, in this order.
        assertEquals(listOf("待审核", "待支付", "已支付", "已发药", "已完成", "已作废", "审核不通过", "已退款", "已取消"),
            Screen.texts(record.mBinding.dslTab).filter { it.any { c -> c > '~' } })
        val pending = current(record.mBinding.viewpager2)
        // Checks that the pending tab also lists another patient's prescription before one is
        // voided.
        row(pending, "张伟")
        // Voiding uses a reason dialog whose confirm button is the one tapped by its text; an
        // empty reason gets a toast and keeps the dialog open.
        tap(row(pending, "刘洋"), "作废")
        tap(dialog("作废理由"), "拒绝")
        toast("请输入处方作废理由")
        dialog("作废理由").findViewById<EditText>(R.id.edt_suggest).setText("患者要求作废")
        tap(dialog("作废理由"), "拒绝")
        assertTrue(Screen.waitFor({ Screen.find(pending, "刘洋") == null }))
        tap(record.mBinding.dslTab, "已作废")
        // The voided row, found by its reason, shows under the voided tab.
        shows(row(current(record.mBinding.viewpager2), "患者要求作废"), "刘洋", "已作废", "作废原因")

        // signed in again as the pharmacist (D004): no voided prescription waits for review
        tap(mine(main).requireView(), "设置")
        (next() as SettingActivity).mBinding.tvLogout.performClick()
        // Confirming sign-out makes the app start the login screen, which `next` builds and hands
        // to `start`.
        confirm("确定退出当前账号吗？")
        card(start("D004", next()), "处方审核")
        // `single()` requires the pending page to hold exactly one list.
        val review = lists(current((next() as PrescriptionExamineActivity).mBinding.viewpager2)).single()
        // The list is only checked once the server's rows have arrived, since an empty list would
        // pass the loop trivially.
        assertTrue(Screen.waitFor({ (review.adapter?.itemCount ?: 0) > 0 }))
        for (i in 0 until review.adapter!!.itemCount) {
            // Scrolls each position into view in turn so `findViewByPosition` has a bound row to
            // read.
            review.scrollToPosition(i)
            Screen.waitFor(millis = 100)
            assertFalse(Screen.texts(review.layoutManager!!.findViewByPosition(i)!!).contains("已作废"))
        }
    }

    @Test
    fun patientPrescriptionsDeliveryAndVoid() {
        val main = start()
        tap(main.mBinding.mBottomBarLayout, "患者")
        tap(page(main, PatientFragment::class.java).requireView(), "王芳")
        val details = next() as PatientDetailsActivity
        tap(details.mBinding.dslTab, "处方记录")
        // The pager must have a real height, over 300 px on this 360x800 dp screen, or its pages
        // lay out no rows to tap.
        assertTrue(details.mBinding.viewpager2.height > 300)
        val records = current(details.mBinding.viewpager2)
        tap(row(records, "已发药"), "详情")
        // A shipped prescription's detail opens a dialog with the courier, the waybill number and
        // its tracking steps.
        shows(dialog("顺丰速运"), "SF1234567890", "已揽收", "派送中")
        dialog("顺丰速运").findViewById<View>(R.id.img_close).performClick()
        // The same list also holds a paid prescription, checked by scrolling to it.
        row(records, "已支付")

        // The first "详情" found on the details screen opens a chat with the patient.
        tap(root(details), "详情")
        val chat = opened(next() as PatientChatActivity)
        tap(chat.mBinding.dslTab, "处方记录")
        val chatRecords = current(chat.mBinding.viewpager2)
        // The row is picked by drug name, so the void applies to that one prescription.
        tap(row(chatRecords, "盐酸二甲双胍片"), "作废")
        tap(dialog("作废理由"), "拒绝")
        toast("请输入处方作废理由")
        dialog("作废理由").findViewById<EditText>(R.id.edt_suggest).setText("重复开药")
        tap(dialog("作废理由"), "拒绝")
        assertTrue(Screen.waitFor({ Screen.find(chatRecords, "盐酸二甲双胍片") == null }))
        // A prescription the void did not touch stays in the same list.
        shows(chatRecords, "苯磺酸氨氯地平片")

        // 刘洋's prescription was handed over at the pharmacy: no delivery to follow
        tap(page(main, PatientFragment::class.java).requireView(), "刘洋")
        val other = next() as PatientDetailsActivity
        tap(other.mBinding.dslTab, "处方记录")
        tap(row(current(other.mBinding.viewpager2), "已发药"), "详情")
        // A prescription handed over without delivery answers its detail tap with a toast instead
        // of a dialog.
        toast("暂无物流信息")
    }

    @Test
    fun orderExams() {
        val main = start()
        // an item left unsent for 陈静 stays with 陈静
        val other = action(chat(main, "陈静"), "开检查") as ExaminationActivity
        // The lab page's item field opens a picker started for a result, which `choose` answers.
        pageView(other, InspectFragment::class.java).findViewById<View>(R.id.tvInspectionItem).performClick()
        choose(other, "血常规")
        // Submitting the page only adds the item to the pending order; the order itself is not
        // sent.
        pageView(other, InspectFragment::class.java).findViewById<View>(R.id.tvSubmit).performClick()
        shows(root(other), "共1项")
        // The screen is closed without sending, leaving its one item unsent.
        other.finish()

        val exam = action(chat(main, "张伟"), "开检查") as ExaminationActivity
        // A new order screen for a different patient must not show the other patient's item count.
        assertTrue("共1项" !in Screen.texts(root(exam)))
        // The order screen has three tabs, in this order.
        assertEquals(listOf("检验", "检查", "治疗"), Screen.texts(exam.mBinding.dslTab))
        val lab = pageView(exam, InspectFragment::class.java)
        lab.findViewById<View>(R.id.tvSubmit).performClick()
        // Submitting a lab page with no item chosen is refused with a toast.
        toast("请选择检验项目:")

        lab.findViewById<View>(R.id.tvInspectionItem).performClick()
        choose(exam, "血常规")
        // Choosing an item fills in its department and default specimen.
        shows(lab, "检验科", "血液")
        // The specimen is searched for twice; the second search's match is listed and picked.
        lab.findViewById<View>(R.id.tvSampleValue).performClick()
        val sample = next() as SampleBodyActivity
        shows(root(sample), "静脉血", "尿液")
        // Each pair of keyword, expected match and excluded entry is searched in turn, so a second
        // search must replace the first one's results, not add to them.
        for ((key, match, other) in listOf(Triple("血", "静脉血", "尿液"), Triple("尿", "尿液", "静脉血"))) {
            sample.mBinding.edtDiagnosis.setText(key)
            sample.mBinding.edtDiagnosis.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            // The key is the failure message, naming the search whose results were wrong.
            assertTrue(key, Screen.waitFor({ Screen.texts(sample.mBinding.recyclerView).let { match in it && other !in it } }))
        }
        // The row is tapped on its own text, which picks the specimen and finishes the screen.
        tap(row(root(sample), "尿液"), "尿液")
        back(exam, sample)
        shows(lab, "尿液")
        lab.findViewById<View>(R.id.tvSubmit).performClick()
        // The lab page's item is now counted in the order.
        shows(root(exam), "共1项")

        tap(exam.mBinding.dslTab, "检查")
        // The pause lets the pager bind the scan page, whose fragment `pageView` requires to
        // exist.
        Screen.waitFor(millis = 300)
        val scan = pageView(exam, ExamineFragment::class.java)
        scan.findViewById<View>(R.id.tvInspectionItem).performClick()
        choose(exam, "胸部CT平扫")
        shows(scan, "放射科")
        scan.findViewById<View>(R.id.tvSampleValue).performClick()
        choose(exam, "胸部")
        scan.findViewById<View>(R.id.tvSubmit).performClick()
        // The scan item joins the lab item, giving two in the order.
        shows(root(exam), "共2项")

        // The whole order is sent from the screen's own submit button.
        exam.mBinding.tvSubmit.performClick()
        toast("开具成功")
        assertTrue(exam.isFinishing)
    }

    @Test
    fun issueAdmissionCertificate() {
        // The cast asserts that this chat action opens the admission certificate screen.
        val cert = action(chat(start(), "张伟"), "住院证") as HospitalizationCertificateActivity
        cert.mBinding.apply {
            tvSubmit.performClick()
            // Submitting with no department is refused with a toast.
            toast("请选择科室")
            tvDepartment.performClick()
            choose(cert, "心血管内科")
            // Choosing a department fills in a ward, which the next line changes through its
            // choice list.
            assertEquals("心内科一病区", tvSickroom.text.toString())
            Screen.pick(tvSickroom, "心内科二病区")
            tvDiagnose.performClick()
            choose(cert, "高血压3级（极高危）")
            advanceMoney.setText("3000")
            Screen.pick(tvCondition, "一般")
            tvSubmit.performClick()
        }
        toast("开具成功")
        assertTrue(cert.isFinishing)
    }

    @Test
    fun reviewAdmissionCertificates() {
        val main = start()
        tap(page(main, HomeFragment::class.java).requireView(), "住院审核")
        // The home screen's review entry opens a manager with pending and all tabs.
        val mgr = next() as HospitalReviewManager
        val pending = current(mgr.mBinding.viewpager2)
        // The pending row is found and tapped by its diagnosis text.
        tap(row(pending, "2型糖尿病"), "2型糖尿病")
        val review = next() as HospitalizedReviewActivity
        review.mBinding.apply {
            shows(root(review), "张伟", "内分泌科", "内分泌科病区")
            // The deposit field is cleared so that the empty-amount check fires first.
            advanceMoney.setText("")
            tvSubmit.performClick()
            toast("请选输入预缴金额")
            advanceMoney.setText("5000")
            tvSubmit.performClick()
        }
        toast("审核成功")
        assertTrue(review.isFinishing)
        // The reviewed certificate leaves the pending page.
        assertTrue(Screen.waitFor({ Screen.find(pending, "2型糖尿病") == null }))
        tap(mgr.mBinding.dslTab, "全部")
        val all = current(mgr.mBinding.viewpager2)
        shows(all, "张伟")
        row(all, "王芳")
        // the screen is rebuilt, as after a rotation, and its pages come back with their filters
        val rebuilt = opened.single { it.get() === mgr }.recreate().get() as HospitalReviewManager
        tap(rebuilt.mBinding.dslTab, "全部")
        // The all tab of the rebuilt screen must list the same rows, this one found by scrolling.
        row(current(rebuilt.mBinding.viewpager2), "王芳")
    }

    @Test
    fun myExamOrdersAndCancelOne() {
        tap(mine(start()).requireView(), "开检查")
        val orders = next() as TestAndInspectionActivity
        // Scan orders are on their own tab of the orders screen.
        tap(orders.mBinding.dslTab, "检查")
        val scans = current(orders.mBinding.viewpager2)
        val heart = row(scans, "心脏彩超")
        shows(heart, "待支付")
        tap(heart, "取消")
        // The dialog's cancel button only closes it, and the order must keep its status.
        tap(dialog("是立即取消当前检验检查?"), "取消")
        assertTrue(shown("是立即取消当前检验检查?") == null)
        // Waits out the buttons' 500 ms guard against a second tap before the row's cancel is
        // tapped again.
        Screen.waitFor(millis = 600)
        tap(heart, "取消")
        confirm("是立即取消当前检验检查?")
        // The row is found again on each poll, since the list may rebind it with the new status.
        assertTrue(Screen.waitFor({ Screen.find(row(scans, "心脏彩超"), "已取消") != null }))
        shows(row(scans, "已完成"), "胸部CT平扫")
    }

    @Test
    fun westernPrescription() {
        val main = start()
        // Records the ids the server already has, so the prescription this test sends can be told
        // apart afterwards.
        val seeded = Screen.server.records("prescriptions").map { it.asJsonObject["id"].asString }
        val rx = action(chat(main, "张伟"), "开处方") as PrescribeForWesternMedicineActivity
        // The present illness is filled in from the case record when the screen opens, so it must
        // not be empty.
        val disease = rx.mBinding.edtPresentDisease.text.toString()
        assertTrue(disease.isNotEmpty())
        rx.mBinding.apply {
            tvPreview.performClick()
            // Preview without a diagnosis is refused before anything else is checked.
            toast("请先选择临床诊断")
            tvAddDiagnosis.performClick()
            choose(rx, "2型糖尿病")
            tvAddDiagnosis.performClick()
            choose(rx, "原发性高血压")
            tvAddDrugs.performClick()
            drugs(rx, "盐酸二甲双胍片", "苯磺酸氨氯地平片")
            Screen.tapAway(rcyDiagnosis, "2型糖尿病", "原发性高血压")
            assertEquals("50.50", tvAllCost.text.toString()) // 18.00 + 32.50
            tvPreview.performClick()
        }
        toast("开方成功，等待药师审核后推送患者")
        assertTrue(rx.isFinishing)
        // The present illness is sent as filled in from the case record, untouched.
        val sent = Screen.server.records("prescriptions").map { it.asJsonObject }.filter { it["id"].asString !in seeded }
        // Exactly one new prescription must reach the server, carrying the present illness exactly
        // as the screen showed it.
        assertEquals(listOf(disease), sent.map { it["presentDisease"].asString })
    }

    /** Home → 模板管理, on the tab [tab]; returns the template screen and that tab's list. */
    private fun templates(tab: String, cls: Class<out Fragment>): Pair<PrescriptionAndInspectTemplateActivity, View> {
        // Each template test signs in anew and opens the template screen from the home card.
        val main = start()
        card(main, "模板管理")
        val t = next() as PrescriptionAndInspectTemplateActivity
        tap(t.mBinding.dslTab, tab)
        // The page is looked up after the tab tap, so that tab's fragment must already be
        // attached.
        return t to pageView(t, cls)
    }

    @Test
    fun prescriptionTemplates() {
        val list = templates("处方模板", HistoryTemplateFragment::class.java).second
        shows(list, "高血压常用方", "糖尿病常用方")
        tap(list, "新增处方模板")
        val add = next() as AppendTemplateActivity
        add.mBinding.apply {
            // Saving with no name is refused with a toast before anything else is checked.
            tvSave.performClick()
            toast("请输入模板名称")
            edtTemplateName.setText("支气管炎方")
            tvAddDiagnosis.performClick()
            choose(add, "急性支气管炎")
            tvAddDrugs.performClick()
            drugs(add, "阿莫西林胶囊")
            tvSave.performClick()
        }
        toast("模板创建成功")

        // The new template's row is found by name and its detail opens the same screen in edit
        // mode.
        tap(row(list, "支气管炎方"), "详情")
        val edit = next() as AppendTemplateActivity
        shows(root(edit), "编辑处方模板", "支气管炎方", "阿莫西林胶囊")
        edit.mBinding.edtTemplateName.setText("支气管炎常用方")
        edit.mBinding.tvSave.performClick()
        toast("模板更新成功")

        tap(row(list, "支气管炎常用方"), "详情")
        val delete = next() as AppendTemplateActivity
        shows(root(delete), "支气管炎常用方")
        tap(root(delete), "删除")
        // The delete is confirmed through the question dialog, found by its button's text.
        confirm("确定")
        assertTrue(Screen.waitFor({ delete.isFinishing }))
        assertTrue(Screen.waitFor({ Screen.find(list, "支气管炎常用方") == null }))
        // Deleting one template leaves the seeded ones listed.
        shows(list, "高血压常用方", "糖尿病常用方")
    }

    @Test
    fun caseRecordTemplates() {
        val list = templates("病历模板", InquiryCaseTemplateFragment::class.java).second
        shows(list, "上呼吸道感染模板")
        tap(list, "新增病历模板")
        val add = next() as AddInquiryCaseHistory
        add.mBinding.apply {
            // Accepting with no template name is refused with a toast.
            tvAccept.performClick()
            toast("请输入病历名称")
            editName.setText("高血压复诊模板")
            edtMainSuit.setText("头晕复诊")
            edtPastHistory.setText("高血压五年")
            edtPHI.setText("血压控制尚可")
            edtAllergicHistory.setText("无")
            edtPhysicalExam.setText("血压140/90mmHg")
            edtAuxiliaryExamination.setText("心电图正常")
            tvDiagnosis.performClick()
            choose(add, "原发性高血压")
            edtEntrust.setText("低盐饮食")
            tvAccept.performClick()
        }
        toast("病历模板添加成功")
        shows(list, "上呼吸道感染模板", "高血压复诊模板")

        tap(row(list, "高血压复诊模板"), "编辑")
        val edit = next() as AddInquiryCaseHistory
        // The edit screen loads the saved record, so the complaint typed above must come back
        // before the name is changed.
        assertTrue(Screen.waitFor({ edit.mBinding.edtMainSuit.text.toString() == "头晕复诊" }))
        edit.mBinding.editName.setText("高血压随访模板")
        edit.mBinding.tvAccept.performClick()
        toast("病历模板修改成功")

        tap(row(list, "高血压随访模板"), "删除")
        // Deleting from the list needs no confirmation here; the row just goes.
        assertTrue(Screen.waitFor({ Screen.find(list, "高血压随访模板") == null }))
        shows(list, "上呼吸道感染模板")
    }

    @Test
    fun examinationTemplates() {
        val list = templates("检查模板", InspectTemplateFragment::class.java).second
        shows(list, "高血压入院检查")
        tap(list, "新增医嘱项目模板")
        val add = next() as AddExaminationTemplateActivity
        add.mBinding.apply {
            edtTemplateName.setText("糖尿病检查")
            tvSave.performClick()
            // Saving a template with no items is refused with a toast.
            toast("请先添加医嘱项目项目")
            tvAddItem.performClick()
            // The item field opens the same order screen used for patients, started for a result.
            val items = next() as ExaminationActivity
            for (item in listOf("血常规", "肝功能")) {
                val lab = pageView(items, InspectFragment::class.java)
                lab.findViewById<View>(R.id.tvInspectionItem).performClick()
                choose(items, item)
                // Each chosen lab item fills in its department before it is submitted to the
                // order.
                shows(lab, "检验科")
                lab.findViewById<View>(R.id.tvSubmit).performClick()
            }
            shows(root(items), "共2项")
            items.mBinding.tvSubmit.performClick()
            // Submitting the order finishes that screen, and its result carries both items back to
            // the template.
            back(add, items)
            shows(root(add), "血常规", "肝功能")
            tvSave.performClick()
        }
        // A saved template finishes its screen.
        assertTrue(Screen.waitFor({ add.isFinishing }))
        shows(list, "高血压入院检查", "糖尿病检查")

        tap(row(list, "糖尿病检查"), "详情")
        val edit = next() as AddExaminationTemplateActivity
        shows(root(edit), "编辑模板", "血常规")
        edit.mBinding.edtTemplateName.setText("糖尿病复查")
        edit.mBinding.tvSave.performClick()
        // Saving the edit finishes the screen, and the list shows the new name.
        assertTrue(Screen.waitFor({ edit.isFinishing }))
        shows(list, "糖尿病复查")

        tap(row(list, "糖尿病复查"), "详情")
        val delete = next() as AddExaminationTemplateActivity
        shows(root(delete), "糖尿病复查")
        tap(root(delete), "删除模板")
        confirm("是否确认删除当前模板？")
        // The template screen closes after a confirmed delete.
        assertTrue(Screen.waitFor({ delete.isFinishing }))
        assertTrue(Screen.waitFor({ Screen.find(list, "糖尿病复查") == null }))

        // A second trip uses another template, whose items join the one picked before.
        tap(list, "新增医嘱项目模板")
        val more = next() as AddExaminationTemplateActivity
        more.mBinding.apply {
            edtTemplateName.setText("肝功能复查")
            tvAddItem.performClick()
            val first = next() as ExaminationActivity
            val lab = pageView(first, InspectFragment::class.java)
            lab.findViewById<View>(R.id.tvInspectionItem).performClick()
            choose(first, "肝功能")
            shows(lab, "检验科")
            lab.findViewById<View>(R.id.tvSubmit).performClick()
            shows(root(first), "共1项")
            first.mBinding.tvSubmit.performClick()
            back(more, first)
            tvAddItem.performClick()
            val second = next() as ExaminationActivity
            // The template button lists the saved templates in a dialog, and using one adds its
            // items to the order on screen.
            second.mBinding.tvExamTemplate.performClick()
            tap(dialog("高血压入院检查"), "使用模板")
            // The count reaching two shows the used template's items were added.
            assertTrue(Screen.waitFor({ Screen.find(root(second), "共2项") != null }))
            second.mBinding.tvSubmit.performClick()
            back(more, second)
            // Items from both trips show together: the one chosen first and those from the used
            // template.
            shows(root(more), "肝功能", "血常规", "心脏彩超")
        }
    }

    @Test
    fun pharmacyDrugStock() {
        card(start(), "我的药房")
        val pharmacy = next() as PharmacyActivity
        // The stock screen opens listing drugs from both pharmacies.
        shows(root(pharmacy), "门诊西药房", "中药房", "苯磺酸氨氯地平片", "盐酸二甲双胍片")
        // Searching with an empty field is refused with a toast.
        pharmacy.mBinding.edtDrugName.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        toast("请输入搜索条件")
        pharmacy.mBinding.edtDrugName.setText("阿")
        pharmacy.mBinding.edtDrugName.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The search replaces the list, so a drug whose name lacks the typed character disappears.
        assertTrue(Screen.waitFor({ Screen.find(root(pharmacy), "盐酸二甲双胍片") == null }))
        shows(root(pharmacy), "阿莫西林胶囊", "阿司匹林肠溶片")
        // Clearing the field brings back the full list without a search action.
        pharmacy.mBinding.edtDrugName.setText("")
        shows(root(pharmacy), "中药房", "盐酸二甲双胍片")
    }

    @Test
    fun myAdmissionCertificates() {
        tap(mine(start()).requireView(), "住院证")
        val logs = next() as HospitalizedLogActivity
        shows(row(root(logs), "2型糖尿病"), "张伟")
        // Tapping a record's own text opens its details screen, whatever its class.
        tap(row(root(logs), "王芳"), "王芳")
        val details = next()
        shows(root(details), "王芳", "原发性高血压")
    }
}
