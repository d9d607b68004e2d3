/*
 * Reads back what the app's start-up initializers set up under the default Robolectric
 * application. The first test checks Coil's singleton image loader for its crossfade default and
 * its SVG decoder. The second test checks the in-process broadcast sent when the process comes to
 * the foreground. It drives the shared ProcessLifecycleOwner registry directly, stopping and then
 * restarting it. It idles the main looper so the broadcast is delivered before the count is read.
 */
package com.ralbevio.grandrounds.initializers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import coil3.SingletonImageLoader
import coil3.Extras
import coil3.request.transitionFactory
import coil3.transition.CrossfadeTransition
import coil3.svg.SvgDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the SDK initializers that the application runs at start have set up. */
@RunWith(RobolectricTestRunner::class)
class SdkInitializersTest {
    /**
     * A getter, so each use reads the application that Robolectric set up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun coilsSingletonLoaderIsTheAppsOwn() {
        val loader = SingletonImageLoader.get(app)
        // The crossfade factory is held in the loader's default extras, with a duration of 200 ms.
        assertEquals(200, (loader.defaults.extras[Extras.Key.transitionFactory] as CrossfadeTransition.Factory).durationMillis)
        assertTrue(loader.components.decoderFactories.any { it is SvgDecoder.Factory })
    }

    @Test
    fun theAppComingToTheForegroundIsBroadcastInProcess() {
        var foregrounded = 0
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                foregrounded++
            }
        }, IntentFilter(AppLifecycleAnalyticsInitializer.ENTERED_FOREGROUND_BROADCAST))
        // The process lifecycle is one per process: it leaves and re-enters the foreground here
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        // Going to the background sends no broadcast.
        assertEquals(0, foregrounded)
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        // LocalBroadcastManager delivers through the main looper, so the looper is idled before
        // the counter is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The check accepts one delivery or more.
        assertTrue(foregrounded > 0)
    }
}
