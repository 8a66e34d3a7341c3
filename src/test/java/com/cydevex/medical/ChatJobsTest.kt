/*
 * Drives the doctor app under Robolectric from sign-in through its chats, pictures, notifications
 * and quick replies, and checks each step by what the screen shows, which toasts and dialogs
 * appear, and what the server's record collections hold afterwards. Every test begins with signIn,
 * which returns MainActivity. Helpers such as chatWith, messages, opened and dialog then find
 * views by their visible text and poll for each asynchronous result through Screen.waitFor rather
 * than checking once. Incoming messages and cards are injected with ChatRepo.receiveFrom or
 * LocalIm. The tracker collects each activity created during a test so that close can tear them
 * all down afterwards, newest first.
 */
package com.cydevex.medical

import android.app.Activity
import android.app.Application.ActivityLifecycleCallbacks
import android.graphics.Color
import android.os.Bundle
import org.robolectric.shadows.ShadowInstrumentation
import android.app.Notification
import android.app.NotificationManager
import android.provider.Settings
import android.view.View
import android.widget.EditText
import com.cydevex.doctor.R
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.doctor.ui.MainActivity
import com.cydevex.doctor.ui.WebDetailActivity
import com.cydevex.doctor.ui.mine.hospital.HospitalizedDetailsActivity
import com.cydevex.doctor.ui.home.DoctorChatActivity
import com.cydevex.doctor.ui.login.LoginActivity
import com.cydevex.doctor.ui.message.fragment.MyConversationFragment
import com.cydevex.doctor.ui.mine.UsefulCateExpressionsActivity
import com.cydevex.doctor.ui.mine.UsefulExpressionsActivity
import com.cydevex.doctor.ui.patient.AddInquiryCaseHistory
import com.cydevex.doctor.ui.patient.PatientChatActivity
import com.cydevex.doctor.ui.patient.PractitionerToPatientChatActivity
import com.cydevex.doctor.ui.patient.fragment.MyChatFragment
import com.cydevex.doctor.ui.patient.fragment.PatientFragment
import com.cydevex.doctor.preview.PreviewPicActivity
import com.cydevex.doctor.ui.setting.ReportActivity
import com.cydevex.doctor.ui.mine.EditingInformationActivity
import com.yalantis.ucrop.UCropActivity
import com.yalantis.ucrop.view.UCropView
import android.view.MotionEvent
import com.cydevex.doctor.ui.mine.UsefulExpressionsListActivity
import com.cydevex.doctor.ui.mine.adapter.UsefulExpressionsAdapter
import org.robolectric.Robolectric
import com.cydevex.medical.Screen.shows
import com.netease.nimlib.local.LocalIm
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.yunxin.kit.chatkit.repo.ChatRepo
import com.netease.yunxin.kit.chatkit.ui.`fun`.view.FunChatView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Inquiry chat, its pictures and notifications, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class ChatJobsTest {

    /**
     * Read anew on each access, so it returns the application Robolectric built for the test that
     * is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Only ever appended to and never cleared, which works because JUnit 4 creates a new instance
     * of the class for each test method.
     */
    private val created = ArrayList<Activity>()
    /**
     * Only onActivityCreated records anything. The other callbacks are required by the interface
     * and are left empty.
     */
    private val tracker = object : ActivityLifecycleCallbacks {
        override fun onActivityCreated(a: Activity, b: Bundle?) { created += a }
        override fun onActivityStarted(a: Activity) {}
        override fun onActivityResumed(a: Activity) {}
        override fun onActivityPaused(a: Activity) {}
        override fun onActivityStopped(a: Activity) {}
        override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
        override fun onActivityDestroyed(a: Activity) {}
    }

    /**
     * Registered before any screen is launched, so the login and main screens opened by signIn are
     * recorded too.
     */
    @Before
    fun track() = app.registerActivityLifecycleCallbacks(tracker)

    /** Closes this test's screens, so that their observers of the app-wide event bus go with them. */
    @After
    fun close() = created.reversed().filter { !it.isDestroyed }.forEach { a ->
        ShadowInstrumentation.getInstrumentation().run {
            // Each lifecycle step is wrapped on its own, so a screen that throws on pause or stop
            // still gets destroyed, and one failing screen does not stop the others from closing.
            runCatching { callActivityOnPause(a) }
            runCatching { callActivityOnStop(a) }
            runCatching { callActivityOnDestroy(a) }
        }
    }

    /** Taps as a person does, not twice within the app's 500 ms guard against double taps. */
    private fun tap(root: View, text: String) {
        // 550 ms is just over the 500 ms guard, so two taps made in a row through this helper are
        // both accepted. Calling waitFor with only millis serves as a pause.
        Screen.waitFor(millis = 550)
        Screen.tap(root, text)
    }

    /**
     * Besides plain text toasts, searches the view of each shown toast for the text, so toasts
     * built with their own layout also match.
     */
    private fun toast(text: String) = assertTrue("toast $text", Screen.waitFor({
        ShadowToast.showedToast(text) || shadowOf(app).shownToasts.any { t -> t.view?.let { Screen.find(it, text) } != null }
    }))

    /** The window of the showing dialog that shows all of [wanted]. */
    private fun dialog(vararg wanted: String): View {
        // Assigned inside the polled predicate, so the view returned is the one matched on the
        // last, successful poll.
        var root: View? = null
        assertTrue("dialog ${wanted.toList()}", Screen.waitFor({
            // Takes the most recent dialog that is still showing and contains every wanted text. A
            // dismissed dialog, or one missing any of the texts, is skipped.
            root = ShadowDialog.getShownDialogs().lastOrNull { d ->
                d.isShowing && d.window?.decorView?.let { Screen.texts(it).containsAll(wanted.toList()) } == true
            }?.window?.decorView
            root != null
        }))
        // The non-null assertion cannot trip here, because the assertTrue above has already failed
        // the test if root stayed null.
        return root!!
    }

    private fun <T : Activity> opened(cls: Class<T>): T {
        // Waits until the app asks to start an activity, then Screen.next gives the activity for
        // that request. Comparing classes fails the test if the app opened a different screen.
        assertTrue(Screen.waitFor({ shadowOf(app).peekNextStartedActivity() != null }))
        val next = Screen.next()!!
        assertEquals(cls, next.javaClass)
        // Gives the new screen 500 ms to settle before the caller inspects or taps it.
        Screen.waitFor(millis = 500)
        return cls.cast(next)!!
    }

    /**
     * D001 is the default account. Other tests pass D003, D004 or D009 to sign in as users whose
     * chats open other screens.
     */
    private fun signIn(number: String = "D001"): MainActivity =
        Screen.signIn(Screen.launch() as LoginActivity, number).also { Screen.waitFor(millis = 800) }

    /** Patients tab: 沟通 on [name]'s row opens the chat the user type has. */
    private fun <T : Activity> chatWith(main: MainActivity, name: String, cls: Class<T>): T {
        tap(main.mBinding.mBottomBarLayout, "患者")
        // single() fails the test unless the Patients tab holds exactly one PatientFragment. Its
        // binding is nullable and is asserted non-null here.
        val list = main.supportFragmentManager.fragments.filterIsInstance<PatientFragment>().single().mBinding!!.rcyPatient
        shows(list, name)
        var row = Screen.find(list, name)!!
        // Climbs from the name's text view until the parent is the list itself, so the 沟通 tap is
        // confined to that patient's row and cannot hit another row's button.
        while (row.parent !== list) row = row.parent as View
        tap(row, "沟通")
        return opened(cls)
    }

    /** Messages tab: the conversation list. */
    private fun messages(main: MainActivity): View {
        tap(main.mBinding.mBottomBarLayout, "消息")
        // requireView throws if the fragment has no view yet after the tab switch.
        return main.supportFragmentManager.fragments.filterIsInstance<MyConversationFragment>().single().requireView()
    }

    /**
     * The chat screen must be a FragmentActivity holding exactly one MyChatFragment, whose root
     * view is the FunChatView with the input bar and the message list.
     */
    private fun chatView(chat: Activity): FunChatView =
        (chat as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<MyChatFragment>().single().requireView() as FunChatView

    private fun send(chat: Activity, text: String) {
        // The text is set directly instead of being typed. chatView is looked up again on each
        // use, and shows waits until the message list renders the sent text.
        chatView(chat).inputView.inputEditText.setText(text)
        tap(chatView(chat).inputView, "发送")
        shows(chatView(chat).messageListView, text)
    }

    /** Opens the chat's more panel and taps [title]. */
    private fun more(chat: Activity, title: String) {
        val found = ArrayList<View>()
        // The more button is found by its content description, not by visible text, and must match
        // exactly once. It is clicked directly, so the following tap supplies the pause.
        chatView(chat).inputView.findViewsWithText(found, "更多", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        found.single().performClick()
        tap(chatView(chat).inputView, title)
    }

    /**
     * Searches the JSON text of the whole collection, so a match in any field of any record
     * counts, and it keeps polling until the text appears.
     */
    private fun serverHas(collection: String, text: String) = assertTrue("$text in $collection",
        Screen.waitFor({ Screen.server.records(collection).toString().contains(text) }))

    @Test
    fun patientMessageOpensPatientChatFromMessagesTab() {
        Phone.install(Color.RED, Color.GREEN, Color.YELLOW)
        val main = signIn()
        val bar = main.mBinding.mBottomBarLayout
        // Injects a message from account 92001. The bar must then show an unread count of 1, and a
        // broadcast must carry badge_count 1.
        ChatRepo.receiveFrom("92001", "医生您好，我还是头晕")
        shows(bar, "1")
        assertTrue(shadowOf(app).broadcastIntents.any { it.getIntExtra("badge_count", 0) == 1 })

        val list = messages(main)
        shows(list, "王芳", "医生您好，我还是头晕")
        tap(list, "王芳")
        val chat = opened(PatientChatActivity::class.java)
        shows(chat.window.decorView, "王芳", "医生您好，我还是头晕", "电话问诊", "送患者名额")
        // Opening the conversation clears the unread count, so the 1 has to leave the bottom bar.
        assertTrue(Screen.waitFor({ "1" !in Screen.texts(bar) }))
        // Re-reads the collection on every call, so the waits below see records written after this
        // point.
        fun logged() = Screen.server.records("chatMessages").map { it.asJsonObject }
        // the hospital's log has 王芳's messages read too
        assertTrue("王芳's messages read", Screen.waitFor({
            // Requires at least one message sent by patient 2001 and all of them to have
            // readStatus 1. An empty list does not pass as read.
            logged().filter { it["patientId"]?.asString == "2001" && it["sender"]?.asString == "patient" }
                .let { sent -> sent.isNotEmpty() && sent.all { it["readStatus"].asInt == 1 } }
        }))

        send(chat, "请问今天血压多少？")
        serverHas("chatMessages", "请问今天血压多少？")
        // 撤回 (held message's menu): it leaves the chat, and the hospital's log has it withdrawn
        var held: View? = Screen.find(chatView(chat).messageListView, "请问今天血压多少？")
        // Tries a long click on the text view, then on each ancestor in turn, until some view
        // handles it. The loop ends at the top of the hierarchy, where the parent is not a View.
        while (held != null && !held.performLongClick()) held = held.parent as? View
        // Takes the newest popup menu and calls its listener with the item titled 撤回. single fails
        // if that title is missing or appears twice.
        val popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu()
        val revoke = (0 until popup.menu.size()).map { popup.menu.getItem(it) }.single { it.title == "撤回" }
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(revoke)
        assertTrue(Screen.waitFor({ "请问今天血压多少？" !in Screen.texts(chatView(chat).messageListView) }))
        assertTrue("withdrawn on the server", Screen.waitFor({
            logged().any { it["text"]?.asString == "请问今天血压多少？" && it["withdrawStatus"].asInt == 1 }
        }))

        // phone the patient: the prompt cancelled first calls no one; the call is recorded on the inquiry order
        fun calls() = Screen.server.records("inquiryOrders").map { it.asJsonObject }
            .filter { it["patientId"]?.asString == "2001" }.sumOf { it["callNum"].asInt }
        // Baseline taken before either attempt. Cancelling must leave it unchanged, and confirming
        // must raise it by exactly 1.
        val called = calls()
        tap(chat.window.decorView, "电话问诊")
        // The first dialog lists the number to call. Tapping that number brings up the confirm
        // dialog with 取消 and 确定.
        tap(dialog("13800000000"), "13800000000")
        tap(dialog("取消", "确定"), "取消")
        // Checked at once and not polled, because after a cancel the toast should never show.
        assertTrue(!ShadowToast.showedToast("正在为您呼叫患者，请稍后"))
        assertEquals(called, calls())
        tap(chat.window.decorView, "电话问诊")
        tap(dialog("13800000000"), "13800000000")
        tap(dialog("取消", "确定"), "确定")
        toast("正在为您呼叫患者，请稍后")
        assertEquals(called + 1, calls())
        serverHas("inquiryOrders", "\"callMobile\":\"13800000000\"")

        // extra messages: none typed is refused
        tap(chat.window.decorView, "送患者名额")
        val gift = dialog("赠送名额")
        tap(gift, "确定")
        toast("请先输入赠送条数")
        // Both count and duration are filled before the second confirm. serverHas then expects the
        // count as the quoted string "3" in massMessages.
        gift.findViewById<EditText>(R.id.edtNumber).setText("3")
        gift.findViewById<EditText>(R.id.tvGiveTime).setText("2")
        tap(gift, "确定")
        toast("赠送成功")
        serverHas("massMessages", "\"3\"")

        // report the partner: the more panel's 举报 opens the report screen
        more(chat, "举报")
        val report = opened(ReportActivity::class.java)
        shows(report.window.decorView, "举报", "[请输入举报内容]")
        tap(report.window.decorView, "提交")
        toast("请输入举报内容")
        report.mBinding.edtDiseaseDescription.setText("发送与问诊无关的广告")
        tap(report.window.decorView, "提交")
        // The report is refused twice, first without text and then without a picture, before
        // anything is uploaded.
        toast("图片不能为空")
        val grid = report.mBinding.recycler
        Screen.waitFor({ grid.childCount > 0 })
        // Picks 2 pictures through the grid's first cell. The grid then grows to 3 cells.
        Phone.pick(grid.getChildAt(0), 2)
        assertTrue(Screen.waitFor({ grid.childCount == 3 }))
        tap(report.window.decorView, "提交")
        toast("举报成功，请耐心等待")
        // both screenshots compressed by the app's engine before their upload
        serverHas("reportingRecords", "CMP_")
        // Splitting on CMP_ gives one more part than there are markers, so size - 1 counts them.
        // Exactly 2 means each of the two screenshots was compressed once.
        assertEquals(2, Screen.server.records("reportingRecords").toString().split("CMP_").size - 1)
    }

    @Test
    fun avatarShotCroppedAndUploaded() {
        Phone.install(Color.RED)
        val main = signIn("D009")
        tap(main.mBinding.mBottomBarLayout, "我的")
        main.findViewById<View>(R.id.mine_next).performClick()
        val edit = opened(EditingInformationActivity::class.java)
        // Confirming with nothing changed must be refused with the no_info_changed string.
        edit.mBinding.tvConfirm.performClick()
        toast(app.getString(R.string.no_info_changed))
        // the camera tile of the picker: the phone's camera takes the photo, then the crop screen opens
        val picker = Phone.pick(edit.mBinding.clHead, 0)
        Phone.shoot(picker)
        assertTrue(Screen.waitFor({ shadowOf(app).peekNextStartedActivity()?.component?.className == UCropActivity::class.java.name }))
        val crop = Screen.next()!!
        Screen.waitFor(millis = 1_000)
        // the user drags two corners of the crop frame inwards, then taps crop
        val frame = crop.findViewById<UCropView>(com.yalantis.ucrop.R.id.ucrop).overlayView
        // A copy is taken so the starting corners stay fixed while the drags move the frame.
        val bounds = android.graphics.RectF(frame.cropViewRect)
        // Drags the top-left corner 80 px down-right and the bottom-right corner 80 px up-left.
        // Each drag is down at the corner, a move of half the offset (40 px), a move of the full
        // offset, then up there.
        for ((x, y, d) in listOf(Triple(bounds.left, bounds.top, 80f), Triple(bounds.right, bounds.bottom, -80f))) {
            listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to d / 2, MotionEvent.ACTION_MOVE to d, MotionEvent.ACTION_UP to d)
                .forEach { (action, by) -> frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x + by, y + by, 0)) }
            Screen.waitFor(millis = 800)
        }
        shadowOf(crop).clickMenuItem(com.yalantis.ucrop.R.id.menu_crop)
        assertTrue(Screen.waitFor({ crop.isFinishing }))
        // Robolectric does not pass activity results back by itself, so the crop screen's result
        // code and intent are handed to the picker for the request it started.
        shadowOf(picker).receiveResult(shadowOf(picker).nextStartedActivityForResult.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        assertTrue(Screen.waitFor({ picker.isFinishing }))
        Screen.waitFor(millis = 600)
        edit.mBinding.tvConfirm.performClick()
        toast("资料修改成功")
        // Passes only once the signed-in user's avatar refers to the cropped upload.
        assertTrue(Screen.waitFor({ UserInfoManager.getUserInfo()?.avatar.orEmpty().contains("CROP_") }))
    }

    @Test
    fun endInquiryAsksForTheCaseRecordFirst() {
        val chat = chatWith(signIn(), "陈静", PatientChatActivity::class.java)
        val title = chat.mBinding.tvTitleBar
        shows(title, "结束问诊")
        tap(title, "结束问诊")
        // The first 结束问诊 asks for a case record, and its 添加病历 button opens AddInquiryCaseHistory.
        tap(dialog("添加病历"), "添加病历")

        // the case record: an empty chief complaint is refused, then a template fills it
        val record = opened(AddInquiryCaseHistory::class.java)
        // Cleared so the field is empty whatever the screen filled in, and the refusal can be
        // tested.
        record.mBinding.edtMainSuit.setText("")
        record.mBinding.tvAccept.performClick()
        toast("请检查主诉内容，不能为空。")
        tap(record.mBinding.tvTitleBar, "选择模板")
        tap(dialog("使用模板"), "使用模板")
        // The template fills the diagnosis field as well as the complaint.
        assertEquals("急性支气管炎", record.mBinding.tvDiagnosis.text.toString())
        record.mBinding.edtMainSuit.setText("术后伤口疼痛两天")
        record.mBinding.tvAccept.performClick()
        toast("添加病历成功")
        serverHas("inquiryCases", "术后伤口疼痛两天")

        // then the end: the after-visit advice may not be empty
        tap(title, "结束问诊")
        tap(dialog("确定结束问诊?"), "确定")
        val advice = dialog("诊后建议")
        tap(advice, "确定")
        toast("请输入诊后建议")
        advice.findViewById<EditText>(R.id.edtMsgSuggestion).setText("伤口保持干燥，三天后复查")
        tap(advice, "确定")
        toast("结束成功")
        serverHas("inquiryOrders", "伤口保持干燥，三天后复查")
        // Checked once, after the success toast has been seen.
        assertTrue(chat.isFinishing)
    }

    @Test
    fun picturesOfANewInquiryPreviewFullScreen() {
        val main = signIn()
        tap(main.mBinding.viewpager2, "新的图文问诊")
        val order = dialog("王芳")
        val pictures = order.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcy_picture)
        // The order dialog must list both of the inquiry's pictures before the second one is
        // opened.
        assertTrue(Screen.waitFor({ pictures.childCount == 2 }))
        pictures.getChildAt(1).performClick()
        val preview = opened(PreviewPicActivity::class.java)
        shows(preview.window.decorView, "2/2")
        // Switching to page 0 without animation must change the counter from 2/2 to 1/2, so the
        // counter follows the pager.
        preview.mBinding.viewpager2.setCurrentItem(0, false)
        shows(preview.window.decorView, "1/2")
    }

    @Test
    fun nurseChatsGivesMessagesAndEnds() {
        // Account D003 opens PractitionerToPatientChatActivity rather than the patient chat.
        val chat = chatWith(signIn("D003"), "陈静", PractitionerToPatientChatActivity::class.java)
        send(chat, "换药后伤口有渗液吗？")
        serverHas("chatMessages", "换药后伤口有渗液吗？")
        tap(chat.window.decorView, "送患者名额")
        val gift = dialog("赠送名额")
        gift.findViewById<EditText>(R.id.edtNumber).setText("2")
        tap(gift, "确定")
        // The count is filled and the duration left empty, the reverse of the first test's
        // refusal, so each field is checked on its own.
        toast("请先输入有效时长")
        gift.findViewById<EditText>(R.id.tvGiveTime).setText("5")
        tap(gift, "确定")
        toast("赠送成功")
        // In this chat, ending needs no case record or advice dialog before the success toast.
        tap(chat.mBinding.tvTitleBar, "结束问诊")
        toast("结束成功")
        assertTrue(chat.isFinishing)
    }

    @Test
    fun pharmacistAndDoctorChatsOpenFromMessagesTab() {
        val main = signIn("D004")
        val bar = main.mBinding.mBottomBarLayout
        ChatRepo.receiveFrom("92003", "药师您好，这个药饭前吃吗？")
        ChatRepo.receiveFrom("81101", "明天的会诊改到下午")
        // Two messages from two accounts make an unread count of 2.
        shows(bar, "2")
        val list = messages(main)
        tap(list, "刘洋")
        val chat = opened(PractitionerToPatientChatActivity::class.java)
        shows(chat.window.decorView, "刘洋", "药师您好，这个药饭前吃吗？")
        send(chat, "饭后半小时服用")
        tap(chat.window.decorView, "送患者名额")
        // Confirming the empty gift dialog is refused in this chat too.
        tap(dialog("赠送名额"), "确定")
        toast("请先输入赠送条数")

        // The second conversation is listed under its account number and opens DoctorChatActivity.
        tap(list, "81101")
        val doctor = opened(DoctorChatActivity::class.java)
        shows(doctor.window.decorView, "明天的会诊改到下午")
    }

    @Test
    fun notificationsAndOverlayPrompt() {
        val main = signIn()
        // Right after sign-in a dialog asks for the background pop-up permission. 去开启 must open
        // this app's details page in system settings.
        tap(dialog("后台弹出权限未获取"), "去开启")
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)

        val notices = shadowOf(app.getSystemService(NotificationManager::class.java))
        // A custom notification with only type 1 content and no apnsText must post no system
        // notification.
        LocalIm.receiveCustomNotification(CustomNotification().apply { content = "{\"type\":1}" })
        Screen.waitFor(millis = 500)
        assertEquals(0, notices.allNotifications.size)
        // The urgency is added on the server first, so the home page reload triggered by the next
        // notification can show it.
        Screen.server.addUrgency("1001", "王芳：咽痛发热两天")
        LocalIm.receiveCustomNotification(CustomNotification().apply { apnsText = "您有一条新的图文问诊" })
        assertTrue(Screen.waitFor({
            notices.allNotifications.any { it.extras.getString(Notification.EXTRA_TEXT) == "您有一条新的图文问诊" }
        }))
        // the to-do list on the home page reloads
        shows(main.mBinding.viewpager2, "王芳：咽痛发热两天")
    }

    @Test
    fun customCardsShowAndOpenTheirScreens() {
        val main = signIn()
        ChatRepo.receiveFrom("92002", "医生，结果出来了")
        val conversations = messages(main)
        shows(conversations, "张伟")
        tap(conversations, "张伟")
        val chat = opened(PatientChatActivity::class.java)
        val list = chatView(chat).messageListView
        /** The patient's app sends a card of [type]; it shows [shown], a tap on [tapped] opens [screen]. */
        fun card(type: Int, data: String, shown: String, tapped: String = shown, screen: Class<out Activity>? = null) {
            // Wraps data in a JSON payload with its type. If screen is null, the tap must start no
            // activity. Otherwise the opened screen is checked and finished, so the next card
            // starts from the chat again.
            ChatRepo.receiveFrom("92002", "[卡片]", "{\"type\":$type,\"data\":$data}")
            shows(list, shown)
            tap(list, tapped)
            if (screen != null) opened(screen).finish()
            else assertTrue(shadowOf(app).peekNextStartedActivity() == null)
        }
        card(1002, """{"patientName":"张伟","typeName":"图文问诊","patientAge":"62","sex":"1","isHospitalizationIntent":0,
            "diseaseDescriptionText":"口干多饮一月","patientId":"2002","patientAvatar":"","diseaseDescription":"[]",
            "ifReturnVisit":1,"illnessDuration":"一个月","lastDiagnosis":"","lastVisitHospital":"","lastVisitDate":0,
            "ifSanity":1,"inHospitalHere":0,"inpatientDepartment":"","inpatientDate":0}""", "病情描述：口干多饮一月")
        // Card 1007 is recognised by its inspection name.
        card(1007, """{"diagnosisName":"2型糖尿病","departmentName":"检验科","inspectionName":"糖化血红蛋白",
            "price":3000,"id":"19001","isMedicalInsurance":1}""", "糖化血红蛋白")
        card(1012, """{"message":"送您一面锦旗"}""", "送您一面锦旗")
        card(1003, """{"proposalMsg":"控制饮食，一周后复查血糖","id":"4002"}""", "控制饮食，一周后复查血糖")
        card(1008, """{"patientName":"张伟","patientAge":"62","sex":"1","mainSuit":"口干多饮一月","id":"4002",
            "patientAvatar":"","historyIllness":"","previousHistory":"","healthHistory":"","allergyHistory":"",
            "individualHistory":""}""", "主诉：口干多饮一月")
        // packed from the five fields the card is filled with, without the avatar and histories
        card(1008, """{"patientName":"张伟","patientAge":"62","sex":"1","mainSuit":"多饮多尿两周","id":"4002"}""",
            "主诉：多饮多尿两周")
        // A price of 1250 shows as ￥12.50, that is 1250 / 100. Only the 详情 button is tapped to
        // open the web detail.
        card(1004, """{"id":"5002","drugs":"[]","diagnosisName":"2型糖尿病","price":1250}""", "￥12.50", "详情",
            WebDetailActivity::class.java)
        card(1005, """{"title":"糖尿病患者如何监测血糖","converImg":"","name":"李明","avatar":"","positionName":"主任医师",
            "id":"29002","columnType":"1"}""", "糖尿病患者如何监测血糖", screen = WebDetailActivity::class.java)
        // Card 1006 shows its remark after the 温馨提示： prefix, and a tap opens the hospitalisation
        // details.
        card(1006, """{"diagnosisName":"2型糖尿病","inpatientWardName":"内分泌科病区","id":"22001","remark":"空腹入院"}""",
            "温馨提示：空腹入院", screen = HospitalizedDetailsActivity::class.java)
    }

    @Test
    fun earlierCaseRecordsAndQuickReplyCategories() {
        val chat = chatWith(signIn(), "刘洋", PatientChatActivity::class.java)
        // The 病历 tab lists earlier case records, and tapping one opens the same
        // AddInquiryCaseHistory screen as a detail view.
        tap(chat.mBinding.dslTab, "病历")
        shows(chat.mBinding.viewpager2, "咳嗽一周，夜间加重")
        tap(chat.mBinding.viewpager2, "咳嗽一周，夜间加重")
        val record = opened(AddInquiryCaseHistory::class.java)
        shows(record.window.decorView, "病历详情", "急性支气管炎", "青霉素过敏")
        record.finish()

        tap(chat.mBinding.dslTab, "聊天")
        tap(chat.window.decorView, "常用语")
        val phrases = opened(UsefulExpressionsActivity::class.java)
        tap(phrases.window.decorView, "管理")
        val groups = opened(UsefulCateExpressionsActivity::class.java)
        tap(groups.window.decorView, "新增分组")
        // Adding with an empty input is refused before any group is created.
        val add = dialog("添加分组")
        tap(add, "添加")
        toast("请输入常用语内容")
        add.findViewById<EditText>(R.id.edt_input_content).setText("复诊提醒")
        tap(add, "添加")
        shows(groups.window.decorView, "复诊提醒", "用药提醒")

        // 用药提醒 grows past a page of 10; a phrase on the second page is picked and deleted
        tap(groups.window.decorView, "用药提醒")
        val medication = opened(UsefulExpressionsListActivity::class.java)
        // Each of the ten phrases is confirmed on the server before the next is added.
        for (i in 1..10) {
            tap(medication.window.decorView, "添加常用语")
            val input = dialog("添加")
            input.findViewById<EditText>(R.id.edt_input_content).setText("复查提醒$i")
            tap(input, "添加")
            serverHas("phrases", "复查提醒$i")
        }
        val rows = medication.mBinding.recyclerView
        Screen.waitFor(millis = 1000) // the last add's reload of page 1 lands
        // Page 1 holds exactly 10 rows. Loading more brings the total to 11, so position 10 is the
        // only row from page 2.
        assertEquals(10, rows.adapter!!.itemCount)
        medication.mBinding.refreshLayout.autoLoadMore()
        assertTrue(Screen.waitFor({ rows.adapter!!.itemCount == 11 }))
        val last = (rows.adapter as UsefulExpressionsAdapter).getItem(10)!!.content!!
        tap(medication.mBinding.tvTitleBar, "编辑")
        // Scrolling lays out row 10, so findViewHolderForAdapterPosition can return it after the
        // pause.
        rows.scrollToPosition(10)
        Screen.waitFor(millis = 550)
        rows.findViewHolderForAdapterPosition(10)!!.itemView.performClick()
        tap(medication.window.decorView, "确认删除")
        tap(dialog("是否删除选中的常用语？"), "确定")
        // The deleted phrase's content must be gone from every record in the phrases collection.
        assertTrue(Screen.waitFor({ last !in Screen.server.records("phrases").toString() }))
        medication.finish()

        // Group editing mirrors phrase editing: select the group, then 确认删除, then confirm the
        // dialog.
        tap(groups.mBinding.tvTitleBar, "编辑分组")
        tap(groups.window.decorView, "复诊提醒")
        tap(groups.window.decorView, "确认删除")
        tap(dialog("是否删除选中的常用语分组？"), "确定")
        assertTrue(Screen.waitFor({ "复诊提醒" !in Screen.texts(groups.window.decorView) }))
        shows(groups.window.decorView, "用药提醒")
    }
}
