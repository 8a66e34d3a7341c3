/*
 * Drives the doctor app under Robolectric through the knowledge, Mine, wallet, adverse-event,
 * consultation-setting and statistics screens, checking what each one lists, filters, saves or
 * refuses. Each test signs in through Screen, moves from screen to screen with Screen.next, and
 * reads or taps text with shows, tap and the private helpers below. The helpers poll with
 * Screen.waitFor because rows, dialogs and toasts can appear only after the looper runs. Some
 * tests read records back from Screen.server to check what a screen sent. After each test, seed
 * tears down every open activity and reloads those records, so the next test starts from the same
 * data.
 */
package com.cydevex.medical

import android.app.Activity
import android.app.Instrumentation
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.cydevex.doctor.databinding.ActivityAddKnowledgeInfoBinding
import com.cydevex.doctor.ui.MainActivity
import com.cydevex.doctor.ui.login.LoginActivity
import android.view.inputmethod.EditorInfo
import com.cydevex.doctor.ui.home.KnowledgeCenterActivity
import com.cydevex.doctor.ui.home.SpecialColumnActivity
import com.cydevex.doctor.ui.home.fragment.ArticleFragment
import com.cydevex.doctor.ui.home.fragment.HomeFragment
import com.cydevex.doctor.ui.home.fragment.VideoFragment
import com.cydevex.doctor.ui.chat.attachment.ArticleAttachment
import com.cydevex.doctor.ui.team.DoctorTeamImActivity
import com.cydevex.doctor.ui.team.TeamDetailsActivity
import com.cydevex.doctor.ui.team.fragment.PatientManagementFragment
import com.cydevex.doctor.ui.mine.BankCardActivity
import com.cydevex.doctor.ui.mine.DataStatisticsActivity
import com.cydevex.doctor.ui.mine.InquiryRecordActivity
import com.cydevex.doctor.ui.mine.knowledge.AddKnowledgeInfoActivity
import com.cydevex.doctor.ui.mine.knowledge.KnowledgePublishResultActivity
import com.cydevex.doctor.ui.mine.knowledge.MineKnowledgeActivity
import com.cydevex.doctor.ui.patient.PatientChatActivity
import com.cydevex.doctor.ui.mine.AddBankCardActivity
import com.cydevex.doctor.ui.mine.DoctorHomepageActivity
import com.cydevex.doctor.ui.mine.EvaluateActivity
import com.cydevex.doctor.ui.mine.IntegralActivity
import com.cydevex.doctor.ui.mine.QRCodeActivity
import com.cydevex.doctor.ui.mine.WalletDetailActivity
import com.cydevex.doctor.ui.mine.WithdrawActivity
import com.cydevex.doctor.ui.mine.WithdrawResultActivity
import com.cydevex.doctor.ui.mine.adverseevent.AddAdverseEventActivity
import com.cydevex.doctor.ui.mine.adverseevent.AdverseEventListActivity
import com.cydevex.doctor.ui.mine.fragment.MineFragment
import com.cydevex.doctor.ui.mine.fragment.WalletDetailFragment
import com.cydevex.doctor.ui.patient.PatientListActivity
import com.cydevex.doctor.ui.setting.ConsultSettingActivity
import com.cydevex.medical.Screen.shows
import com.cydevex.medical.Screen.tap
import com.cydevex.medical.Screen.texts
import com.github.mikephil.charting.charts.PieChart
import org.json.JSONObject
import org.junit.After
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
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Knowledge, Mine and wallet jobs, each from the app's start as D001. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class KnowledgeWalletJobsTest {

    /** This test's screens stop listening to the (static) LiveDataBus; the stand-in's records go back to the seed. */
    @After
    fun seed() {
        // Activity keeps its Instrumentation in a private field, so it is read by reflection; this
        // lets teardown call pause, stop and destroy in the order Android itself uses.
        val instrumentation = Activity::class.java.getDeclaredField("mInstrumentation").apply { isAccessible = true }
        // Each activity gets its own runCatching, so one that throws while being paused or
        // destroyed does not stop the rest from being torn down.
        ActivityUtils.getActivityList().forEach { a ->
            runCatching { (instrumentation.get(a) as Instrumentation).run { callActivityOnPause(a); callActivityOnStop(a); callActivityOnDestroy(a) } }
        }
        // The reload runs last, after every screen is destroyed, so the next test starts from the
        // seeded records.
        Screen.server.reload()
    }

    /**
     * Each test sets this by signing in. It is lateinit, so reading it before mine() or a direct
     * signIn throws.
     */
    private lateinit var main: MainActivity

    /** Signs in as D001 and opens the 我的 tab. */
    private fun mine(): MineFragment {
        // The cast requires the app to open on the login screen; any other first screen fails here
        // with ClassCastException.
        main = Screen.signIn(Screen.launch() as LoginActivity)
        tap(main.mBinding.mBottomBarLayout, "我的")
        // single() fails if the tab created no MineFragment or more than one.
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        // The profile name is checked first, so later menu taps act on a loaded page.
        shows(mine.requireView(), "李明")
        return mine
    }

    /** Taps the Mine menu entry [name]; returns the screen it opens. */
    private fun menu(mine: MineFragment, name: String): Activity {
        // The !! makes a null from Screen.next fail right at the tap that should have opened a
        // screen, not at a later line.
        tap(mine.mBinding!!.rcyMenu, name)
        return Screen.next()!!
    }

    /**
     * The decor view spans the whole window, so text lookups under it reach the toolbar, the
     * content and any overlays alike.
     */
    private fun root(a: Activity): View = a.window.decorView

    /** The showing dialog that shows all of [wanted] (the latest such). */
    private fun dialog(vararg wanted: String): View {
        var found: View? = null
        // On failure, the message lists the wanted texts and, for every dialog ever shown, whether
        // it still shows and what it says.
        assertTrue(wanted.toList().toString() + ShadowDialog.getShownDialogs().map { it.isShowing.toString() + texts(it.window!!.decorView) }, Screen.waitFor({
            // Only dialogs still showing count. The last match wins, so a newer dialog is picked
            // over an older one with the same texts that stays open.
            found = ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }
                .lastOrNull { texts(it).containsAll(wanted.toList()) }
            found != null
        }))
        return found!!
    }

    /**
     * The toast counts if its message equals the text or if a custom toast view contains it;
     * showedToast alone checks only the message.
     */
    private fun toast(text: String) = assertTrue("toast $text, last " + ShadowToast.getTextOfLatestToast(), Screen.waitFor({
        ShadowToast.showedToast(text) || shadowOf(RuntimeEnvironment.getApplication()).shownToasts
            .any { t -> t.view?.let { Screen.find(it, text) } != null }
    })).also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) } // read before the next tap (taps 500 ms apart count)

    /** Scrolls [list] row by row, as a user does (its rows are taller than it), until [found] holds for a row. */
    private fun scroll(list: RecyclerView, found: (View) -> Boolean): View? {
        // The loop covers every adapter position. A list with no adapter counts as 0 items, so the
        // loop is skipped and null is returned.
        for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(i)
            // Running 50 ms of main-looper time lets layout place row i before it is looked up.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // A position that still has no view after the scroll is skipped, not treated as a
            // failure.
            val v = list.layoutManager!!.findViewByPosition(i) ?: continue
            if (found(v)) return v
        }
        return null
    }

    /**
     * The predicate records every row's texts and always answers false, so scroll walks the whole
     * list. For example, two rows give the texts of both rows in order.
     */
    private fun listed(list: RecyclerView) = mutableListOf<String>().also { out -> scroll(list) { out += texts(it); false } }

    /** Waits until the rows of [list] show all of [wanted]. */
    private fun lists(list: RecyclerView, vararg wanted: String) = assertTrue(wanted.toList().toString() + " not in " + listed(list) + " n=" + list.adapter?.itemCount + " c=" + list.childCount + " h=" + list.height,
        Screen.waitFor({ listed(list).containsAll(wanted.toList()) }))

    /** Waits until, of [all], exactly [shown] are in the rows of [list]. */
    private fun only(list: RecyclerView, all: List<String>, vararg shown: String) = assertTrue(all.toString(),
        Screen.waitFor({ listed(list).let { t -> all.all { (it in shown) == (it in t) } } }))

    /** The row of [list] that shows [text], scrolled into view. */
    private fun row(list: RecyclerView, text: String): View {
        var found: View? = null
        // Each poll rescans from the top, so a row that loads late is still found. The wait's
        // result is not asserted; the !! below is what fails.
        Screen.waitFor({ found = scroll(list) { Screen.find(it, text) != null }; found != null })
        return found!!
    }

    /** Hands [child]'s result back to [parent], as Android does when the child finishes. */
    private fun result(parent: Activity, child: Activity) {
        // The wait for finish() makes sure the child's result code and intent are final before
        // they are read.
        assertTrue(Screen.waitFor({ child.isFinishing }))
        // Robolectric does not pass results between activities by itself; receiveResult feeds the
        // child's code and data to the parent's result callback.
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
    }

    @Test
    fun homepageAndEvaluationsByCategory() {
        val mine = mine()
        shows(mine.requireView(), "我的积分", "1280.50", "我的主页", "问诊记录", "科普知识", "不良事件")
        val home = menu(mine, "我的主页") as DoctorHomepageActivity
        shows(root(home), "李明", "查看更多评价")
        lists(home.mBinding.rcyEvaluate, "王芳", "刘洋家长")
        home.mBinding.tvEvaluateMore.performClick()
        val evaluate = Screen.next() as EvaluateActivity
        val list = evaluate.mBinding.rcyEvaluate
        // Every filter check below names all three reviewers, so it catches a row that should
        // vanish as well as one that should appear.
        val people = listOf("王芳", "刘洋家长", "陈静")
        // The count of 3 matches the three reviewers named above.
        shows(root(evaluate), "共3人评价", "非常满意", "满意", "不满意")
        lists(list, *people.toTypedArray(), "服务类型：图文问诊", "服务类型：视频问诊")
        // The tabs toggle and add up. 不满意 alone leaves one row; adding 满意 shows two; removing 不满意
        // leaves the satisfied one; with no tab selected, all three come back.
        tap(evaluate.mBinding.rcyTab, "不满意")
        only(list, people, "陈静")
        tap(evaluate.mBinding.rcyTab, "满意")
        only(list, people, "刘洋家长", "陈静")
        tap(evaluate.mBinding.rcyTab, "不满意")
        only(list, people, "刘洋家长")
        tap(evaluate.mBinding.rcyTab, "满意")
        only(list, people, *people.toTypedArray())
    }

    @Test
    fun qrCodeSavedAndShared() {
        mine().mBinding!!.ivMyCode.performClick()
        val qr = Screen.next() as QRCodeActivity
        shows(root(qr), "李明", "患者扫描二维码即可绑定")
        // Saving must write exactly one non-empty file into the image folder of the external
        // cache.
        qr.mBinding.tvSave.performClick()
        // the picture is stored; the gallery copy (MediaStore) needs native image decoding Robolectric lacks here
        assertTrue(File(qr.externalCacheDir, "image").listFiles()!!.single().length() > 0)
        qr.mBinding.tvShare.performClick()
        // Sharing needs WeChat, which is not installed on the test device, so the share stops at
        // this toast.
        toast("你的手机上没有安装微信，请安装后再分享")
    }

    @Test
    fun adverseEventsListedAddedEditedDeleted() {
        val list = menu(mine(), "不良事件") as AdverseEventListActivity
        val rows = list.mBinding.recyclerView
        lists(rows, "张伟", "王芳", "刘洋", "待审核", "审核通过", "审核不通过")
        // That row's delete button is hidden, so the list does not offer delete on every event.
        assertFalse(row(rows, "王芳").findViewById<View>(com.cydevex.doctor.R.id.tvDelete).isShown)

        list.mBinding.tvAdd.performClick()
        val add = Screen.next() as AddAdverseEventActivity
        add.mBinding.clPatientChoose.performClick()
        val patients = Screen.next() as PatientListActivity
        lists(patients.mBinding.recyclerView, "王芳", "陈静")
        // The row itself is passed to tap, so the tap on the name lands inside that row and
        // selects that patient.
        tap(row(patients.mBinding.recyclerView, "陈静"), "陈静")
        patients.mBinding.tvSave.performClick()
        // The patient picker returns its choice as an activity result, which is handed back by
        // hand.
        result(add, patients)
        add.mBinding.apply {
            shows(root(add), "陈静")
            tvAccept.performClick()
            // Submitting is refused until an event type is picked, even though a patient is
            // already set.
            toast("请选择事件类型")
            tvBusinessType.performClick()
            tap(dialog("药品不良反应", "护理不良事件"), "护理不良事件")
            llEventTime.performClick()
            // The time dialog is accepted with its default value, so no time is typed in.
            tap(dialog("请选择时间"), "确定")
            edtEventDescription.setText("床栏未拉起")
            edtEventReason.setText("交班遗漏")
            edtTakeSteps.setText("立即拉起床栏")
            edtDamageDesc.setText("无损害")
            edtImprovement.setText("交班核对床栏")
            edtRemark.setText("已告知家属")
            tvAccept.performClick()
        }
        toast("添加成功")
        // The new event is found by its description, and it starts out pending review.
        shows(row(rows, "床栏未拉起"), "陈静", "待审核")

        tap(row(rows, "刘洋"), "详情")
        val rejected = Screen.next() as AddAdverseEventActivity
        // Opening this row's details gives an editable form that shows the reviewer's note, the
        // event type and the patient.
        shows(root(rejected), "请补充设备编号", "医疗器械不良事件", "刘洋")
        rejected.mBinding.edtEventDescription.setText("输液泵报警失灵，设备编号 B-17")
        rejected.mBinding.tvAccept.performClick()
        toast("修改成功")
        // After the edit, the event is back to pending review.
        shows(row(rows, "输液泵报警失灵，设备编号 B-17"), "刘洋", "待审核")

        tap(row(rows, "陈静"), "删除")
        tap(dialog("确定要删除当前事件吗?"), "确定")
        // The added row is gone while another row stays, so the delete removed that one event
        // only.
        only(rows, listOf("陈静", "张伟"), "张伟")
    }

    @Test
    fun consultationDays() {
        val mine = mine()
        val setting = menu(mine, "问诊设置") as ConsultSettingActivity
        setting.mBinding.apply {
            // These are the seeded days for the two services: five weekdays for one and three days
            // for video.
            shows(root(setting), "周一, 周二, 周三, 周四, 周五", "周一, 周三, 周五")
            txtDate.performClick()
            // Each tap in the day dialog toggles one day; here 周六 is added to the five weekdays.
            tap(dialog("周六"), "周六")
            tap(dialog("周六"), "确定")
            assertEquals("周一, 周二, 周三, 周四, 周五, 周六", txtDate.text.toString())
            videoDate.performClick()
            // Tapping the three days already chosen clears them, which leaves the video day list
            // empty.
            listOf("周一", "周三", "周五").forEach { tap(dialog("周日"), it) }
            tap(dialog("周日"), "确定")
            tvSave.performClick()
            // Saving is refused while the video day list is empty.
            toast("请设置视频接诊日期")
            videoDate.performClick()
            tap(dialog("周日"), "周四")
            tap(dialog("周日"), "确定")
            tvSave.performClick()
        }
        toast("修改成功")
        // Reopening the settings shows the saved days, so they were stored and not only shown.
        shows(root(menu(mine, "问诊设置")), "周一, 周二, 周三, 周四, 周五, 周六", "周四")
    }

    @Test
    fun walletDetailsAndWithdraw() {
        val mine = mine()
        mine.mBinding!!.tvIntegralDetails.performClick()
        val wallet = Screen.next() as IntegralActivity
        // The 1280.50 is the balance. A withdrawal of 200 below should leave 1080.50, which is
        // checked at the end.
        shows(root(wallet), "1280.50", "100.00")
        lists(wallet.mBinding.recyclerView, "图文问诊收入", "视频问诊收入")
        tap(row(wallet.mBinding.recyclerView, "视频问诊收入"), "视频问诊收入")
        // Tapping an income row opens its detail, with the amount, its kind and the patient.
        shows(root(Screen.next()!!), "视频问诊收入", "50.0", "问诊收入", "刘洋")
        wallet.mBinding.tvExplain.performClick()
        // The explanation dialog only has to appear; its view is not used.
        dialog("提现申请提交后1-3个工作日到账，每月最多提现3次。")

        wallet.mBinding.tvWithdrawal.performClick()
        val withdraw = Screen.next() as WithdrawActivity
        withdraw.mBinding.apply {
            clyCard.performClick()
            tap(dialog("中国工商银行(6789)", "微信"), "中国工商银行(6789)")
            assertEquals("中国工商银行(6789)", tvBankNumber.text.toString())
            edtHistoryPresentIllness.setText("5000")
            // 5000 is more than the 1280.50 balance, so the submit is refused; the 200 that
            // follows fits.
            tvSubmit.performClick()
            toast("可提现余额不足")
            edtHistoryPresentIllness.setText("200")
            tvSubmit.performClick()
        }
        // A successful withdrawal closes this screen and opens the result screen.
        assertTrue(Screen.waitFor({ withdraw.isFinishing }))
        assertTrue(Screen.next() is WithdrawResultActivity)

        wallet.mBinding.tvMore.performClick()
        val details = Screen.next() as WalletDetailActivity
        // The pages are WalletDetailFragments, taken by index in the order the fragment manager
        // holds them. A page whose view does not exist yet reads as null until the wait finds it.
        fun page(i: Int): RecyclerView {
            var list: RecyclerView? = null
            assertTrue(Screen.waitFor({
                list = details.supportFragmentManager.fragments.filterIsInstance<WalletDetailFragment>().getOrNull(i)
                    ?.view?.findViewById(com.cydevex.doctor.R.id.recycler_view)
                list != null
            }))
            return list!!
        }
        lists(page(0), "图文问诊收入", "视频问诊收入")
        tap(details.mBinding.dslTab, "提现明细")
        // The withdrawals tab shows amounts as negatives: the 200 just taken and a seeded 500.
        lists(page(1), "-200.0", "-500.0")
        // Reopening the wallet reads the balance again: 1280.50 − 200 = 1080.50.
        mine.mBinding!!.tvIntegralDetails.performClick()
        shows(root(Screen.next()!!), "1080.50")
    }

    @Test
    fun bankCardsAddedAndListed() {
        val mine = mine()
        mine.mBinding!!.tvIntegralDetails.performClick()
        (Screen.next() as IntegralActivity).mBinding.tvBankCard.performClick()
        val cards = Screen.next() as BankCardActivity
        // Card numbers are masked down to their last four digits.
        lists(cards.mBinding.rcyCard, "中国工商银行", "**** **** **** 6789", "解绑")
        assertFalse("问诊时长" in listed(cards.mBinding.rcyCard))
        cards.findViewById<View>(com.cydevex.doctor.R.id.llAddCard).performClick()
        val add = Screen.next() as AddBankCardActivity
        add.mBinding.apply {
            edtCardNumber.setText("6217000010002345")
            tvSave.performClick()
            // With only a card number filled in, saving reports the holder's name as missing.
            toast("请输入持卡人姓名")
            edtUserName.setText("李明")
            edtOpeningBank.setText("中国建设银行")
            edtSubBank.setText("康宁市新华支行")
            edtPhone.setText("13800000000")
            tvSave.performClick()
        }
        toast("添加成功")
        result(cards, add)
        // The new card shows masked to 2345, the last four digits of 6217000010002345, next to the
        // seeded card.
        lists(cards.mBinding.rcyCard, "中国工商银行", "中国建设银行", "**** **** **** 2345")
    }

    @Test
    fun knowledgeCenterAndSpecialColumnSearch() {
        main = Screen.signIn(Screen.launch() as LoginActivity)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // shows runs on the menu before the tap, so a missing entry fails as missing rather than
        // as a tap that opens nothing.
        tap(home.mBinding!!.rcyMenu.also { shows(it, "知识中心") }, "知识中心")
        val center = Screen.next() as KnowledgeCenterActivity
        shows(root(center), "高血压患者的日常饮食建议", "糖尿病患者如何监测血糖", "很实用，谢谢医生！", "张伟")
        // The more icon inside the article and video block opens the special columns.
        center.mBinding.flyArticleVideo.findViewById<View>(com.cydevex.doctor.R.id.iv_more_action).performClick()
        val column = Screen.next() as SpecialColumnActivity
        val list = column.supportFragmentManager.fragments.filterIsInstance<ArticleFragment>().single()
            .requireView().findViewById<RecyclerView>(com.cydevex.doctor.R.id.recycler_view)
        val articles = listOf("高血压患者的日常饮食建议", "糖尿病患者如何监测血糖")
        lists(list, *articles.toTypedArray())
        column.mBinding.edtDiagnosis.apply {
            setText("血糖")
            // This acts as pressing the keyboard's search key; the text alone does not filter
            // until this action runs.
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            only(list, articles, "糖尿病患者如何监测血糖")
            setText("心衰")
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            // A term that matches nothing removes both titles.
            only(list, articles)
            setText("")
            // Clearing the text brings both titles back with no search action, so the list reloads
            // on the text change itself.
            only(list, articles, *articles.toTypedArray())
        }
    }

    /** Taps 科普专栏 in [chat]'s 更多 panel (the chat shows once its order has been answered); returns the special columns. */
    private fun columns(chat: Activity): SpecialColumnActivity {
        val more = arrayListOf<View>()
        // The 更多 button is found by content description, not by visible text, and it appears only
        // after the chat view is built.
        assertTrue(Screen.waitFor({ chat.window.decorView.findViewsWithText(more, "更多", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION); more.isNotEmpty() }))
        more.first().performClick()
        tap(root(chat), "科普专栏")
        return Screen.next() as SpecialColumnActivity
    }

    @Test
    fun specialColumnSharedToPatientAndTeamChats() {
        main = Screen.signIn(Screen.launch() as LoginActivity)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        shows(home.requireView(), "新的图文问诊")
        tap(home.requireView(), "新的图文问诊")
        // Accepting the new order opens the patient chat with that patient.
        tap(dialog("接诊", "王芳"), "接诊")
        // The wait ends once an activity start is queued, so Screen.next finds the chat.
        assertTrue(Screen.waitFor({ shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }))
        val column = columns(Screen.next() as PatientChatActivity)
        val list = column.supportFragmentManager.fragments.filterIsInstance<ArticleFragment>().single()
            .requireView().findViewById<RecyclerView>(com.cydevex.doctor.R.id.recycler_view)
        lists(list, "高血压患者的日常饮食建议", "糖尿病患者如何监测血糖")
        tap(row(list, "糖尿病患者如何监测血糖"), "糖尿病患者如何监测血糖")
        // Cancel leaves the column open and shares nothing; the record check at the end finds only
        // one card from this chat.
        tap(dialog("是分享当前科普视频给患者？"), "取消")
        assertFalse(column.isFinishing)
        tap(row(list, "糖尿病患者如何监测血糖"), "糖尿病患者如何监测血糖")
        tap(dialog("是分享当前科普视频给患者？"), "确定")
        toast("分享成功")
        assertTrue(column.isFinishing)

        // the video, from the team chat about 王芳 (医生团队 → 心血管专病团队 → 患者管理 → 沟通)
        home.mBinding!!.rcyMenu.apply { scrollToPosition(adapter!!.itemCount - 1) }
        // The menu was first scrolled to its last entry, so 医生团队 is laid out and can be tapped.
        tap(home.requireView(), "医生团队")
        tap(root(Screen.next()!!), "心血管专病团队")
        val team = Screen.next() as TeamDetailsActivity
        tap(team.mBinding.dslTab, "患者管理")
        var patients: PatientManagementFragment? = null
        // The fragment counts only once its view exists, because the tab creates it lazily.
        assertTrue(Screen.waitFor({ patients = team.supportFragmentManager.fragments.filterIsInstance<PatientManagementFragment>().singleOrNull { it.view != null }; patients != null }))
        row(patients!!.mBinding!!.rcyPatient, "王芳").findViewById<View>(com.cydevex.doctor.R.id.tv_communication).performClick()
        val teamColumn = columns(Screen.next() as DoctorTeamImActivity)
        tap(teamColumn.mBinding.dslTab, "视频")
        var videos: RecyclerView? = null
        // The video page is read only after its tab is tapped, for the same reason.
        assertTrue(Screen.waitFor({ videos = teamColumn.supportFragmentManager.fragments.filterIsInstance<VideoFragment>().singleOrNull()?.view?.findViewById(com.cydevex.doctor.R.id.recycler_view); videos != null }))
        tap(row(videos!!, "三分钟了解冠心病"), "三分钟了解冠心病")
        tap(dialog("是分享当前科普视频给患者？"), "确定")
        assertTrue(Screen.waitFor({ teamColumn.isFinishing }))
        // each card as the chat reads it (custom message 1005), and the chat it went to
        val cards = Screen.server.records("chatMessages").map { it.asJsonObject }.filter { it.has("attach") }.map { m ->
            val attach = JSONObject(m.get("attach").asString)
            // ArticleAttachment parses the attach JSON, giving the card's title and columnType.
            val card = ArticleAttachment().apply { fromJson(attach) }
            // patientId and tid are read with ?. so a message without them yields null.
            listOf(attach.getInt("type"), card.title, card.columnType, m.get("patientId")?.asString, m.get("tid")?.asString)
        }
        // There are two cards, both for the same patient. The article (columnType 1) went to the
        // patient chat with no tid; the video (columnType 2) went to the team chat. A set is
        // compared, so order does not matter.
        assertEquals(setOf(listOf(1005, "糖尿病患者如何监测血糖", "1", "2001", null), listOf(1005, "三分钟了解冠心病", "2", "2001", "team_7001")), cards.toSet())
    }

    @Test
    fun myKnowledgeFilteredPublishedDeleted() {
        val list = menu(mine(), "科普知识") as MineKnowledgeActivity
        val rows = list.mBinding.recyclerView
        val titles = listOf("春季过敏性鼻炎的预防", "老年人跌倒预防（草稿）")
        lists(rows, *titles.toTypedArray())
        list.mBinding.edtName.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Searching with an empty name is refused with this toast.
        toast("请输入")
        Screen.waitFor(millis = 500) // the unfiltered reload answers first, not over the filtered one
        list.mBinding.llFilterContent.performClick()
        // The 草稿 status filter leaves only the draft.
        tap(list.mBinding.recyclerStatus, "草稿")
        only(rows, titles, "老年人跌倒预防（草稿）")
        tap(row(rows, "老年人跌倒预防（草稿）"), "更多")
        tap(dialog("更多操作"), "发布")
        tap(dialog("确定要发布当前科普文章吗?"), "确定")
        // Once published, the article is no longer a draft, so the draft filter now shows neither
        // title.
        only(rows, titles)
        // Tapping 草稿 again clears the filter; the published article now shows as 待审核.
        tap(list.mBinding.recyclerStatus, "草稿")
        lists(rows, "待审核", *titles.toTypedArray())
        tap(row(rows, "春季过敏性鼻炎的预防"), "更多")
        tap(dialog("更多操作"), "删除")
        tap(dialog("确定要删除当前科普文章吗?"), "确定")
        // Deleting the other article leaves only the published one.
        only(rows, titles, "老年人跌倒预防（草稿）")
    }

    @Test
    fun articleWrittenAndPublished() {
        val list = menu(mine(), "科普知识") as MineKnowledgeActivity
        list.mBinding.ivAdd.performClick()
        tap(dialog("图文", "视频"), "图文")
        val blank = Screen.next() as AddKnowledgeInfoActivity
        // A blank article form hides the case fields, the effect hint and the video picker.
        assertFalse(blank.mBinding.editBasic.isShown || blank.mBinding.tvTreatmentEffectHint.isShown || blank.mBinding.ivVideoAdd.isShown)
        blank.mBinding.tvPublish.performClick()
        // Publishing an empty form is refused at the title.
        toast("请输入标题")

        // Tapping the draft opens it for editing.
        tap(row(list.mBinding.recyclerView, "老年人跌倒预防（草稿）"), "老年人跌倒预防（草稿）")
        val edit = Screen.next() as AddKnowledgeInfoActivity
        edit.mBinding.apply {
            shows(root(edit), "编辑文章")
            // The draft's title loads after the screen opens, so the test waits for it before
            // overwriting it.
            assertTrue(Screen.waitFor({ editTitle.text.toString() == "老年人跌倒预防（草稿）" }))
            editTitle.setText("老年人跌倒预防")
            classify(this)
            notifySc.isChecked = true
            tvPublish.performClick()
            // With a title and a category set, publishing still stops while the case details are
            // empty.
            toast("请填写基本信息")
            // zip pairs each field with its text in order and stops at the shorter list, so both
            // lists must hold seven items.
            listOf(editBasic, editDiseaseType, editClinicDate, editHospital, editTreatmentPlan, editTreatmentCycle, editTreatmentEffect)
                .zip(listOf("78岁女性", "骨质疏松", "2024-05-01", "康宁市第一人民医院", "居家防跌倒改造", "3个月", "未再跌倒"))
                .forEach { (field, text) -> field.setText(text) }
            tvPublish.performClick()
        }
        assertTrue(Screen.waitFor({ edit.isFinishing }))
        assertTrue(Screen.next() is KnowledgePublishResultActivity)
        // The list now shows the title without （草稿）, alongside the other article.
        lists(list.mBinding.recyclerView, "老年人跌倒预防", "春季过敏性鼻炎的预防")
    }

    /** Picks the category 儿科 and the tag 健康科普 on [form]. */
    private fun classify(form: ActivityAddKnowledgeInfoBinding) = form.run {
        // the categories load on their own: a tap before they arrive only says 分类数据加载中
        Screen.waitFor({
            // Each try waits 600 ms, opens the category dialog, and passes only once that dialog
            // shows 儿科.
            Screen.waitFor(millis = 600)
            tvCate.performClick()
            ShadowDialog.getShownDialogs().any { it.isShowing && Screen.find(it.window!!.decorView, "儿科") != null }
        })
        // The dialog must offer both categories before 儿科 is picked.
        tap(dialog("心血管", "儿科"), "儿科")
        tvSpecies.performClick()
        // The tag dialog is separate and opens from tvSpecies.
        tap(dialog("健康科普", "用药指导"), "健康科普")
    }

    @Test
    fun videoPublished() {
        // Phone.install is called before any screen opens, with video = true; both picks below
        // depend on it.
        Phone.install(Color.RED, video = true)
        val list = menu(mine(), "科普知识") as MineKnowledgeActivity
        list.mBinding.ivAdd.performClick()
        tap(dialog("图文", "视频"), "视频")
        val add = Screen.next() as AddKnowledgeInfoActivity
        add.mBinding.apply {
            shows(root(add), "添加视频")
            editTitle.setText("居家自测血压")
            Phone.pick(ivCoverAdd, 1)
            // The cover is uploaded before the category is chosen and the agreement is ticked.
            toast("封面上传成功")
            classify(this)
            cbAgreement.isChecked = true
            tvPublish.performClick()
            // Publishing without a video is refused with the upload hint.
            toast("请上传视频")
            Phone.pick(ivVideoAdd, 1)
            toast("视频上传成功")
            tvPublish.performClick()
        }
        assertTrue(Screen.waitFor({ add.isFinishing }))
        assertTrue(Screen.next() is KnowledgePublishResultActivity)
        val rows = list.mBinding.recyclerView
        val titles = listOf("居家自测血压", "春季过敏性鼻炎的预防", "老年人跌倒预防（草稿）")
        lists(rows, *titles.toTypedArray())
        list.mBinding.llFilterContent.performClick()
        // The 视频 type filter leaves only the new item among the three titles.
        tap(list.mBinding.recyclerType, "视频")
        only(rows, titles, "居家自测血压")
        val made = Screen.server.records("myArticles").map { it.asJsonObject }.single { it.get("title").asString == "居家自测血压" }
        // The stored record is checked too: its videoUrl ends in the picked file's name and its
        // coverImg points under /files/.
        assertTrue(made.toString(), made.get("videoUrl").asString.endsWith("VID_2.mp4") && made.get("coverImg").asString.contains("/files/"))
    }

    @Test
    fun inquiryRecordsAndStatistics() {
        val mine = mine()
        val records = menu(mine, "问诊记录") as InquiryRecordActivity
        lists(records.mBinding.recyclerView, "刘洋", "张伟", "图文问诊", "视频问诊")
        val stats = menu(mine, "数据统计") as DataStatisticsActivity
        stats.mBinding.apply {
            // The pie data loads after the screen opens, so the test waits for it before reading
            // slices.
            assertTrue(Screen.waitFor({ distributionPieChart.data != null }))
            // slices reads every entry of the chart's one data set by index.
            fun slices(chart: PieChart) = chart.data.dataSet.let { set -> (0 until set.entryCount).map { set.getEntryForIndex(it) } }
            fun total(chart: PieChart) = slices(chart).sumOf { it.value.toInt() }
            // Each label carries a suffix after two spaces; substringBefore keeps only the name.
            // The distribution chart's slices come first.
            assertEquals(listOf("图文问诊", "电话问诊", "视频问诊", "处方", "检查单", "住院单"),
                (slices(distributionPieChart) + slices(businessPieChart)).map { it.label.substringBefore("  ") })
            // Each total sums the slice values, each cut down to an Int.
            val all = listOf(total(distributionPieChart), total(businessPieChart))
            tvDate.performClick()
            tap(dialog("开始时间"), "确定")
            // Both ends of the range are accepted as offered.
            tap(dialog("结束时间"), "确定")
            // The reset control shows only while a date filter is set.
            assertTrue(tvReset.isShown)
            // today alone: the orders and stays of days before are left out
            assertTrue(all.toString(), Screen.waitFor({ total(distributionPieChart) < all[0] && total(businessPieChart) < all[1] }))
            tvReset.performClick()
            assertEquals("日期筛选", tvDate.text.toString())
            // Reset must restore exactly the totals from before the filter.
            assertTrue(Screen.waitFor({ listOf(total(distributionPieChart), total(businessPieChart)) == all }))
        }
    }
}
