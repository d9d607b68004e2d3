package com.ralbevio.grandrounds

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.appsflyer.AppsFlyerLib
import com.google.android.libraries.places.api.Places
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.qualtrics.digital.Qualtrics
import com.ralbevio.grandrounds.initializers.CareTeamSupportInitializer
import careteamdata.CareTeamRepositoryImpl
import com.ralbevio.grandrounds.di.AppEarlyEntryPoint
import com.sendbird.android.SendbirdChat
import com.snowplowanalytics.snowplow.Snowplow
import com.ralbevio.grandrounds.helpers.ConnectivityDataSource
import com.ralbevio.grandrounds.initializers.InternetAvailabilityCheckerInitializer
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.solrador.android.patient.R
import dagger.hilt.android.EarlyEntryPoints
import insets.GlobalInsetsListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The application that the manifest names starts the program: Hilt, telemetry, initializers. */
@RunWith(RobolectricTestRunner::class)
class RootApplicationTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun startsTheManifestsApplicationAndRunsEachInitializer() {
        assertTrue(app is RootApplication)

        // CrashReportingInitializer: crash reports carry the installation and this run
        assertTrue(FirebaseCrashlytics.getInstance().customKeys.keys.containsAll(listOf("device_id", "app_session_id")))
        // DebugLoggerInitializer: the build that started
        assertTrue(ShadowLog.getLogs().any { it.msg.startsWith("App started: version") })
        // SnowplowInitializer: the "GR" tracker sends to the production collector
        assertEquals("https://c.medportal.example", Snowplow.endpointOf("GR"))
        // GooglePlacesInitializer and AppsFlyerInitializer: the SDKs got their keys and started
        assertTrue(Places.isInitialized())
        assertTrue(AppsFlyerLib.getInstance().isStarted)
        // SendBirdInitializer: the chat SDK started with the production app's id
        assertEquals("YOUR_SENDBIRD_PROD_APP_ID", SendbirdChat.appId)
        // QualtricsInitializer: the survey SDK started with the app's project
        assertEquals("YOUR_QUALTRICS_PROJECT_ID", Qualtrics.instance().projectId)
        // CareTeamSupportInitializer: it follows the session with the app's care team repository; nobody
        // is signed in, so no care team is kept
        val careTeamSupport = EarlyEntryPoints.get(app, AppEarlyEntryPoint::class.java).appInitializers.get()
            .filterIsInstance<CareTeamSupportInitializer>().single()
        val careTeam = (CareTeamSupportInitializer::class.java.getDeclaredField("repository")
            .apply { isAccessible = true }.get(careTeamSupport) as dagger.Lazy<*>).get()
        assertTrue(careTeam is CareTeamRepositoryImpl)
        assertNull((careTeam as CareTeamRepositoryImpl).cache.get())

        // ActivityManagerInitializer: the edge-to-edge plugin hears every activity's lifecycle
        val callbacks = Application::class.java.getDeclaredField("mActivityLifecycleCallbacks")
            .apply { isAccessible = true }.get(app) as List<*>
        assertTrue(callbacks.any { it is GlobalInsetsListener })

        // InternetAvailabilityCheckerInitializer: a lost connection is broadcast in-process
        val received = mutableListOf<Boolean>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                received.add(intent.getBooleanExtra("is_connected_extra", true))
            }
        }, IntentFilter("internet_connectivity_changed_broadcast"))
        val connectivityManager = app.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivityManager.activeNetwork!!
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivityManager).setNetworkCapabilities(network, online)
        // The source is one for the process: one an earlier test made listens to that test's connectivity, so it is
        // made anew for this app and the initializer hands it its callback again
        ConnectivityDataSource::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        EarlyEntryPoints.get(app, AppEarlyEntryPoint::class.java).appInitializers.get()
            .filterIsInstance<InternetAvailabilityCheckerInitializer>().single().init()
        ConnectivityDataSource.getInstance(app).startMonitoringState()
        shadowOf(connectivityManager).setActiveNetworkInfo(null)
        shadowOf(connectivityManager).networkCallbacks.forEach { it.onLost(network) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false), received)

        // SFMCPushNotificationsInitializer: once the flags are ready, the push SDK is set up for this
        // app with its push settings
        val deadline = System.currentTimeMillis() + 10_000
        while (SFMCSdk.current?.context !== app && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val push = SFMCSdk.current!!.also { assertSame(app, it.context) }.config.pushModuleConfig!!
        assertEquals(app.getString(R.string.sfmc_application_id), push.applicationId)
        assertEquals(app.getString(R.string.gcm_defaultSenderId), push.senderId)
    }

    @Test
    fun theSingletonGraphIsReachedThroughTheAppsEntryPoint() {
        val entryPoint = EarlyEntryPoints.get(app, AppEarlyEntryPoint::class.java)
        assertSame(entryPoint.otelProvider, EarlyEntryPoints.get(app, AppEarlyEntryPoint::class.java).otelProvider)
        assertTrue(entryPoint.otelProvider.initialized)
    }
}
