/*
 * Drives the doctor app through Robolectric as a person would, covering D001's consultations and
 * D002's consortium jobs: referrals, consortium consultations and remote ward rounds. Each test
 * signs in first, then moves between screens by tapping visible texts and takes each newly started
 * activity from Screen.next. The private helpers wrap Screen.waitFor polling around toasts,
 * dialogs and list pages. Most of them turn a failed wait into an assertion. Outcomes are checked
 * on screen and, for new applications, in the records kept by Screen.server. That server state is
 * shared across tests, so the refusal test reloads its seed before and after it runs.
 */
package com.cydevex.medical

import android.app.Activity
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cydevex.doctor.ui.MainActivity
import com.cydevex.doctor.ui.consultation.ConsultationCenterActivity
import com.cydevex.doctor.ui.consultation.ConsultationCreateActivity
import com.cydevex.doctor.ui.consultation.ConsultationDetailsActivity
import com.cydevex.doctor.ui.consultation.fragment.ConsultationFragment
import com.cydevex.doctor.ui.home.consulation.ConsultationApplyActivity
import com.cydevex.doctor.ui.home.consulation.ConsultationHomeFragment
import com.cydevex.doctor.ui.home.consulation.ConsultationManageActivity
import com.cydevex.doctor.ui.home.consulation.ConsultationTreatmentDetailActivity
import com.cydevex.doctor.ui.home.fragment.HomeFragment
import com.cydevex.doctor.ui.home.fragment.TreatmentHomeFragment
import com.cydevex.doctor.ui.home.remote.RemoteWRMHomeFragment
import com.cydevex.doctor.ui.home.remote.RemoteWRManagerActivity
import com.cydevex.doctor.ui.home.remote.RemoteWRoundApplyActivity
import com.cydevex.doctor.ui.home.transfer.InformationTransferFirstActivity
import com.cydevex.doctor.ui.home.transfer.InformationTransferSecondActivity
import com.cydevex.doctor.ui.home.transfer.TransferDetailActivity
import com.cydevex.doctor.ui.home.transfer.TransferFragment
import com.cydevex.doctor.ui.home.transfer.TransferManageActivity
import com.cydevex.doctor.ui.home.transfer.TransferSearchActivity
import com.cydevex.doctor.ui.login.LoginActivity
import com.cydevex.doctor.ui.mine.fragment.MineFragment
import com.cydevex.doctor.ui.setting.SettingActivity
import com.cydevex.framework.R
import com.cydevex.doctor.R as AppR
import com.cydevex.medical.Screen.shows
import com.cydevex.medical.Screen.tap
import com.cydevex.standin.server.HospitalServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Consultations (D001) and the medical-consortium jobs (D002): referrals, consortium consultations, remote ward rounds. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class ConsortiumJobsTest {

    /** Waits for the toast [text], then lets the app's 500 ms double-tap guard pass before the next tap. */
    private fun toast(text: String) {
        // A plain-text toast is found by ShadowToast.showedToast. A toast built from a custom view
        // has no text of its own, so each shown toast's view is searched for the text instead.
        assertTrue("toast $text", Screen.waitFor({
            ShadowToast.showedToast(text) || shadowOf(RuntimeEnvironment.getApplication()).shownToasts
                .any { t -> t.view?.let { Screen.find(it, text) } != null }
        }))
        // This advances the main looper's clock rather than sleeping. 600 ms clears the 500 ms
        // guard with a margin, so the next tap in the test is not swallowed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    /** Waits until the list page [v] shows [wanted] (asking for a layout pass each round, as a pager page gets none of its own here). */
    private fun listed(v: View, vararg wanted: String) = assertTrue("${wanted.toList()} not in ${Screen.texts(v)}",
        Screen.waitFor({ v.requestLayout(); Screen.texts(v).containsAll(wanted.toList()) }))

    /** The showing dialog once it shows [text]. */
    private fun dialog(text: String = "确定"): View {
        // Only the latest dialog counts, and only while it is showing. A dismissed dialog yields
        // null, so the wait below keeps polling until a new one appears.
        fun shown() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        assertTrue("dialog $text", Screen.waitFor({ shown()?.let { Screen.find(it, text) } != null }))
        // The dialog is read again after the wait. If the wait timed out, the assertion above has
        // already failed, so the `!!` is reached only when a dialog is showing.
        return shown()!!
    }

    /** Types [text] into the message dialog's field (when given) and taps its 确定. */
    private fun confirm(text: String? = null) {
        // The default text is 确定, so this waits for any message dialog that offers that button.
        val d = dialog()
        // The field is set only when text is passed. An empty string still sets it, which is how
        // tests provoke the "fill in a summary" toast.
        text?.let { d.findViewById<EditText>(R.id.edtInput).setText(it) }
        // The confirm view is clicked by its id rather than by its text, so a second 确定 elsewhere
        // on the window cannot be hit.
        d.findViewById<View>(R.id.tv_dialog_message_confirm).performClick()
    }

    /**
     * The wait asks for a layout pass each round, as listed does. A page inside a pager otherwise
     * never re-lays out after a row is removed, and the removed text would linger.
     */
    private fun gone(v: View, text: String) = assertTrue("$text still in ${Screen.texts(v)}",
        Screen.waitFor({ v.requestLayout(); Screen.find(v, text) == null }))

    /** The consultation [details] offers none of [buttons] (they are hidden, not shown). */
    private fun offersNo(details: Activity, vararg buttons: String) = assertTrue(Screen.texts(root(details)).toString(),
        Screen.waitFor({ Screen.texts(root(details)).none { it in buttons } }))

    /** Taps [button] in the list row showing [text]. */
    private fun tapIn(list: View, text: String, button: String) {
        // The list must show the row first, otherwise the climb below would start from nothing.
        listed(list, text)
        var v = Screen.find(list, text) ?: throw AssertionError("no $text in ${Screen.texts(list)}")
        // The climb goes from the matched text view up to the direct child of the RecyclerView,
        // which is the row. The text must therefore sit inside a RecyclerView row.
        while (v.parent !is RecyclerView) v = v.parent as View
        // The button is searched only within that row, so a same-named button on another row is
        // not tapped.
        tap(v, button)
    }

    /**
     * The decor view covers the whole window, so texts in the toolbar are found as well as those
     * in the content.
     */
    private fun root(a: Activity): View = a.window.decorView

    /** The list page of [act] for status [code]. */
    private inline fun <reified F : Fragment> page(act: FragmentActivity, code: Int): View {
        // Fragments are picked by type and by their "order_type" argument. requireArguments throws
        // for a fragment of that type that has no arguments. The view is null until the page has
        // been created.
        val find = {
            act.supportFragmentManager.fragments.filterIsInstance<F>()
                .firstOrNull { it.requireArguments().getInt("order_type") == code }?.view
        }
        // The wait's result is not asserted. If the page never appears, the `!!` on the next line
        // fails instead.
        Screen.waitFor({ find() != null })
        return find()!!
    }

    /** D002 signs in by SMS code (job-number sign-in stores "not consortium"); returns the treatment home. */
    private fun consortium(login: LoginActivity = Screen.launch() as LoginActivity): TreatmentHomeFragment {
        // The login screen runs for a second before the form is filled.
        Screen.waitFor(millis = 1_000)
        val phone = "13900000000"
        login.mBinding.apply {
            etPhone.setText(phone)
            // The last code is read before sending. The wait then passes only once a new code has
            // been issued, not on one left over from an earlier test.
            val old = HospitalServer.lastSmsCode(phone)
            tvSendCode.performClick()
            Screen.waitFor({ HospitalServer.lastSmsCode(phone).let { it != null && it != old } })
            // The fresh SMS code goes into the password field, which is where this sign-in takes
            // it.
            etPassword.setText(HospitalServer.lastSmsCode(phone))
            Screen.pick(tvHospital, "青禾县人民医院")
            tvLogin.performClick()
        }
        // Signing in is only complete after the agreement dialog is accepted with 同意并继续.
        tap(dialog("同意并继续"), "同意并继续")
        Screen.waitFor({ login.isFinishing })
        // The next started activity must be MainActivity. single() fails unless exactly one
        // TreatmentHomeFragment is attached.
        val home = (Screen.next() as MainActivity).supportFragmentManager.fragments
            .filterIsInstance<TreatmentHomeFragment>().single()
        shows(home.requireView(), "转诊申请待审核", "赵敏") // the user too: the gated entries wait for it
        return home
    }

    /**
     * D001 signs in through Screen.signIn. The wait on the user's name and a menu entry ensures
     * the home page has loaded before the test taps anything.
     */
    private fun doctorHome(login: LoginActivity = Screen.launch() as LoginActivity): HomeFragment {
        val home = Screen.signIn(login).supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        shows(home.requireView(), "李明", "医护上门")
        return home
    }

    /**
     * The text is tapped, and the next started activity is cast to A. A different screen fails
     * with a ClassCastException.
     */
    private inline fun <reified A : Activity> open(from: View, text: String): A {
        tap(from, text)
        return Screen.next() as A
    }

    /** D001 opens the consultation center from the home menu. */
    private fun consultationCenter(home: HomeFragment): ConsultationCenterActivity {
        // The menu binds only the rows that fit on screen, so it is scrolled to its last item,
        // where the consultation center entry is expected. A missing adapter throws here.
        home.mBinding!!.rcyMenu.apply { scrollToPosition(adapter!!.itemCount - 1) }
        Screen.waitFor({ Screen.find(home.requireView(), "会诊中心") != null })
        return open(home.requireView(), "会诊中心")
    }

    /** Picks [row] on the screen [caller] started for a result, and hands the result back. */
    private fun pickFor(caller: Activity, row: String) {
        // The picker is the activity that the caller started for a result.
        val picker = Screen.next()!!
        Screen.waitFor({ Screen.find(root(picker), row) != null })
        tap(root(picker), row)
        // Robolectric does not hand results back on its own. The picker's request intent, result
        // code and result intent are delivered to the caller's onActivityResult explicitly.
        shadowOf(caller).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    /** Swipes the list page [v] up, a bit at a time, until it shows [text] (a list shows only the rows that fit). */
    private fun scrolledTo(v: View, text: String) = assertTrue("no $text in ${Screen.texts(v)}", Screen.waitFor({
        // When the text is missing, the list is scrolled by 300 px and false is returned, so
        // waitFor polls again on the scrolled list. The page must contain AppR.id.recycler_view.
        Screen.find(v, text) != null || false.also { v.findViewById<RecyclerView>(AppR.id.recycler_view).scrollBy(0, 300) }
    }))

    /** Picks [n] pictures one at a time through the add tile of [grid] (the form's picker takes one), each uploaded before the next. */
    private fun pictures(grid: RecyclerView, n: Int) = repeat(n) { i ->
        Phone.pick(grid.getChildAt(i), 1)
        // A child count of i + 2 means picture i is in place and the tile has moved on. Only then
        // is the next pick made.
        assertTrue(Screen.waitFor({ grid.childCount == i + 2 }))
    }

    /** Fills the new application [a] (time, department, description, target), is told the pictures are missing, picks two, submits. */
    private fun applyWithPictures(a: Activity, vararg texts: String) {
        // The event time comes from a picker dialog. Confirming with 确定 takes its preset value.
        a.findViewById<View>(AppR.id.tv_event_time_value).performClick()
        tap(dialog(), "确定")
        // zip pairs each field with a text. Texts beyond the three fields are ignored, and fields
        // without a text stay unset.
        listOf(AppR.id.edit_department, AppR.id.edt_conditionDescription, AppR.id.edt_objective_desc)
            .zip(texts) { id, t -> a.findViewById<EditText>(id).setText(t) }
        val submit = a.findViewById<View>(AppR.id.tvSubmit)
        submit.performClick()
        // The first submit is expected to fail for lack of pictures, with this toast.
        toast("请上传资料")
        pictures(a.findViewById(AppR.id.rv_picture), 2)
        submit.performClick()
        // A successful submit finishes the form.
        assertTrue(Screen.waitFor({ a.isFinishing }))
    }

    /** The server's [collection] record holding [text] has both pictures, compressed by the app before their upload. */
    private fun stored(collection: String, text: String) = assertTrue(Screen.waitFor({
        // Splitting on a marker gives n + 1 parts for n occurrences, so 3 parts means exactly two
        // pictures. singleOrNull makes the wait fail if no record, or more than one record, holds
        // the text.
        Screen.server.records(collection).map { it.toString() }.singleOrNull { text in it }?.split("CMP_")?.size == 3
    }))

    @Test
    fun browseConsultations() {
        val center = consultationCenter(doctorHome())
        tap(center.mBinding.dslTab, "我参与的")
        // The 我参与的 tab shows the page whose order_type is 2. The 我发起的 tab further down shows page
        // 1.
        val invited = page<ConsultationFragment>(center, 2)
        listed(invited, "张伟", "周婷")
        tap(center.mBinding.dslTab, "我发起的")
        listed(page<ConsultationFragment>(center, 1), "刘洋")
        // The record is opened from the initiated page, not from the participation page.
        val details = open<ConsultationDetailsActivity>(page<ConsultationFragment>(center, 1), "刘洋")
        shows(root(details), "刘洋", "李明", "孙强")
    }

    @Test
    fun handleConsultation() {
        val home = doctorHome()
        // The consultation invitation to-do on the home page opens its details.
        var details = open<ConsultationDetailsActivity>(home.requireView(), "会诊邀请")
        shows(root(details), "张伟", "周婷")
        tap(root(details), "接受")
        toast("操作成功")
        // Accepting refreshes the details in place, without reopening the screen.
        shows(root(details), "进行中", "已接受") // the consultation, and my answer in its doctors
        offersNo(details, "接受", "拒绝", "加入", "结束")
        tap(root(details), "本人加入")
        // Joining shows the meeting number and password in a dialog. The wait requires that exact
        // text.
        dialog("会议号：8806003\n会议密码：600300")
        // A different to-do opens a fresh details screen, replacing the earlier reference.
        details = open(home.requireView(), "会诊报告待填写")
        shows(root(details), "刘洋", "结束")
        tap(root(details), "结束")
        // Ending with an empty summary is refused with this toast. The summary is then typed and
        // the end is tapped again.
        toast("请输入会诊小结")
        details.mBinding.edtSummary.setText("咳嗽好转，继续雾化治疗")
        tap(root(details), "结束")
        shows(root(details), "查看记录")
        offersNo(details, "接受", "拒绝", "加入", "结束")
        details = open(home.requireView(), "会诊待加入")
        // Cancelling asks for confirmation. After that, the cancel button must stop showing.
        tap(root(details), "取消")
        confirm()
        assertTrue(Screen.waitFor({ !details.mBinding.tvCancel.isShown }))
        offersNo(details, "接受", "拒绝", "加入", "结束")
    }

    @Test
    fun refuseConsultation() = try {
        // The expression body is a try so the finally below always runs.
        Screen.server.reload() // the invitation as the seed has it, not yet answered
        val details = open<ConsultationDetailsActivity>(doctorHome().requireView(), "会诊邀请")
        shows(root(details), "张伟", "周婷")
        tap(root(details), "拒绝")
        toast("操作成功")
        // 吴刚 has not answered: the consultation still waits for him; my answer is kept, and not asked again
        shows(root(details), "待确认", "已拒绝")
        offersNo(details, "接受", "拒绝")
    } finally {
        // The seed is reloaded even when an assertion fails, so later tests in the same run see
        // the unanswered invitation.
        Screen.server.reload()
    }

    @Test
    fun createConsultation() {
        val center = consultationCenter(doctorHome())
        // The center's 提交 opens the creation form.
        val create = open<ConsultationCreateActivity>(root(center), "提交")
        tap(root(create), "确定")
        // Confirming an empty form is refused, asking first for a patient.
        toast("请选择患者")
        create.mBinding.llPatient.performClick()
        pickFor(create, "陈静")
        create.mBinding.llDoctor.performClick()
        // Each pickFor waits for the picker started by the click on the previous line.
        pickFor(create, "周婷")
        Screen.waitFor({ Screen.find(create.mBinding.rcyRecommend, "孙强") != null })
        // Recommended doctors load only after the first doctor is chosen. Tapping one adds it, and
        // both names then show joined by a slash.
        tap(create.mBinding.rcyRecommend, "孙强")
        shows(root(create), "陈静", "周婷/孙强")
        create.mBinding.llTime.performClick()
        tap(dialog(), "确定")
        tap(root(create), "确定")
        toast("创建成功")
        // The initiated page is looked up again after a detour through the other tab. The check
        // then finds the new record beside the seeded one.
        tap(center.mBinding.dslTab, "我参与的")
        page<ConsultationFragment>(center, 2)
        tap(center.mBinding.dslTab, "我发起的")
        listed(page<ConsultationFragment>(center, 1), "陈静", "刘洋")
    }

    @Test
    fun manageReferrals() {
        val home = consortium()
        home.mBinding!!.llInquiryTitle.performClick()
        // The title row on the treatment home opens the referral manager.
        val manage = Screen.next() as TransferManageActivity
        tap(manage.mBinding.dslTab, "待审核")
        // The 待审核 tab is the page whose order_type is 1.
        val review = page<TransferFragment>(manage, 1)
        listed(review, "2型糖尿病")
        val detail = open<TransferDetailActivity>(review, "2型糖尿病")
        shows(root(detail), "转诊状态：待审核", "取消转诊")
        tap(root(detail), "取消转诊")
        confirm()
        toast("转诊取消成功")
        // After cancellation the referral leaves the pending page. It still appears under 全部,
        // which is page 0.
        gone(review, "2型糖尿病")
        tap(manage.mBinding.dslTab, "全部")
        listed(page<TransferFragment>(manage, 0), "2型糖尿病")
        // The older seeded referral lies further down the list, so the page is scrolled until it
        // shows.
        scrolledTo(page<TransferFragment>(manage, 0), "原发性高血压")
        val search = open<TransferSearchActivity>(root(manage), "搜索")
        search.mBinding.editName.setText("李")
        // A single-character query matches nothing here and shows the empty view. The full name
        // then finds the cancelled referral.
        assertTrue(Screen.waitFor({ search.mBinding.emptyView.isShown }))
        search.mBinding.editName.setText("张伟")
        shows(root(search), "2型糖尿病", "已取消")
    }

    @Test
    fun createOrResubmitReferral() {
        // This setup runs before any screen opens; the picture picks later in this test go through
        // Phone.
        Phone.install(Color.RED, Color.GREEN)
        val home = consortium()
        home.mBinding!!.llInquiryTitle.performClick()
        val manage = Screen.next() as TransferManageActivity
        val first = open<InformationTransferFirstActivity>(root(manage), "提交")
        first.mBinding.etName.setText("孙悦")
        first.mBinding.etNo.setText("110101198506120021")
        first.mBinding.tvConfirm.performClick()
        // The two numbers differ only in their last character. The first is refused with a toast;
        // the second lets the first step finish.
        toast("请输入正确证件号码")
        first.mBinding.etNo.setText("110101198506120020")
        first.mBinding.tvConfirm.performClick()
        Screen.waitFor({ first.isFinishing })
        val create = Screen.next() as InformationTransferSecondActivity
        create.mBinding.createLayout.tvNation.performClick()
        // The nation picker dialog must list these choices before one is tapped.
        shows(dialog("蒙古族"), "汉族", "蒙古族", "回族")
        tap(dialog("蒙古族"), "蒙古族")
        create.mBinding.apply {
            shows(createLayout.root, "蒙古族")
            createLayout.tvArea.performClick()
            tap(dialog(), "确定")
            createLayout.editAddress.setText("青禾路9号")
            createLayout.tvOccupation.performClick()
            tap(dialog("职员"), "职员")
            createLayout.tvMarry.performClick()
            tap(dialog("未婚"), "未婚")
            createLayout.tvCountry.performClick()
            tap(dialog("中国"), "中国")
            createLayout.etPhoneNum.setText("13700000009")
            tvTransferType.performClick()
            tap(dialog("门诊转诊"), "门诊转诊")
            editDiagnosis.setText("腰椎间盘突出")
            tvConfirm.performClick()
            // Submitting without pictures is refused. Two pictures are then added and the form is
            // submitted again.
            toast("请上传图片")
            pictures(rvPicture, 2)
            tvConfirm.performClick()
        }
        toast("提交成功")
        // The new referral must be stored with both pictures.
        stored("transferOrders", "腰椎间盘突出")

        tap(manage.mBinding.dslTab, "待补充诊断")
        // The 待补充诊断 tab is the page whose order_type is 6.
        listed(page<TransferFragment>(manage, 6), "慢性胃炎")
        val edit = open<InformationTransferSecondActivity>(page<TransferFragment>(manage, 6), "补充诊断")
        edit.mBinding.createLayout.apply {
            // The form loads the existing referral asynchronously. Waiting for its phone number
            // keeps that load from overwriting the edits below.
            assertTrue(Screen.waitFor({ etPhoneNum.text.toString() == "13700000005" }))
            shows(root, "汉族", "中国")
            tvArea.performClick()
            tap(dialog(), "确定")
            editAddress.setText("青禾路8号")
            tvOccupation.performClick()
            tap(dialog("职员"), "职员")
            tvMarry.performClick()
            tap(dialog("已婚"), "已婚")
            // A phone number that is too short provokes the validation toast after confirming.
            etPhoneNum.setText("1370000")
        }
        edit.mBinding.tvConfirm.performClick()
        toast("请输入正确的手机号")
        edit.mBinding.createLayout.etPhoneNum.setText("13700000005")
        edit.mBinding.tvConfirm.performClick()
        toast("提交成功")
        // A fresh manager screen is opened, so its lists are loaded anew.
        home.mBinding!!.llInquiryTitle.performClick()
        val review = page<TransferFragment>(Screen.next() as TransferManageActivity, 1)
        // The new referral and the resubmitted one both land on the pending page (code 1). The
        // resubmitted one is further down the list.
        listed(review, "腰椎间盘突出")
        scrolledTo(review, "慢性胃炎")
    }

    @Test
    fun receiveReferralAndAddDiagnosis() {
        val home = consortium()
        // The rejected-referral to-do opens the diagnosis form. The rejection reason appears first
        // in a dialog that must be confirmed.
        val add = open<InformationTransferSecondActivity>(home.requireView(), "转诊被驳回，请补充诊断")
        dialog("请补充初步诊断")
        confirm()
        add.mBinding.apply {
            shows(addDiagnosisLayout.root, "陈静")
            editDiagnosis.setText("")
            tvConfirm.performClick()
            // An empty diagnosis is refused. The transfer type is picked only after that.
            toast("请填写诊断")
            tvTransferType.performClick()
            shows(dialog("住院转诊"), "门诊转诊", "住院转诊")
            tap(dialog("住院转诊"), "住院转诊")
            editDiagnosis.setText("术后切口感染，已清创")
            tvConfirm.performClick()
        }
        toast("提交成功")
        home.mBinding!!.llInquiryTitle.performClick()
        val manage = Screen.next() as TransferManageActivity
        // The resubmitted diagnosis then shows on the manager's page with order_type 3.
        listed(page<TransferFragment>(manage, 3), "术后切口感染，已清创")
    }

    @Test
    fun applyForOrEditConsortiumConsultation() {
        Phone.install(Color.RED, Color.GREEN)
        val home = consortium()
        // This home entry opens the consortium consultation manager.
        home.mBinding!!.llMyPharmacy.performClick()
        val manage = Screen.next() as ConsultationManageActivity
        tap(manage.mBinding.dslTab, "已驳回")
        listed(page<ConsultationHomeFragment>(manage, 2), "反复咳嗽两周")
        // The 已驳回 tab is the page with code 2. Its row's 去修改 opens the application form after a
        // dialog showing the rejection reason.
        val apply = open<ConsultationApplyActivity>(page<ConsultationHomeFragment>(manage, 2), "去修改")
        dialog("请补充胸片资料")
        confirm()
        apply.mBinding.apply {
            shows(root, "儿科", "反复咳嗽两周", "明确诊断")
            editDepartment.setText("")
            tvSubmit.performClick()
            // An empty department is refused with this toast. The department is then filled in and
            // the form submitted again.
            toast("请填写科室或者专家名称")
            editDepartment.setText("呼吸内科")
            tvSubmit.performClick()
        }
        Screen.waitFor({ apply.isFinishing })
        // The resubmitted application moves to page 1, the pending page.
        listed(page<ConsultationHomeFragment>(manage, 1), "反复咳嗽两周")
        manage.mBinding.tvSubmit.performClick()
        // The manager's submit opens a new, empty application form.
        applyWithPictures(Screen.next()!!, "心内科", "胸闷气短一月", "明确胸闷原因")
        listed(page<ConsultationHomeFragment>(manage, 1), "胸闷气短一月", "反复咳嗽两周")
        stored("consortiumConsultations", "胸闷气短一月")
        tap(manage.mBinding.dslTab, "全部")
        // Page 0 lists all applications, including the seeded ones in other states.
        listed(page<ConsultationHomeFragment>(manage, 0), "高血压控制不佳，请上级医院会诊", "术后伤口愈合慢")
    }

    @Test
    fun manageConsortiumConsultations() {
        val home = consortium()
        home.mBinding!!.llMyPharmacy.performClick()
        val manage = Screen.next() as ConsultationManageActivity
        tap(manage.mBinding.dslTab, "待审核")
        val review = page<ConsultationHomeFragment>(manage, 1)
        listed(review, "术后伤口愈合慢")
        // 取消 is tapped within that row only. Other rows may offer the same button.
        tapIn(review, "术后伤口愈合慢", "取消")
        confirm()
        gone(review, "术后伤口愈合慢")

        // The consultation's doctor (D001) completes it with a report.
        val main = home.requireActivity() as MainActivity
        // Bottom item 1 shows MineFragment. Its service title opens the settings screen, and
        // logging out is confirmed from there.
        main.mBinding.mBottomBarLayout.getBottomItem(1).performClick()
        main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().mBinding!!.tvServiceTitle.performClick()
        val setting = Screen.next() as SettingActivity
        setting.mBinding.tvLogout.performClick()
        confirm()
        // Logging out starts the login screen. The next step waits for that start so that
        // Screen.next returns it.
        Screen.waitFor({ shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
        val doctor = doctorHome(Screen.next() as LoginActivity)
        // D001 sees the consultation as a to-do and opens its details from there.
        val detail = open<ConsultationTreatmentDetailActivity>(doctor.requireView(), "医联体会诊待完成")
        shows(root(detail), "会诊状态：已分配", "完成")
        tap(root(detail), "完成")
        // An empty summary is refused. The second confirm fills in the summary and completes the
        // consultation.
        confirm("")
        toast("请填写会诊小结")
        confirm("建议加用氨氯地平")
        toast("操作成功")
        // Reopening the same to-do shows the completed state and the report text.
        val done = open<ConsultationTreatmentDetailActivity>(doctor.requireView(), "医联体会诊待完成")
        shows(root(done), "会诊状态：已完成", "会诊报告：建议加用氨氯地平")
    }

    @Test
    fun applyForOrEditRemoteWardRound() {
        Phone.install(Color.RED, Color.GREEN)
        val home = consortium()
        // The rejected-round to-do opens the form after the rejection reason has been confirmed.
        val apply = open<RemoteWRoundApplyActivity>(home.requireView(), "远程查房申请被驳回")
        dialog("请补充体温记录")
        confirm()
        apply.mBinding.apply {
            shows(root, "普外科", "术后发热", "调整抗感染方案")
            edtObjectiveDesc.setText("")
            tvSubmit.performClick()
            // An empty purpose is refused. The purpose is then filled in and the form resubmitted.
            toast("请输入查房目的")
            edtObjectiveDesc.setText("调整抗感染方案，附体温记录")
            tvSubmit.performClick()
        }
        Screen.waitFor({ apply.isFinishing })
        // This home entry opens the remote ward round manager.
        home.mBinding!!.llPrescriptionTemplate.performClick()
        val manage = Screen.next() as RemoteWRManagerActivity
        tap(manage.mBinding.dslTab, "待审核")
        listed(page<RemoteWRMHomeFragment>(manage, 1), "术后发热")
        manage.mBinding.tvSubmit.performClick()
        applyWithPictures(Screen.next()!!, "心内科", "心衰复查", "调整利尿剂用量")
        // The new application and the resubmitted one both appear on the pending page, code 1.
        listed(page<RemoteWRMHomeFragment>(manage, 1), "心衰复查", "术后发热")
        stored("wardRounds", "心衰复查")
    }

    @Test
    fun manageRemoteWardRounds() {
        val home = consortium()
        home.mBinding!!.llPrescriptionTemplate.performClick()
        var manage = Screen.next() as RemoteWRManagerActivity
        tap(manage.mBinding.dslTab, "待审核")
        val review = page<RemoteWRMHomeFragment>(manage, 1)
        listed(review, "糖尿病足换药后查房")
        tapIn(review, "糖尿病足换药后查房", "取消")
        confirm()
        gone(review, "糖尿病足换药后查房")
        tap(manage.mBinding.dslTab, "已分配")
        // The 已分配 tab is the page with code 4. Its rows offer 完成.
        val assigned = page<RemoteWRMHomeFragment>(manage, 4)
        listed(assigned, "术后第三天远程查房", "完成")
        tapIn(assigned, "术后第三天远程查房", "完成")
        // An empty summary is refused. The second confirm fills in the summary and completes the
        // round.
        confirm("")
        toast("请填写查房小结")
        confirm("恢复良好，明日出院")
        gone(assigned, "术后第三天远程查房")
        tap(manage.mBinding.dslTab, "全部")
        listed(page<RemoteWRMHomeFragment>(manage, 0), "术后第三天远程查房", "糖尿病足换药后查房")
        // A fresh manager screen reloads every page. Page 5 lists the completed round and page 9
        // the cancelled one.
        home.mBinding!!.llPrescriptionTemplate.performClick()
        manage = Screen.next() as RemoteWRManagerActivity
        listed(page<RemoteWRMHomeFragment>(manage, 5), "术后第三天远程查房", "高血压住院查房")
        listed(page<RemoteWRMHomeFragment>(manage, 9), "糖尿病足换药后查房")
    }
}
