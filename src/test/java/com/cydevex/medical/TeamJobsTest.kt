package com.cydevex.medical

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cydevex.doctor.R
import com.cydevex.doctor.ui.home.fragment.HomeFragment
import com.cydevex.doctor.ui.login.LoginActivity
import com.cydevex.doctor.ui.patient.VideoCallActivity
import com.cydevex.doctor.ui.patient.examination.ExaminationActivity
import com.cydevex.doctor.ui.team.DoctorTeamImActivity
import com.cydevex.doctor.ui.team.HospitalizationCertificateTeamActivity
import com.cydevex.doctor.ui.team.PrescribeForWesternMedicineTeamActivity
import com.cydevex.doctor.ui.team.TeamAddCaseHistory
import com.cydevex.doctor.ui.team.TeamDetailsActivity
import com.cydevex.doctor.ui.team.fragment.DoctorManagementFragment
import com.cydevex.doctor.ui.team.fragment.MyTeamChatFragment
import com.cydevex.doctor.ui.team.fragment.PatientManagementFragment
import com.cydevex.doctor.ui.team.fragment.TeamInquiryPatientFragment
import com.cydevex.medical.Screen.shows
import com.cydevex.medical.Screen.tap
import com.cydevex.medical.Screen.texts
import com.cydevex.medical.Screen.waitFor
import com.google.gson.JsonObject
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.yunxin.kit.chatkit.ui.`fun`.view.FunChatView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/** The doctor's teams, from the home menu: doctors, patients, inquiries, the team chat and what it opens, the video call. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class TeamJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun toast(text: String) = assertTrue("toast $text", waitFor({
        ShadowToast.showedToast(text) || shadowOf(app).shownToasts.any { t -> t.view?.let { Screen.find(it, text) } != null }
    }))

    private fun root(a: Activity): View = a.window.decorView

    /**
     * Always the newest dialog, whether or not it is still showing, so callers use it right after
     * the step that opens one.
     */
    private fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** The server's record of [coll] whose [field] is [value] (waits for it). */
    private fun record(coll: String, field: String, value: String): JsonObject {
        var found: JsonObject? = null
        // Polls because the app's request may still be in flight; values are compared as strings,
        // so a stored number 4004 matches "4004".
        assertTrue("$coll.$field=$value", waitFor({
            found = Screen.server.records(coll).map { it.asJsonObject }.firstOrNull { it.get(field)?.asString == value }
            found != null
        }))
        return found!!
    }

    /** Signs in as D001, taps 医生团队 on the home menu, sees both teams and opens the first one on tab [tab]. */
    private fun team(tab: String): TeamDetailsActivity {
        // Each test signs in anew from a fresh launch; the cast fails if the app opens the main
        // screen instead.
        val main = Screen.signIn(Screen.launch() as LoginActivity)
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // Scrolls the home menu to its last entry so entries beyond the first screenful are bound
        // and can be found by text.
        fragment.mBinding!!.rcyMenu.apply { scrollToPosition(adapter!!.itemCount - 1) }
        val home = fragment.requireView()
        shows(home, "医生团队")
        tap(home, "医生团队")
        val list = Screen.next()!!
        shows(root(list), "心血管专病团队", "糖尿病管理团队")
        tap(root(list), "心血管专病团队")
        val team = Screen.next() as TeamDetailsActivity
        // Tapping a tab moves the team's pager to that page, whose fragment is then created.
        tap(team.mBinding.dslTab, tab)
        return team
    }

    /**
     * Depth-first search that returns the first RecyclerView under v, or null when there is none.
     */
    private fun firstList(v: View): RecyclerView? = v as? RecyclerView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { firstList(g.getChildAt(it)) } }

    /** The rows of [list], each scrolled into view as a person scrolls to it. */
    private fun rows(list: RecyclerView): List<View> = (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { i ->
        list.scrollToPosition(i)
        // Gives RecyclerView 50 ms of looper time to bind the scrolled-to row; positions still
        // unbound are dropped by mapNotNull, so the result can be shorter than itemCount.
        waitFor(millis = 50)
        list.findViewHolderForAdapterPosition(i)?.itemView
    }

    /** Waits until the rows of [list] show exactly the rows with [names] (in any order). */
    private fun listed(list: RecyclerView, vararg names: String) {
        // For each row, the wanted names it shows; rows showing 李明 and 孙强 against wanted 李明, 孙强,
        // 周婷 give [[李明], [孙强]].
        fun names() = rows(list).map { r -> names.filter { Screen.find(r, it) != null } }
        assertTrue("${names.toList()} in ${rows(list).map { texts(it) }}", waitFor({
            // Every row must show exactly one wanted name and together the rows must cover each
            // name once, so a missing, extra or repeated row keeps waiting; the example above
            // fails because 周婷 is absent.
            names().let { found -> found.all { it.size == 1 } && found.flatten().sorted() == names.sorted() }
        }))
    }

    /** The row of [list] that shows [name], scrolled into view. */
    private fun row(list: RecyclerView, name: String): View {
        var found: View? = null
        // Rows are re-read on each poll, since scrolling can rebind views; lastOrNull takes the
        // last matching row.
        assertTrue("$name in ${texts(list)}", waitFor({ found = rows(list).lastOrNull { Screen.find(it, name) != null }; found != null }))
        return found!!
    }

    /** The list of [team]'s page [page] (created when its tab is shown). */
    private fun list(team: TeamDetailsActivity, page: Class<out Fragment>): RecyclerView =
        page(team, page).requireView().findViewById(R.id.recycler_view)

    private fun <T : Fragment> page(team: TeamDetailsActivity, page: Class<T>): T {
        // ViewPager2 creates pages only when shown, so this waits until a fragment of the wanted
        // class is attached to the window.
        assertTrue("page ${team.mBinding.viewpager2.currentItem} ${team.supportFragmentManager.fragments}", waitFor({
            team.supportFragmentManager.fragments.any { page.isInstance(it) && it.view?.isAttachedToWindow == true }
        }))
        // single() fails if the pager holds more than one fragment of that class.
        return page.cast(team.supportFragmentManager.fragments.single { page.isInstance(it) })
    }

    private fun patients(team: TeamDetailsActivity) = page(team, PatientManagementFragment::class.java)

    /** The team chat about [name], opened with 沟通 on the team's patient list. */
    private fun chat(name: String): DoctorTeamImActivity {
        val team = team("患者管理")
        val list = patients(team).mBinding!!.rcyPatient
        // The row's tv_communication button starts the team chat for that patient.
        row(list, name).findViewById<View>(R.id.tv_communication).performClick()
        val chat = Screen.next() as DoctorTeamImActivity
        // Waits for the chat fragment's view without asserting, since chatView fails later if it
        // never appears.
        waitFor({ chat.supportFragmentManager.fragments.any { it is MyTeamChatFragment && it.view != null } })
        return chat
    }

    private fun chatView(chat: DoctorTeamImActivity) =
        chat.supportFragmentManager.fragments.filterIsInstance<MyTeamChatFragment>().single().requireView() as FunChatView

    /** Opens the chat's 更多 panel and taps [action]; returns the screen it opens. */
    private fun action(chat: DoctorTeamImActivity, action: String): Activity {
        val input = chatView(chat).inputView
        // The 更多 button is matched by content description, which find and tap do not read;
        // single() fails when none or several match.
        val more = ArrayList<View>().also { input.findViewsWithText(it, "更多", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        more.single().performClick()
        tap(input, action)
        assertTrue(waitFor({ shadowOf(app).peekNextStartedActivity() != null }))
        return Screen.next()!!
    }

    /** In the screen [caller] opened for a result, taps [name]; hands the result back to [caller]. */
    private fun pickFor(caller: Activity, name: String, open: () -> Unit) {
        open()
        // Peeked before Screen.next consumes it, so the original request intent can be matched
        // when the result is delivered.
        val asked = shadowOf(app).peekNextStartedActivity()
        val picker = Screen.next()!!
        shows(root(picker), name)
        tap(root(picker), name)
        waitFor({ picker.isFinishing })
        // The picker's result code and data are handed back to the caller manually, as the system
        // would on return.
        shadowOf(caller).receiveResult(asked, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    @Test
    fun myTeamsAndTeamDoctors() {
        val team = team("医生管理")
        val list = list(team, DoctorManagementFragment::class.java)
        listed(list, "李明", "孙强", "周婷")
        row(list, "周婷").findViewById<View>(R.id.tv_remove_team).performClick()
        // Cancelling the removal dialog must leave all three doctors listed.
        dialog().findViewById<View>(com.cydevex.framework.R.id.tv_dialog_message_cancel).performClick()
        listed(list, "李明", "孙强", "周婷")

        row(list, "周婷").findViewById<View>(R.id.tv_remove_team).performClick()
        dialog().findViewById<View>(com.cydevex.framework.R.id.tv_dialog_message_confirm).performClick()
        // Confirming removes the doctor, shown by the toast and a list without that row.
        toast("移除成功")
        listed(list, "李明", "孙强")
    }

    @Test
    fun teamPatientsSearchFilterTagAndChat() {
        val team = team("患者管理")
        val page = patients(team)
        val b = page.mBinding!!
        listed(b.rcyPatient, "王芳", "张伟", "陈静")
        // A height above zero shows the list was laid out with room, not just given adapter items.
        assertTrue("list height ${b.rcyPatient.height}", b.rcyPatient.height > 0)
        fun only(vararg names: String) = listed(b.rcyPatient, *names)
        b.edtDiagnosis.setText("王")
        // The search runs on the IME search action, not on each keystroke.
        b.edtDiagnosis.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        only("王芳")
        // Clearing the field restores the full list without another search action.
        b.edtDiagnosis.setText("")
        only("王芳", "张伟", "陈静")
        shows(b.rcyTab, "重点关注", "术后随访")
        tap(b.rcyTab, "术后随访")
        // Tapping a tag filters to patients carrying it; tapping it again clears the filter.
        only("陈静")
        tap(b.rcyTab, "术后随访")
        only("王芳", "张伟", "陈静")

        // tag 张伟: an empty tag is refused, a typed one is kept on the patient
        row(b.rcyPatient, "张伟").findViewById<View>(R.id.tvDoctorName).performClick()
        val tagDialog = dialog()
        tagDialog.findViewById<View>(R.id.tv_add).performClick()
        // Adding with an empty input must be refused with the custom-tag prompt.
        toast(app.getString(R.string.input_custom_tag))
        tagDialog.findViewById<EditText>(R.id.edt_input_content).setText("血糖偏高")
        waitFor(millis = 600)
        tagDialog.findViewById<View>(R.id.tv_add).performClick()
        toast("添加成功")
        // The typed tag must appear somewhere in the patient's stored team record.
        assertTrue(record("teamPatients", "patientName", "张伟").toString().contains("血糖偏高"))

        // The tag dialog is dismissed so it does not cover the list before the chat row is tapped.
        ShadowDialog.getLatestDialog().dismiss()
        row(b.rcyPatient, "王芳").findViewById<View>(R.id.tv_communication).performClick()
        val chat = Screen.next() as DoctorTeamImActivity
        // The chat receives the patient's id as the patient_id extra.
        assertEquals("2001", chat.intent.getStringExtra("patient_id"))
    }

    @Test
    fun teamInquiryPatients() {
        val team = team("问诊患者")
        val list = list(team, TeamInquiryPatientFragment::class.java)
        shows(list, "王芳", "陈静")
        row(list, "王芳").findViewById<View>(R.id.tv_refusal).performClick()
        val refusal = dialog()
        // Refusing without a reason must be refused with a prompt, and the dialog is then
        // cancelled.
        refusal.findViewById<View>(R.id.tv_refusal).performClick()
        toast("请输入不通过的原因")
        refusal.findViewById<View>(R.id.tv_cancel).performClick()

        row(list, "王芳").findViewById<View>(R.id.tv_clinical_reception).performClick()
        assertTrue(waitFor({ shadowOf(app).peekNextStartedActivity() != null }))
        assertTrue(Screen.next() is DoctorTeamImActivity)
        // Accepting the inquiry opens the team chat and changes the stored order's status.
        assertEquals("2", record("inquiryOrders", "id", "4004").get("status").asString)
    }

    @Test
    fun teamChatSendRevokeAndRecordTabs() {
        val chat = chat("王芳")
        // opening the chat: 王芳's message to the team is read in the hospital's log
        assertTrue("read", waitFor({ record("chatMessages", "id", "40002").get("readStatus").asInt == 1 }))
        val input = chatView(chat).inputView
        // The count of visible texts before sending, used to show a blank message adds nothing.
        val before = texts(chatView(chat).messageListView).size
        input.inputEditText.setText("  ")
        tap(input, "发送")
        waitFor(millis = 300)
        // A message of only spaces is not sent; the count stays the same after 300 ms.
        assertEquals(before, texts(chatView(chat).messageListView).size)
        input.inputEditText.setText("请明早空腹复查血压")
        tap(input, "发送")
        shows(chatView(chat).messageListView, "请明早空腹复查血压")
        // Polling record shows the sent text reached the server, not only the screen.
        record("chatMessages", "text", "请明早空腹复查血压")

        var held: View? = Screen.find(chatView(chat).messageListView, "请明早空腹复查血压")
        // Walks up from the message text until some view handles the long click that opens the
        // message menu.
        while (held != null && !held.performLongClick()) held = held.parent as? View
        val popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu()
        val revoke = (0 until popup.menu.size()).map { popup.menu.getItem(it) }.single { it.title == "撤回" }
        // Calls the menu's listener directly with the 撤回 item, as tapping it would; single() fails
        // unless exactly one item has that title.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(revoke)
        assertTrue(waitFor({ !texts(chatView(chat).messageListView).contains("请明早空腹复查血压") }))
        // Withdrawing must hide the message on screen and mark it withdrawn on the server.
        assertTrue("withdrawn", waitFor({ record("chatMessages", "text", "请明早空腹复查血压").get("withdrawStatus").asInt == 1 }))

        tap(chat.mBinding.dslTab, "处方记录")
        // The record tabs map to fixed pager positions, checked right after each tap.
        assertEquals(2, chat.mBinding.viewpager2.currentItem)
        tap(chat.mBinding.dslTab, "病历")
        assertEquals(3, chat.mBinding.viewpager2.currentItem)
    }

    @Test
    fun teamCaseRecord() {
        val chat = chat("王芳")
        val form = action(chat, "问诊病历") as TeamAddCaseHistory
        form.mBinding.apply {
            edtMainSuit.setText("")
            tvAccept.performClick()
            // Saving with an empty chief complaint must be refused with this prompt.
            toast("请输入您对患者的病情主诉")
            edtMainSuit.setText("胸闷一周")
            edtPastHistory.setText("高血压五年")
            edtPHI.setText("活动后胸闷，休息缓解")
            edtAllergicHistory.setText("无")
            pickFor(form, "原发性高血压") { tvDiagnosis.performClick() }
            // The diagnosis returned by the picker fills tvDiagnosis.
            assertEquals("原发性高血压", tvDiagnosis.text.toString())
            tvAccept.performClick()
        }
        toast("添加病历成功")
        val saved = record("inquiryCases", "presentDiseaseContent", "活动后胸闷，休息缓解")
        // The saved case is tied to the team and stored with status 1.
        assertEquals("7001", saved.get("doctorGroupInfoId").asString)
        assertEquals("1", saved.get("status").asString)
    }

    /** Opens 模板 on [rx], sees both templates and uses [name]. */
    private fun useTemplate(rx: PrescribeForWesternMedicineTeamActivity, name: String) {
        rx.mBinding.tvTemplate.performClick()
        // The template dialog's first RecyclerView holds the template rows.
        val templates = firstList(dialog())!!
        listed(templates, "高血压常用方", "糖尿病常用方")
        row(templates, name).findViewById<View>(R.id.tv_use_template).performClick()
    }

    @Test
    fun teamWesternPrescription() {
        val chat = chat("陈静")
        val rx = action(chat, "开处方") as PrescribeForWesternMedicineTeamActivity
        // The present disease comes filled in on the prescription screen and is kept to compare
        // with what the server receives.
        val disease = rx.mBinding.edtPresentDisease.text.toString()
        assertTrue(disease.isNotEmpty())
        rx.mBinding.tvPreview.performClick()
        // Preview is refused before any clinical diagnosis is chosen.
        toast("请先选择临床诊断")
        rx.mBinding.apply {
            useTemplate(rx, "糖尿病常用方")
            shows(rcyDiagnosis, "2型糖尿病")
            pickFor(rx, "原发性高血压") { tvAddDiagnosis.performClick() }
            // The picked diagnosis is listed beside the template's, and tapping the template's
            // diagnosis removes it, leaving one row.
            Screen.tapAway(rcyDiagnosis, "2型糖尿病", "原发性高血压") // the added diagnosis shows beside the template's
            shows(rcyDiagnosis, "原发性高血压")
            tap(row(rcyDrugs, "盐酸二甲双胍片"), "删除")
            assertTrue(waitFor({ "盐酸二甲双胍片" !in texts(rcyDrugs) }))
            // With the template's only drug deleted, the drug cost reads ￥0.
            assertEquals("￥0", tvDrugsCost.text.toString())
            tvPreview.performClick()
            // Preview is refused while the drug list is empty.
            toast("请添加药品信息")
            useTemplate(rx, "高血压常用方")
            shows(rcyDrugs, "苯磺酸氨氯地平片")
            // The second template adds its drug, so this preview submits the prescription.
            tvPreview.performClick()
        }
        toast("开方成功，等待药师审核后推送患者")
        val sent = record("prescriptions", "patientId", "2004")
        assertEquals("7001", sent.get("doctorGroupInfoId").asString)
        assertEquals(disease, sent.get("presentDisease").asString) // sent as filled in, untouched
    }

    @Test
    fun teamAdmissionCertificate() {
        val chat = chat("陈静")
        val form = action(chat, "住院证") as HospitalizationCertificateTeamActivity
        form.mBinding.apply {
            tvSubmit.performClick()
            // Submitting before a department is chosen must be refused with this prompt.
            toast("请选择科室")
            pickFor(form, "心血管内科") { tvDepartment.performClick() }
            // Picking the department fills the sickroom on its own.
            assertEquals("心内科一病区", tvSickroom.text.toString())
            pickFor(form, "眩晕（中医）") { tvDiagnose.performClick() }
            advanceMoney.setText("2000")
            // The condition is chosen from a popup list anchored on tvCondition.
            Screen.pick(tvCondition, "急")
            assertEquals("急", tvCondition.text.toString())
            tvSubmit.performClick()
        }
        toast("开具成功")
        val cert = record("hospitalizedLogs", "patientId", "2004")
        assertEquals("7001", cert.get("doctorGroupInfoId").asString)
    }

    @Test
    fun teamExaminations() {
        val chat = chat("陈静")
        val exam = action(chat, "开检查") as ExaminationActivity
        exam.mBinding.tvSubmit.performClick()
        // Submitting before any order items are added must be refused with this prompt.
        toast("请先添加医嘱项目")
        exam.mBinding.tvExamTemplate.performClick()
        shows(dialog(), "高血压入院检查")
        tap(dialog(), "使用模板")
        // The counter reads 2 once the template's items are added; the two inspection names are
        // checked against the server below.
        assertTrue(waitFor({ exam.mBinding.imgMessage.text.toString() == "2" }))
        exam.mBinding.tvSubmit.performClick()
        toast("开具成功")
        // Only inspections stored for order 4905 are compared, as a set, so their order does not
        // matter.
        val names = Screen.server.records("inspections").map { it.asJsonObject }
            .filter { it.get("orderId")?.asString == "4905" }.map { it.get("inspectionName").asString }
        assertEquals(setOf("血常规", "心脏彩超"), names.toSet())
    }

    @Test
    fun videoCallAPatient() {
        val team = team("问诊患者")
        val list = list(team, TeamInquiryPatientFragment::class.java)
        shows(list, "王芳", "陈静")
        // Gives every media source empty info so MediaPlayer calls on the call screen do not fail
        // under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        row(list, "陈静").findViewById<View>(R.id.tvCallPatient).performClick()
        val call = Screen.next() as VideoCallActivity
        // Opening the call screen must store a call for the order before the reminder is checked.
        record("videoCalls", "orderId", "4905")
        // the patient is reminded of the call: the reminder is recorded on the order
        assertTrue("reminded", waitFor({ (record("inquiryOrders", "id", "4905").get("videoRemindNum")?.asInt ?: 0) >= 1 }))

        // the patient answers
        NERtcEx.getInstance().callback()!!.onUserJoined(92004L)
        // Back during a joined call asks for confirmation; cancelling must leave the screen open,
        // checked after 1.2 s.
        call.onBackPressed()
        dialog().findViewById<View>(com.cydevex.framework.R.id.tv_dialog_message_cancel).performClick()
        waitFor(millis = 1_200)
        assertFalse(call.isFinishing)

        // and hangs up
        NERtcEx.getInstance().callback()!!.onUserLeave(92004L, 0)
        // The patient leaving ends the call with a toast, finishes the screen and stores a length
        // of at least 1 on the order.
        toast("通话结束")
        assertTrue(waitFor({ call.isFinishing }))
        assertTrue(record("inquiryOrders", "id", "4905").get("consultationLength").asLong >= 1)
    }
}
