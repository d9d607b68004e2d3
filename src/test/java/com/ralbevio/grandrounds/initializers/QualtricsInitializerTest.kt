/*
 * Walks the shake-to-report path end to end under Robolectric. The flag client is made ready, a
 * fake accelerometer is added, and the startup provider starts the process lifecycle.
 * QualtricsInitializer then runs with the flag on. It must appear among the application's activity
 * lifecycle callbacks, and once an activity is resumed, its shake detector listens to the sensor.
 * A burst of strong readings makes the resumed screen start NegativeFeedbackSurveyActivity. That
 * activity is created twice: first to save a signed-in user, then again so it finds that user and
 * hands off to the SDK's survey screen. The After method turns the flag off and empties the
 * intercepts, so later tests start from that state.
 */
package com.ralbevio.grandrounds.initializers

import android.app.Activity
import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import com.launchdarkly.sdk.android.LDClient
import com.qualtrics.digital.Qualtrics
import com.qualtrics.digital.QualtricsSurveyActivity
import com.ralbevio.core.localstorage.data.model.LoggedInUserLocal
import com.ralbevio.grandrounds.di.AppEarlyEntryPoint
import com.ralbevio.grandrounds.survey.negativefeedback.NegativeFeedbackSurveyActivity
import dagger.hilt.android.EarlyEntryPoints
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** Shake to report: with the flag on, shaking the device opens the feedback survey, which shows the SDK's survey. */
@RunWith(RobolectricTestRunner::class)
class QualtricsInitializerTest {
    @After
    fun resetSdks() {
        LDClient.setFlag(QualtricsInitializer.SHAKE_TO_REPORT_FLAG, false)
        Qualtrics.instance().intercepts.clear()
    }

    @Test
    fun aShakeWithTheFlagOnOpensTheFeedbackSurvey() {
        val app = RuntimeEnvironment.getApplication()
        val initializers = EarlyEntryPoints.get(app, AppEarlyEntryPoint::class.java).appInitializers.get()
        val flags = initializers.filterIsInstance<OpenFeatureInitializer>().single().featureFlagClient.get()
        // The flag has to be readable before the initializer checks it.
        runBlocking { withTimeout(10_000) { flags.awaitInitialization() } }
        val sensorManager = app.getSystemService(SensorManager::class.java)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        // The accelerometer is added to the shadow sensor manager, so the detector has a sensor to
        // register on.
        shadowOf(sensorManager).addSensor(accelerometer)

        // The app starts with the flag on, and the startup provider (which Android starts with the
        // app) has started the process lifecycle
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        // The flag is turned on after the startup provider runs and before init, so init sees it
        // on.
        LDClient.setFlag(QualtricsInitializer.SHAKE_TO_REPORT_FLAG, true)
        val qualtrics = initializers.filterIsInstance<QualtricsInitializer>().single()
        qualtrics.init()
        // Runs anything init queued on the main looper before the callbacks are inspected.
        shadowOf(Looper.getMainLooper()).idle()
        // Application keeps its lifecycle callbacks in a private field with no public getter, so
        // reflection reads the list.
        val callbacks = Application::class.java.getDeclaredField("mActivityLifecycleCallbacks")
            .apply { isAccessible = true }.get(app) as List<*>
        assertTrue("registered for the started activity", callbacks.contains(qualtrics))
        // Starting and resuming an activity moves the process to RESUMED and gives the survey a
        // screen to be started from.
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertEquals("the app is in the foreground", Lifecycle.State.RESUMED, ProcessLifecycleOwner.get().lifecycle.currentState)
        assertTrue("the shake detector listens", shadowOf(sensorManager).listeners.isNotEmpty())

        // A third of a second of strong shaking
        for (i in 0..6) {
            // Each axis reads 20 m/s², so the magnitude is sqrt(3 × 400) ≈ 34.6, well above
            // gravity's 9.8.
            val values = floatArrayOf(20f, 20f, 20f)
            // Seven readings 60 ms apart: the nanosecond timestamps run from 1.00 s to 1.36 s.
            val event = SensorEventBuilder.newBuilder(accelerometer, values).setTimestamp(1_000_000_000L + i * 60_000_000L).build()
            shadowOf(sensorManager).sendSensorEventToListeners(event)
        }
        // The survey is started from the resumed screen and read off that screen's shadow.
        val surveyIntent = shadowOf(screen).nextStartedActivity
        assertEquals(NegativeFeedbackSurveyActivity::class.java.name, surveyIntent.component!!.className)

        // The survey screen shows the intercept that passes, with the member's session in its address
        Qualtrics.instance().intercepts["SI_feedback"] = "https://survey.example/jfe/form/SV_1?Q_CHL=app"
        // This instance is used only to reach appLevelData and save a user. The next instance is
        // created after the save, so it reads that user.
        val first = Robolectric.buildActivity(NegativeFeedbackSurveyActivity::class.java, surveyIntent).create().get()
        first.appLevelData.saveLoggedInUser(LoggedInUserLocal().apply {
            account = """{"id":"acct-7"}"""
            profile = """{"id":"u1","member":{"id":"m-3","memberId":"M3"}}"""
        })
        val survey = Robolectric.buildActivity(NegativeFeedbackSurveyActivity::class.java, surveyIntent).create().get()
        // With a user stored, the screen starts the SDK's survey activity and finishes at once.
        assertTrue(survey.isFinishing)
        val shown = shadowOf(survey).nextStartedActivity
        assertEquals(QualtricsSurveyActivity::class.java.name, shown.component!!.className)
        val url = shown.getStringExtra(QualtricsSurveyActivity.EXTRA_URL)!!
        // The saved account's id becomes ContactID, and the DeviceIdentifier value is not pinned.
        assertTrue(url, url.startsWith("https://survey.example/jfe/form/SV_1?Q_CHL=app&ContactID=acct-7&DeviceIdentifier="))
        // The link ends with fixed brand and platform parameters and a trailing ampersand.
        assertTrue(url, url.endsWith("&AppBrand=DOD&AppPlatform=Android&"))
    }
}
