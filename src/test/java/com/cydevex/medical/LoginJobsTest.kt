/*
 * Drives sign-in end to end under Robolectric against HospitalServer. Each login test first
 * launches LoginActivity, fills its binding's fields and tries a wrong value. It then confirms the
 * agreement dialog and expects an error toast with no activity started. The right value must then
 * open MainActivity with the IM account set. The version test makes the server offer a newer code
 * and closes the update prompt on the login screen. It then signs in, relaunches the main screen
 * and follows that prompt to a package-install intent. A finally block clears the offered version.
 */
package com.cydevex.medical

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.cydevex.doctor.ui.MainActivity
import com.cydevex.doctor.ui.login.JobNumberLoginActivity
import com.cydevex.doctor.ui.login.LoginActivity
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.update.GYJKVersionUpdateDialog
import com.cydevex.standin.server.HospitalServer
import com.netease.yunxin.kit.corekit.im.IMKitClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Signing in: phone + SMS code, job number + password, and the new-version prompt. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {

    /**
     * A getter rather than a stored field, so every use reads the application Robolectric set up
     * for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Opens the hospital popup from [anchor] and taps the row showing [name]. */
    private fun pickHospital(anchor: TextView, name: String) {
        Screen.pick(anchor, name)
        // Proves the popup pick took effect: the anchor must now show exactly the chosen name.
        assertEquals(name, anchor.text.toString())
    }

    /** Whether a toast showed [text] (the app's toasts carry their own view). */
    private fun toastShown(text: String): Boolean = ShadowToast.showedToast(text) ||
        shadowOf(app).shownToasts.any { t -> t.view?.let { Screen.find(it, text) } != null }

    /** Confirms the agreement dialog shown after pressing 登录 with the box unticked. */
    private fun confirmAgreement() {
        val dialog = ShadowDialog.getLatestDialog()
        // Fails here if pressing login did not bring up the agreement prompt, rather than later on
        // a missing toast.
        assertTrue(dialog.isShowing)
        // The confirm button's id lives in the framework module's resources, not the app's own R.
        dialog.findViewById<View>(com.cydevex.framework.R.id.tv_dialog_message_confirm).performClick()
    }

    /**
     * The safe cast yields null while no fragment carries the tag, so the wait loops below can
     * poll this until the prompt appears.
     */
    private fun versionDialog(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentByTag("newVersion") as? DialogFragment

    @Test
    fun phoneAndSmsCodeLogin() {
        val login = Screen.launch() as LoginActivity
        Screen.waitFor(millis = 1_000)
        login.mBinding.apply {
            pickHospital(tvHospital, "康宁市第一人民医院")
            etPhone.setText("13800000000")
            tvSendCode.performClick()
            // The code is read back from the server's record for the phone number, so the test
            // relies on no fixed code.
            assertTrue(Screen.waitFor({ HospitalServer.lastSmsCode("13800000000") != null }))
            val code = HospitalServer.lastSmsCode("13800000000")!!
            // Types a value sure to differ from the real code: if the server sent 000000 the field
            // gets 111111, otherwise 000000.
            etPassword.setText(if (code == "000000") "111111" else "000000")
            tvLogin.performClick()
            confirmAgreement()
            assertTrue(Screen.waitFor({ toastShown("验证码错误") }))
            // A rejected code must not start any screen or close the login screen.
            assertNull(shadowOf(app).peekNextStartedActivity())
            assertFalse(login.isFinishing)

            etPassword.setText(code)
            // Lets 600 ms pass so the login button accepts a second tap after the first one.
            Screen.waitFor(millis = 600)
            tvLogin.performClick()
        }
        assertTrue(Screen.waitFor({ shadowOf(app).peekNextStartedActivity() != null }))
        val main = Screen.next() as MainActivity
        assertEquals("81001", IMKitClient.account())
        // The IM client's account must be the one the user manager stored during login.
        assertEquals(UserInfoManager.getImUserAccount(), IMKitClient.account())
        Screen.waitFor(millis = 1_000)
        assertFalse(main.isFinishing)
    }

    @Test
    fun jobNumberAndPasswordLogin() {
        val login = Screen.launch() as LoginActivity
        login.mBinding.ivLoginNumber.performClick()
        val numberLogin = Screen.next() as JobNumberLoginActivity
        // Waits up to three seconds for the job-number screen to fill its hospital field; the
        // result is not asserted, and the pick below checks the outcome.
        Screen.waitFor({ numberLogin.mBinding.tvHospital.text.isNotEmpty() }, millis = 3_000)
        numberLogin.mBinding.apply {
            pickHospital(tvHospital, "康宁市第一人民医院")
            etPhone.setText("D001")
            etPassword.setText("wrong-password")
            tvLogin.performClick()
            confirmAgreement()
            assertTrue(Screen.waitFor({ toastShown("账号或密码错误") }))
            assertNull(shadowOf(app).peekNextStartedActivity())

            etPassword.setText("Compass@2024")
            Screen.waitFor(millis = 600)
            tvLogin.performClick()
        }
        assertTrue(Screen.waitFor({ shadowOf(app).peekNextStartedActivity() != null }))
        val main = Screen.next() as MainActivity
        assertEquals("81001", IMKitClient.account())
        Screen.waitFor(millis = 1_000)
        assertFalse(main.isFinishing)
    }

    @Test
    fun newVersionIsOffered() {
        // Makes the server offer version code 2; the finally block resets it to null so tests run
        // after this one get no prompt.
        HospitalServer.setLatestVersionCode(2)
        try {
            val login = Screen.launch() as LoginActivity
            assertTrue(Screen.waitFor({ versionDialog(login) is GYJKVersionUpdateDialog }))
            assertTrue(versionDialog(login)!!.dialog!!.isShowing)

            (versionDialog(login) as GYJKVersionUpdateDialog).mBinding.ibClose.performClick()

            // signed in (job number, agreement ticked), then the app started again: the main screen checks the version
            Screen.signIn(login)
            // Launching MainActivity afresh plays the app starting again while signed in.
            val main = Screen.launch() as MainActivity
            assertTrue(Screen.waitFor({ versionDialog(main) is GYJKVersionUpdateDialog }))
            assertTrue(versionDialog(main)!!.dialog!!.isShowing)
            val update = versionDialog(main)!!.requireView()
            Screen.tap(update, "立即更新")
            Screen.tap(update, "点击安装") // once downloaded
            assertTrue("no install", Screen.waitFor({
                // Drains every started intent until none is left, passing once any of them carries
                // the APK MIME type.
                generateSequence { shadowOf(app).nextStartedActivity }.any { it.type == "application/vnd.android.package-archive" }
            }))
        } finally {
            // Runs even when an assertion above fails, so the server's version offer never leaks
            // into other tests.
            HospitalServer.setLatestVersionCode(null)
        }
    }
}
