package com.cydevex.medical

import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import com.cydevex.doctor.ui.MainActivity
import com.cydevex.doctor.ui.MainViewModel
import com.cydevex.doctor.ui.login.JobNumberLoginActivity
import com.cydevex.doctor.ui.login.LoginActivity
import com.cydevex.framework.manager.CommonManager
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.model.User
import com.cydevex.framework.utils.LiveDataBus
import com.cydevex.medical.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A signed-in doctor's token: an expired one is refreshed on the fly, an unknown one sends the app back to login. */
@RunWith(RobolectricTestRunner::class)
class SignedInTest {

    /** Starts the app and signs in with job number D001 (unless still signed in); returns the home screen. */
    private fun signIn(): MainActivity {
        Screen.server
        // On a device utilcodex's merged file provider hands it the application at process start; Robolectric
        // creates no manifest providers and keeps statics from the previous test's application.
        Utils.init(RuntimeEnvironment.getApplication())
        CommonManager.setPrivacyStatus(true)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        Screen.waitFor(millis = 1_500)
        val first = Screen.next()
        if (first is MainActivity) return first
        (first as LoginActivity).mBinding.ivLoginNumber.performClick()
        val login = Screen.next() as JobNumberLoginActivity
        login.mBinding.apply {
            assertTrue(Screen.waitFor({ tvHospital.text.isNotEmpty() }))
            etPhone.setText("D001")
            etPassword.setText("Compass@2024")
            cbAgreement.isChecked = true
            tvLogin.performClick()
        }
        assertTrue(Screen.waitFor({ login.isFinishing }))
        return Screen.next() as MainActivity
    }

    @Test
    fun expiredTokenIsRefreshedAndTheRequestAnswered() {
        val main = signIn()
        Screen.waitFor(millis = 1_000)
        val oldToken = UserInfoManager.getAccessToken()
        var user: User? = null
        val model = ViewModelProvider(main)[MainViewModel::class.java]
        model.userLiveData.observe(main) { user = it }
        user = null

        Screen.server.expireAccessTokens()
        LiveDataBus.post("refresh_user", "refresh_user")

        assertTrue(Screen.waitFor({ user != null }))
        assertEquals("李明", user!!.name)
        assertFalse(UserInfoManager.getAccessToken().isNullOrEmpty())
        assertNotEquals(oldToken, UserInfoManager.getAccessToken())
    }

    @Test
    fun unknownTokenSendsTheDoctorBackToLogin() {
        val main = signIn()
        Screen.waitFor(millis = 1_000)
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()

        UserInfoManager.saveAccessToken("bogus")
        LiveDataBus.post("refresh_user", "refresh_user")

        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(Screen.waitFor({
            generateSequence { app.nextStartedActivity }.any { it.component?.className == LoginActivity::class.java.name }
        }))
        assertFalse(UserInfoManager.isLogin())
        assertTrue(UserInfoManager.getAccessToken().isNullOrEmpty())
        assertTrue(main.isFinishing)
    }
}
