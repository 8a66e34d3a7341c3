/*
 * Starts a fresh process from the splash screen and checks the first screen is a privacy dialog
 * offering 同意, with consent still unset. Confirming the dialog must store consent and start the
 * login screen, whose phone, password, hospital and login views are shown. A second Screen.next
 * returning null shows no further screen was asked for.
 */
package com.cydevex.medical

import com.cydevex.doctor.ui.login.LoginActivity
import com.cydevex.framework.manager.CommonManager
import com.cydevex.medical.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The app's start: privacy dialog on a first run, then the login screen once the user agrees. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun firstRunAsksForConsentThenOpensLogin() {
        Screen.newProcess()
        // Unlike Screen.launch, consent is not set before the splash screen is built.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(Screen.texts(dialog.window!!.decorView).contains("同意"))
        assertFalse(CommonManager.getPrivacyStatus())

        dialog.findViewById<android.view.View>(com.cydevex.doctor.R.id.tv_dialog_message_confirm).performClick()
        assertTrue(CommonManager.getPrivacyStatus())
        val login = Screen.next() as LoginActivity
        // Runs the looper for a second so the login screen can lay out and load before its texts
        // are read.
        Screen.waitFor(millis = 1_000)
        val texts = Screen.describe(login)
        login.mBinding.apply {
            listOf(etPhone, etPassword, tvHospital, tvLogin).forEach { assertTrue(it.isShown) }
        }
        assertTrue(texts, texts.contains("登录"))
        assertEquals(null, Screen.next())
    }
}
