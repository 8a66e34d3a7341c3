package com.cydevex.medical

import com.cydevex.medical.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The README's start command (mvn -q test -Pstart): Robolectric creates CompassApplication from the
 * manifest and launches the launcher activity, as Android does, against the stand-in server; what the
 * screen shows is printed and written to target/screen.txt.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        Screen.server
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Screen.waitFor(millis = 3_000)
        val top = Screen.next() ?: splash
        Screen.waitFor(millis = 2_000)
        val shown = Screen.describe(top)
        print(shown)
        File("target/screen.txt").writeText(shown)
    }
}
