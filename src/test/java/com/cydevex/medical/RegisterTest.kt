package com.cydevex.medical

import android.graphics.Color
import com.cydevex.doctor.ui.MainActivity
import com.cydevex.doctor.ui.home.fragment.TreatmentHomeFragment
import com.cydevex.doctor.ui.login.LoginActivity
import com.cydevex.doctor.ui.login.RegisterActivity
import com.cydevex.medical.Screen.shows
import com.cydevex.medical.Screen.tap
import com.cydevex.network.manager.ApiManager
import com.cydevex.standin.server.HospitalServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** Registering as a medical-consortium doctor from the login screen, then signing in to the account kept for review. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class RegisterTest {

    /**
     * A getter, so each access fetches the application Robolectric made for the running test
     * rather than one kept from an earlier test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs after every test, passing or failing, so screens left open here stop observing app-wide
     * events before the next test starts.
     */
    @After
    fun closeScreens() = Screen.closeAll()

    /**
     * Passes when the text was shown as a plain toast or sits inside any shown toast's custom
     * view; fails once Screen.waitFor gives up after its default 10 s.
     */
    private fun toast(text: String) = assertTrue("toast $text", Screen.waitFor({
        ShadowToast.showedToast(text) || shadowOf(app).shownToasts.any { t -> t.view?.let { Screen.find(it, text) } != null }
    }))

    /**
     * Finds the showing dialog whose window holds exactly this text, waits for it, then taps the
     * nearest clickable ancestor of that text.
     */
    private fun inDialog(text: String) {
        // Queried anew on each poll because the dialog may only appear after a server answer;
        // lastOrNull takes the newest of several matching dialogs.
        fun dialog() = ShadowDialog.getShownDialogs()
            .lastOrNull { it.isShowing && it.window?.decorView?.let { v -> Screen.find(v, text) } != null }
        assertTrue(text, Screen.waitFor({ dialog() != null }))
        // The non-null assertions rely on the wait above having passed.
        tap(dialog()!!.window!!.decorView, text)
    }

    /** A fresh SMS code sent to [phone] by tapping [send]. */
    private fun smsCode(phone: String, send: () -> Unit): String {
        // Keeping the previous code lets the wait tell a newly sent code from one left by an
        // earlier request to the same phone; when none was sent before, old is null and any code
        // counts.
        val old = HospitalServer.lastSmsCode(phone)
        send()
        assertTrue(Screen.waitFor({ HospitalServer.lastSmsCode(phone).let { it != null && it != old } }))
        return HospitalServer.lastSmsCode(phone)!!
    }

    @Test
    fun registerAsConsortiumDoctor() {
        Phone.install(Color.RED)
        // The cast fails if the app is still signed in and opens the main screen instead of login.
        val login = Screen.launch() as LoginActivity
        login.mBinding.tvRegister.performClick()
        val register = Screen.next() as RegisterActivity
        shows(register.window.decorView, "上级医院", "所属机构", "短信验证码", "执业证照", "获取验证码", "注册")
        val phone = "13500000001"
        register.mBinding.apply {
            Screen.pick(editHospitalName, "康宁市第一人民医院")
            Screen.waitFor(millis = 500)
            editTitle.setText("青禾")
            // Typing into the institution field must open a suggestion popup that lists both
            // matching institutions before one of them is picked.
            assertTrue(Screen.waitFor({
                shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }?.contentView?.let { Screen.texts(it) }
                    ?.containsAll(listOf("青禾县人民医院", "青禾县城关镇卫生院")) == true
            }))
            Screen.pick(editTitle, "青禾县城关镇卫生院")
            editName.setText("林晓")
            editPhone.setText(phone)
            // smsCode taps the send button and returns the code the server recorded for this
            // phone, as a person would read it from the message.
            editVerifCode.setText(smsCode(phone) { tvGetCode.performClick() })
            editIdcard.setText("110101198805123011") // last digit wrong
            tvMedicalType.performClick()
            // Each selector opens a dialog list, and inDialog taps the wanted option in it.
            inDialog("医生")
            tvProfessional.performClick()
            inDialog("主治医师")
            Phone.pick(clCover, 1)
            assertTrue(Screen.waitFor({ !ivPhoto.isShown }))
            cbAgreement.isChecked = true
            tvPublish.performClick()
            // The first submit must be refused with this toast, before the form reaches the
            // server.
            toast("请填写正确的身份证号")
            Screen.waitFor(millis = 600) // the button takes one tap per half second
            editIdcard.setText("110101198805123010")
            tvPublish.performClick()
        }
        // The second submit succeeds, and the register screen then finishes, leaving the login
        // screen from launch underneath.
        toast("注册成功")
        assertTrue(Screen.waitFor({ register.isFinishing }))

        // The login activity from launch is still alive, so its binding is reused instead of
        // starting a new screen.
        login.mBinding.apply {
            etPhone.setText(phone)
            // A second fresh SMS code is typed into etPassword and serves as the credential for
            // this sign-in.
            etPassword.setText(smsCode(phone) { tvSendCode.performClick() })
            Screen.pick(tvHospital, "康宁市第一人民医院")
            tvLogin.performClick()
        }
        // Sign-in shows a consent dialog that must be accepted before the main screen is started.
        inDialog("同意并继续")
        assertTrue(Screen.waitFor({ shadowOf(app).peekNextStartedActivity() != null }))
        val main = Screen.next() as MainActivity
        // single() fails if the main screen holds no TreatmentHomeFragment or more than one.
        val home = main.supportFragmentManager.fragments.filterIsInstance<TreatmentHomeFragment>().single()
        shows(home.requireView(), "林晓", "青禾县城关镇卫生院")
        // the account's qualification record, as the audit reads it: the name, the sex of the ID number, the licence
        val auth = runBlocking { ApiManager.api.getExamineInfo() }.data!!
        // Both fields are compared in one list so a failure shows the pair together.
        assertEquals(listOf("林晓", "男"), listOf(auth.doctorName, auth.getSexString()))
        // The licence URL doubles as the failure message and must download non-empty bytes,
        // showing the picked image reached the server.
        assertTrue(auth.licensedPositive, URL(auth.licensedPositive).readBytes().isNotEmpty())
    }
}
