/*
 * Robolectric tests that drive account and settings flows through the app's screens. Each test
 * launches the app, signs in with a job number such as D001, and taps through Mine, Settings or
 * Home. It then checks toasts, dialogs, started activities, the stored login state and the values
 * SettingRepo and ChatConfigManager report. The helpers share one pattern: tap or type, then poll
 * with Screen.waitFor until the expected toast, dialog or started activity appears. Started
 * activities are taken in order from the application's shadow, so each opens call discards the
 * ones it does not want.
 */
package com.cydevex.medical

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.cydevex.doctor.R
import com.cydevex.doctor.ui.MainActivity
import com.cydevex.doctor.ui.WebDetailActivity
import com.cydevex.doctor.ui.home.fragment.HomeFragment
import com.cydevex.doctor.ui.login.JobNumberLoginActivity
import com.cydevex.doctor.ui.login.LoginActivity
import com.cydevex.doctor.ui.mine.CaSignatureActivity
import com.cydevex.doctor.ui.mine.EditUserDataActivity
import com.cydevex.doctor.ui.mine.EditingInformationActivity
import com.cydevex.doctor.ui.mine.fragment.MineFragment
import com.cydevex.doctor.ui.setting.ModifyPasswordActivity
import com.cydevex.doctor.ui.setting.ModifyPhoneActivity
import com.cydevex.doctor.ui.setting.SettingActivity
import com.cydevex.doctor.ui.setting.SettingNotifyActivity
import com.cydevex.framework.constant.AppConstant
import com.cydevex.framework.manager.FileManager
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.medical.Screen.shows
import com.cydevex.medical.Screen.tap
import com.cydevex.standin.server.HospitalServer
import com.netease.yunxin.kit.chatkit.ui.custom.ChatConfigManager
import com.netease.yunxin.kit.corekit.im.repo.SettingRepo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
import java.net.URL

