package com.cydevex.medical

import androidx.lifecycle.ViewModelProvider
import com.cydevex.doctor.ui.MainActivity
import com.cydevex.doctor.ui.MainViewModel
import com.cydevex.doctor.ui.login.LoginActivity
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.model.User
import com.cydevex.framework.utils.LiveDataBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A signed-in doctor's token: an expired one is refreshed on the fly, an unknown one sends the app back to login. */
@RunWith(RobolectricTestRunner::class)
class SignedInTest {

    /** Starts the app and signs in with job number D001 (unless still signed in); returns the home screen. */
    private fun signIn(): MainActivity = when (val first = Screen.launch()) {
        is MainActivity -> first
        else -> Screen.signIn(first as LoginActivity)
    }

    @Test
    fun expiredTokenIsRefreshedAndTheRequestAnswered() {
        val main = signIn()
        // The one-second pause lets requests the main screen starts on opening finish before the
        // current token is read.
        Screen.waitFor(millis = 1_000)
        val oldToken = UserInfoManager.getAccessToken()
        var user: User? = null
        // Asking ViewModelProvider with main returns the MainViewModel the screen itself uses;
        // user is reset after observe because LiveData replays its current value to a new
        // observer, so only a fresh load counts.
        val model = ViewModelProvider(main)[MainViewModel::class.java]
        model.userLiveData.observe(main) { user = it }
        user = null

        Screen.server.expireAccessTokens()
        LiveDataBus.post("refresh_user", "refresh_user")

        assertTrue(Screen.waitFor({ user != null }))
        assertEquals("李明", user!!.name)
        assertFalse(UserInfoManager.getAccessToken().isNullOrEmpty())
        // A token different from the one read before shows the app fetched a new token rather than
        // reusing the expired one.
        assertNotEquals(oldToken, UserInfoManager.getAccessToken())
    }

    @Test
    fun unknownTokenSendsTheDoctorBackToLogin() {
        val main = signIn()
        Screen.waitFor(millis = 1_000)
        // Drops activity starts queued during sign-in, so the search below only sees starts caused
        // by the bogus token.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()

        UserInfoManager.saveAccessToken("bogus")
        LiveDataBus.post("refresh_user", "refresh_user")

        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(Screen.waitFor({
            // generateSequence drains the queued starts until one targets LoginActivity and ends
            // at the first null.
            generateSequence { app.nextStartedActivity }.any { it.component?.className == LoginActivity::class.java.name }
        }))
        assertFalse(UserInfoManager.isLogin())
        assertTrue(UserInfoManager.getAccessToken().isNullOrEmpty())
        assertTrue(main.isFinishing)
    }
}
