package com.cydevex.medical

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.cydevex.doctor.ui.MainActivity
import com.cydevex.doctor.ui.login.JobNumberLoginActivity
import com.cydevex.doctor.ui.login.LoginActivity
import com.cydevex.framework.manager.CommonManager
import com.cydevex.framework.utils.LiveDataBus
import com.cydevex.network.manager.ApiManager
import com.cydevex.medical.splash.SplashActivity
import com.cydevex.standin.server.HospitalServer
import com.cydevex.framework.constant.AppConstant
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.lang.reflect.Proxy
import java.net.URI
import java.util.concurrent.TimeUnit

/**
 * What a person sees and does on the app under Robolectric: the stand-in server, the main looper,
 * the visible texts of the top activity and its dialogs.
 */
object Screen {

    /** The stand-in hospital server on the port AppConstant.BASE_URL names (started once per JVM). */
    val server: HospitalServer by lazy {
        HospitalServer().also { it.start(URI(AppConstant.BASE_URL).port) }
    }

    /** Runs the main looper, also across real time for answers from the server, until [done] or 10 s. */
    fun waitFor(done: () -> Boolean = { false }, millis: Long = 10_000): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /**
     * Leaves the JVM as a new process of the app finds it: the stand-in server up, the screens an earlier test left
     * open ended (closeAll) and their requests answered, a new event bus, no pending starts. Otherwise an earlier
     * test's request, sent after this test's application is made, carries no token; its 406 posts login_failure on
     * the app-wide bus, and its screens and this test's splash start a LoginActivity the test did not ask for.
     */
    fun newProcess() {
        server
        closeAll()
        waitFor({ callsInFlight() == 0 })
        LiveDataBus.DEFAULT_INSTANCE.javaClass.declaredFields.filter { Map::class.java.isAssignableFrom(it.type) }
            .forEach { it.isAccessible = true; (it.get(LiveDataBus.DEFAULT_INSTANCE) as MutableMap<*, *>).clear() }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        // FileProvider keeps its roots per authority, made from the first test's data folders
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // On a device utilcodex's merged file provider hands it the application at process start; Robolectric
        // creates no manifest providers and keeps statics from the previous test's application.
        Utils.init(RuntimeEnvironment.getApplication())
    }

    /** Requests of the app's HTTP clients (one per ApiManager service) still running or waiting. */
    private fun callsInFlight() = listOf(ApiManager.api, ApiManager.consultation, ApiManager.remote, ApiManager.hospital)
        .sumOf { service ->
            val handler = Proxy.getInvocationHandler(service)
            val retrofit = handler.javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(handler)
            ((retrofit as Retrofit).callFactory() as OkHttpClient).dispatcher.let { it.runningCallsCount() + it.queuedCallsCount() }
        }

    /**
     * Starts the app from its splash screen with privacy consent given, as a person does, and returns
     * the screen it opens (login, or main when still signed in), as a new process (newProcess).
     */
    fun launch(): Activity {
        newProcess()
        CommonManager.setPrivacyStatus(true)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitFor({ shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
        return next()!!
    }

    /** Signs in from the login screen with a job number and password (agreement ticked); returns the main screen. */
    fun signIn(login: LoginActivity, number: String = "D001"): MainActivity {
        login.mBinding.ivLoginNumber.performClick()
        val numberLogin = next() as JobNumberLoginActivity
        numberLogin.mBinding.apply {
            waitFor({ tvHospital.text.isNotEmpty() })
            etPhone.setText(number)
            etPassword.setText("Compass@2024")
            cbAgreement.isChecked = true
            tvLogin.performClick()
        }
        waitFor({ numberLogin.isFinishing })
        return next() as MainActivity
    }

    /** Opens the popup list from [anchor] and taps the row showing [name]. */
    fun pick(anchor: View, name: String) {
        anchor.performClick()
        var row: View? = null
        waitFor({
            row = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
                ?.takeIf { it.isShowing }?.contentView?.let { find(it, name) }
            row != null
        })
        row!!.performClick()
    }

    /** The view under [v] that shows exactly [text]. */
    fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /** Builds and starts (setup) the activity the app asked for last, or null when it asked for none. */
    fun next(): Activity? {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Visible texts (hints of empty fields in brackets), top to bottom, of the views under [root]. */
    fun texts(root: View): List<String> {
        val found = mutableListOf<Triple<Int, Int, String>>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView) {
                val text = v.text?.toString().orEmpty().trim()
                val shown = if (text.isEmpty() && v is EditText) v.hint?.let { "[$it]" } ?: "" else text
                if (shown.isNotEmpty()) {
                    val at = IntArray(2).also { v.getLocationOnScreen(it) }
                    found += Triple(at[1], at[0], shown)
                }
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found.sortedWith(compareBy({ it.first }, { it.second })).map { it.third }
    }

    /** The texts of [activity]'s window, then of each dialog it shows. */
    fun describe(activity: Activity): String = buildString {
        appendLine("== ${activity.javaClass.simpleName}")
        texts(activity.window.decorView).forEach { appendLine(it) }
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { dialog ->
            appendLine("== dialog")
            dialog.window?.decorView?.let { texts(it).forEach { t -> appendLine(t) } }
        }
    }

    /** Clicks the nearest clickable view showing [text] under [root] (waiting for it to show, as a person does). */
    fun tap(root: View, text: String) {
        waitFor({ find(root, text) != null })
        var v: View? = find(root, text) ?: throw AssertionError("no \"$text\" in ${texts(root)}")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    /** A prescription's diagnoses [list] shows [names]; tapping the first takes it off the screen. */
    fun tapAway(list: RecyclerView, vararg names: String) {
        shows(list, *names)
        tap(list, names[0])
        org.junit.Assert.assertTrue(waitFor({ names[0] !in texts(list) }))
        org.junit.Assert.assertEquals(names.size - 1, list.adapter!!.itemCount)
    }

    /** Waits until the views under [root] show all of [wanted]; fails otherwise. */
    fun shows(root: View, vararg wanted: String) =
        org.junit.Assert.assertTrue("${wanted.toList()} not in ${texts(root)}",
            waitFor({ texts(root).containsAll(wanted.toList()) }))

    /**
     * Ends every screen the test left open (pause, stop, destroy, window removed), as leaving the app does: their
     * observers of the app-wide LiveDataBus and the IM stand-in go with them instead of answering the next test's events.
     */
    fun closeAll() {
        val instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
        com.blankj.utilcode.util.ActivityUtils.getActivityList().toList().forEach {
            runCatching {
                instrumentation.callActivityOnPause(it)
                instrumentation.callActivityOnStop(it)
                instrumentation.callActivityOnDestroy(it)
                it.windowManager.removeViewImmediate(it.window.decorView)
            }
        }
    }
}