/** Account and settings jobs, from the app's start: Mine → 设置, Mine's own entries and Home's redirects. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class AccountJobsTest {

    /**
     * The application whose shadow records the toasts and started activities.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Waits for a toast showing [text] (the app's toasts carry their own view). */
    private fun toast(text: String) = assertTrue("no toast $text", Screen.waitFor({
        // Checks both the toast's plain text and any text inside its custom view.
        ShadowToast.showedToast(text) || shadowOf(app).shownToasts.any { t -> t.view?.let { Screen.find(it, text) } != null }
    }))

    /** Waits until the app starts [cls] (passing over what it started before) and builds it. */
    private fun <T : Activity> opens(cls: Class<T>): T {
        val started = shadowOf(app)
        assertTrue("${cls.simpleName} not started", Screen.waitFor({
            // Discards queued intents for other classes one at a time, so an earlier screen on the
            // queue does not fail the match; the loop stops at the first matching intent or at an
            // empty queue.
            while (started.peekNextStartedActivity()?.let { it.component?.className != cls.name } == true) started.nextStartedActivity
            started.peekNextStartedActivity() != null
        }))
        // cls.cast fails the test if the activity built is of another class.
        return cls.cast(Screen.next())!!
    }

    /** Taps [text] in the dialog shown last, once it shows. */
    private fun inDialog(text: String) {
        var dialog: Dialog? = null
        assertTrue("no dialog with $text", Screen.waitFor({
            // Only a dialog that is showing counts, so one dismissed earlier in the test is not
            // matched again.
            dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            dialog?.window?.decorView?.let { Screen.find(it, text) } != null
        }))
        tap(dialog!!.window!!.decorView, text)
    }

    /** Signs in as [number] and opens the 我的 tab; returns its view. */
    private fun mine(number: String = "D001"): View {
        val main = Screen.signIn(Screen.launch() as LoginActivity, number)
        Screen.waitFor(millis = 1_000)
        tap(main.mBinding.mBottomBarLayout, "我的")
        // single() fails the test unless exactly one MineFragment is attached.
        return main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView()
    }

    /** Signs in on the job-number screen with [number] and [password], the agreement ticked unless [agree] is false. */
    private fun numberLogin(login: LoginActivity, number: String, password: String, agree: Boolean = true) {
        login.mBinding.ivLoginNumber.performClick()
        (Screen.next() as JobNumberLoginActivity).mBinding.apply {
            Screen.waitFor({ tvHospital.text.isNotEmpty() })
            etPhone.setText(number)
            etPassword.setText(password)
            // With agree = false the box stays unticked; policyAgreementAndAboutPages relies on
            // this to make login show its agreement dialog.
            cbAgreement.isChecked = agree
            tvLogin.performClick()
        }
    }

    /**
     * Taps 设置 on the Mine view and returns the decor view of the settings screen for further taps.
     */
    private fun settings(mine: View): View {
        tap(mine, "设置")
        return opens(SettingActivity::class.java).window.decorView
    }

    /** The web page the app opened: its title and the hospital's page that its web view loads. */
    private fun page(name: String, title: String) {
        val web = opens(WebDetailActivity::class.java)
        assertEquals(title, web.mBinding.titleBar.middleText)
        val url = shadowOf(web.mBinding.webView).lastLoadedUrl
        // The loaded URL must be the base URL's h5 page for the name (policy gives
        // h5/policy.html), and the fetched page must carry the title as its h1.
        assertEquals("${AppConstant.BASE_URL}h5/$name.html", url)
        assertTrue(URL(url).readText().contains("<h1>$title</h1>"))
        web.finish()
    }

    @Test
    fun logOut() {
        val settings = settings(mine())
        tap(settings, "退出登录")
        // Cancelling must keep the user signed in; the second attempt confirms, so it must reach
        // the login screen with the session cleared.
        inDialog("取消")
        assertTrue(UserInfoManager.isLogin())
        Screen.waitFor(millis = 600)
        tap(settings, "退出登录")
        inDialog("确定")
        opens(LoginActivity::class.java)
        assertFalse(UserInfoManager.isLogin())
    }

    @Test
    fun deleteAccountAndItNoLongerSignsIn() {
        val settings = settings(mine("D008"))
        tap(settings, "注销账号")
        inDialog("取消")
        assertTrue(UserInfoManager.isLogin())
        Screen.waitFor(millis = 600)
        tap(settings, "注销账号")
        inDialog("确定")
        val login = opens(LoginActivity::class.java)
        assertFalse(UserInfoManager.isLogin())
        // After deletion, the same job number and password must be refused with the
        // wrong-credentials toast.
        numberLogin(login, "D008", "Compass@2024")
        toast("账号或密码错误")
    }

    @Test
    fun changePasswordWithSmsCode() {
        val settings = settings(mine("D007"))
        tap(settings, "修改密码")
        val screen = opens(ModifyPasswordActivity::class.java)
        shows(screen.window.decorView, "手机号码：13500000007", "[请输入验证码]", "[请输入新密码]", "[请再次输入新密码]")
        tap(screen.window.decorView, "获取验证码")
        assertTrue(Screen.waitFor({ HospitalServer.lastSmsCode("13500000007") != null }))
        screen.mBinding.apply {
            // The SMS code is read back from HospitalServer for the bound number; on this screen
            // etPassword is the code field.
            etPassword.setText(HospitalServer.lastSmsCode("13500000007"))
            etPasswordNew.setText("Renewed@7")
            // A mismatched confirmation must be refused before the matching one is saved.
            etPwdNew.setText("Renewed@8")
            tvSave.performClick()
            toast("两次输入的密码不一致")
            etPwdNew.setText("Renewed@7")
            Screen.waitFor(millis = 600)
            tvSave.performClick()
        }
        toast("修改成功")
        assertTrue(Screen.waitFor({ screen.isFinishing }))
        // Signing in again with the new password and reaching MainActivity shows that the change
        // took effect.
        tap(settings, "退出登录")
        inDialog("确定")
        numberLogin(opens(LoginActivity::class.java), "D007", "Renewed@7")
        opens(MainActivity::class.java)
    }

    @Test
    fun bindPhoneWhenNoneIsBound() {
        // This account has no phone bound, so signing in leads to ModifyPhoneActivity.
        Screen.signIn(Screen.launch() as LoginActivity, "D006")
        val screen = opens(ModifyPhoneActivity::class.java)
        val root = screen.window.decorView
        shows(root, "尚未绑定手机号，请先绑定手机号", "获取验证码")
        // A ten-digit number must be refused before the eleven-digit one is accepted.
        screen.mBinding.etPhoneNew.setText("1350000006")
        tap(root, "获取验证码")
        toast("请输入正确的手机号码")
        screen.mBinding.etPhoneNew.setText("13500000006")
        Screen.waitFor(millis = 600)
        tap(root, "获取验证码")
        assertTrue(Screen.waitFor({ HospitalServer.lastSmsCode("13500000006") != null }))
        screen.mBinding.etCode.setText(HospitalServer.lastSmsCode("13500000006"))
        screen.mBinding.tvSave.performClick()
        toast("修改成功")
        assertTrue(Screen.waitFor({ screen.isFinishing }))
        // The bound number must also be stored locally as the login phone.
        assertEquals("13500000006", UserInfoManager.getUserLoginPhone())
    }

    @Test
    fun resubmitRejectedQualification() {
        // This account's qualification was rejected, so signing in opens the edit screen with the
        // rejection reason and the stored name filled in.
        val main = Screen.signIn(Screen.launch() as LoginActivity, "D005")
        val screen = opens(EditUserDataActivity::class.java)
        shows(screen.window.decorView, "执业证照片不清晰，请重新上传", "吴刚")
        // A name of only a space must be refused as missing.
        screen.mBinding.etName.setText(" ")
        screen.mBinding.tvConfirm.performClick()
        toast("请输入您的姓名")
        screen.mBinding.etName.setText("吴刚")
        Screen.waitFor(millis = 600)
        screen.mBinding.tvConfirm.performClick()
        toast("上传成功，请耐心等待审核")
        assertTrue(Screen.waitFor({ screen.isFinishing }))
        // After the resubmission, Home must show the under-review state.
        shows(main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().requireView(), "平台审核中")
    }

    @Test
    fun editOwnProfile() {
        val mine = mine("D009")
        mine.findViewById<View>(R.id.mine_next).performClick()
        val screen = opens(EditingInformationActivity::class.java)
        shows(screen.window.decorView, "神经内科医生。", "头痛、眩晕")
        // The rejection-reason block must be absent from this account's edit screen.
        assertFalse(Screen.texts(screen.window.decorView).any { it == "信息" || it == "审核未通过原因" })
        screen.mBinding.apply {
            edtIntroduce.setText("神经内科医生，擅长头痛诊治。")
            edtMeritIllness.setText("头痛、眩晕、癫痫")
            // A short backup number must be refused before the valid one is saved.
            tvStandbyPhone.setText("1350000")
            tvConfirm.performClick()
            toast("请输入正确的备用手机号")
            tvStandbyPhone.setText("13500000019")
            Screen.waitFor(millis = 600)
            tvConfirm.performClick()
        }
        toast("资料修改成功")
        assertTrue(Screen.waitFor({ screen.isFinishing }))
        Screen.waitFor(millis = 600)
        // Reopening the screen must show the saved values.
        mine.findViewById<View>(R.id.mine_next).performClick()
        shows(opens(EditingInformationActivity::class.java).window.decorView,
            "神经内科医生，擅长头痛诊治。", "头痛、眩晕、癫痫", "13500000019")
    }

    @Test
    fun caSignature() {
        tap(mine(), "CA签名")
        val screen = opens(CaSignatureActivity::class.java)
        val root = screen.window.decorView
        shows(root, "CA签名", "恢复", "撤销", "保存")
        assertFalse(Screen.texts(root).contains("检验"))
        screen.mBinding.llSignPanel.apply {
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)) {
                // ACTION_DOWN, ACTION_MOVE and ACTION_UP are 0, 2 and 1, so the stroke runs
                // through (40, 60), (100, 100) and (70, 80).
                dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 40f + 30 * action, 60f + 20 * action, 0))
            }
        }
        // Undo removes the stroke, so saving must be refused; restore brings it back, and the save
        // then succeeds.
        tap(root, "撤销")
        tap(root, "保存")
        toast("请手写签名后再保存")
        tap(root, "恢复")
        Screen.waitFor(millis = 600)
        tap(root, "保存")
        toast("CA签名上传成功")
        assertTrue(Screen.waitFor({ screen.isFinishing }))
    }

    @Test
    fun notificationSwitches() {
        val settings = settings(mine())
        val labels = listOf("新消息通知", "声音", "振动", "通知栏显示消息详情", "听筒播放语音")
        // Each call reopens the notification screen and returns its switches in the order of
        // labels.
        fun switches(): List<CompoundButton> {
            tap(settings, "消息通知")
            val root = opens(SettingNotifyActivity::class.java).window.decorView
            return labels.map { Screen.find(root, it) as CompoundButton }
        }
        val first = switches()
        val was = first.map { it.isChecked }
        first.forEach { it.performClick() }
        Screen.waitFor(millis = 600)
        // Every switch was toggled and now the second (sound) is toggled back, so all but index 1
        // end up flipped.
        first[1].performClick()
        Screen.waitFor(millis = 600)
        val again = switches()
        // Each switch is expected flipped except index 1; for example, starting states [true,
        // true, false, …] give [false, true, true, …].
        assertEquals(was.mapIndexed { i, on -> on != (i != 1) }, again.map { it.isChecked })
        // Index 3 is expected to equal was[3] even though its switch flipped, which holds when
        // getPushShowNoDetail stores the opposite of the details switch.
        assertEquals(listOf(!was[0], was[1], !was[2], was[3], !was[4]), listOf(SettingRepo.isPushNotify(),
            SettingRepo.getRingMode(), SettingRepo.getVibrateMode(), SettingRepo.getPushShowNoDetail(), SettingRepo.getHandsetMode()))
        // Flipping the four changed switches back must restore every starting state.
        again.forEachIndexed { i, s -> if (i != 1) s.performClick() }
        assertEquals(was, again.map { it.isChecked })
    }

    @Test
    fun readReceipts() {
        val mine = mine()
        fun switch() = Screen.find(settings(mine), "消息已读回执") as CompoundButton
        val first = switch()
        // Read receipts start on; turning them off must clear ChatConfigManager.showReadStatus at
        // once, and the reopened settings must show the switch off.
        assertTrue(first.isChecked)
        first.performClick()
        assertFalse(ChatConfigManager.showReadStatus)
        Screen.waitFor(millis = 600)
        val again = switch()
        assertFalse(again.isChecked)
        again.performClick()
        assertTrue(ChatConfigManager.showReadStatus && SettingRepo.getShowReadStatus())
    }

    @Test
    fun clearCache() {
        val mine = mine()
        // what the app's folder holds by now (nothing the tests reach writes there)
        File(FileManager.getAppRootDir(), "kept.bin").writeBytes(ByteArray(300 * 1024))
        val settings = settings(mine)
        val size = settings.findViewById<TextView>(R.id.tv_cache)
        assertTrue(Screen.waitFor({ size.text.isNotEmpty() }))
        val before = size.text.toString()
        assertNotEquals("0KB", before)
        tap(settings, "清除缓存")
        inDialog("取消")
        // Cancelling must leave the displayed size unchanged.
        assertEquals(before, size.text.toString())
        Screen.waitFor(millis = 600)
        tap(settings, "清除缓存")
        inDialog("确定")
        // On failure, the message shows the last size text.
        assertTrue(size.text.toString(), Screen.waitFor({ size.text.toString() == "0KB" }))
    }

    @Test
    fun checkVersionAndDownloadTheUpdate() {
        val settings = settings(mine())
        tap(settings, "当前版本 1.0.0")
        // With no newer version set on HospitalServer, the check must report the app as current.
        shows(settings, "已是最新版本")
        // Version code 2 makes an update available; the finally block resets it so later tests see
        // no update.
        HospitalServer.setLatestVersionCode(2)
        try {
            Screen.waitFor(millis = 600)
            tap(settings, "当前版本 1.0.0")
            inDialog("关闭")
            Screen.waitFor(millis = 600)
            tap(settings, "当前版本 1.0.0")
            inDialog("立即更新")
            val started = shadowOf(app)
            assertTrue("no install", Screen.waitFor({
                // Drains started intents until one views an APK, the package-archive MIME type.
                generateSequence { started.nextStartedActivity }.any {
                    it.action == Intent.ACTION_VIEW && it.type == "application/vnd.android.package-archive"
                }
            }))
        } finally {
            HospitalServer.setLatestVersionCode(null)
        }
    }

    @Test
    fun policyAgreementAndAboutPages() {
        // Logging in with the agreement unticked must show a dialog whose message holds clickable
        // links.
        numberLogin(Screen.launch() as LoginActivity, "D001", "Compass@2024", agree = false)
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(com.cydevex.framework.R.id.tv_dialog_message_message)
        val text = message.text as Spanned
        // Clicks the span whose text contains 隐私 (privacy), which must open the policy page;
        // agreeing then continues the login.
        text.getSpans(0, text.length, ClickableSpan::class.java)
            .first { text.substring(text.getSpanStart(it), text.getSpanEnd(it)).contains("隐私") }.onClick(message)
        page("policy", "隐私政策")
        inDialog("同意并继续")
        val main = opens(MainActivity::class.java)
        Screen.waitFor(millis = 1_000)
        tap(main.mBinding.mBottomBarLayout, "我的")
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView()
        // The service agreement opens from Settings and About opens from Mine; page checks each
        // one.
        tap(settings(mine), "用户协议")
        page("service", "服务协议")
        tap(mine, "关于我们")
        page("about", "关于我们")
    }
}
