package com.ralbevio.grandrounds.presentation.splash

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

/**
 * The manifest's launcher, started as the system starts it: after the device, flag and update checks it sends a
 * member with no stored credentials to the welcome screen. Surefire gives the test JVM the device's PATH, so the
 * root checks (su on the PATH) do not read the host as a rooted device.
 */
@RunWith(RobolectricTestRunner::class)
class LauncherTest {
    @Test
    fun signedOutMemberIsSentToWelcome() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        assumeTrue("the manifest names no launcher yet", launch?.component != null)
        ShadowBuild.setTags("release-keys")

        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch!!.component!!.className) as Class<out Activity>
        val launcher = Robolectric.buildActivity(type, launch).setup().get()
        assertEquals(SPLASH, launcher.javaClass.name)

        // The root and update checks run off the main thread; the route comes back to it.
        var next: Intent? = null
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(launcher).nextStartedActivity ?: run { Thread.sleep(25); null }
            if (next != null) break
        }
        assertEquals(WELCOME, next?.component?.className)
    }

    private companion object {
        const val SPLASH = "com.ralbevio.grandrounds.presentation.splash.SplashActivity"
        const val WELCOME = "com.ralbevio.grandrounds.presentation.onboardingNWelcome.OnboardingActivity"
    }
}
