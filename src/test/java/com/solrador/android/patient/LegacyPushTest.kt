/*
 * Runs the legacy push handlers under Robolectric with DoDApplication as the application and reads
 * the broadcasts and started services from the shadow application. Each push intent carries an
 * event, a notification timestamp and call id 77. OldAppState is cleared after each test so state
 * left by one test's handlers does not carry into the next. The GCM and ADM tests together show
 * that the broadcast action is the event name prefixed with com.solrador.
 */
package com.solrador.android.patient

import android.content.Intent
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.OldAppState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The push handlers that run without the home screen: the first generation's GCM and Amazon ADM
 * handlers (a call event becomes the app's broadcast, once per notification timestamp) and the
 * push token service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class LegacyPushTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = OldAppState.clear()

    private fun push(action: String, event: String, timestamp: String) = Intent(action)
        .putExtra("event", event).putExtra("notification_timestamp", timestamp).putExtra("call_id", "77")

    /**
     * Actions of all intents broadcast through the application, in the order sent.
     */
    private fun broadcasts() = shadowOf(app).broadcastIntents.map { it.action }

    @Test
    fun aGcmCallEventIsBroadcastOnceAndOtherEventsAreNot() {
        val message = push("com.google.android.c2dm.intent.RECEIVE", "call_accepted", "1700000000")
        Robolectric.buildIntentService(GCMIntentService::class.java, message).create().handleIntent()
        // The same message again, with the same timestamp 1700000000; the assertion below expects
        // only one broadcast.
        Robolectric.buildIntentService(GCMIntentService::class.java, message).create().handleIntent()
        // A rating_reminder event is not a call event and yields no broadcast.
        Robolectric.buildIntentService(GCMIntentService::class.java,
            push("com.google.android.c2dm.intent.RECEIVE", "rating_reminder", "1700000100")).create().handleIntent()

        assertEquals(listOf("com.solrador.call_accepted"), broadcasts())
        assertEquals("77", shadowOf(app).broadcastIntents[0].getStringExtra("call_id"))
    }

    @Test
    fun anAdmCallEndedEventIsBroadcastToTheApp() {
        // The receiver does not broadcast itself: it starts a service, which the test takes from
        // the started-services queue and runs through the handler service.
        MyADMMessageHandler.Receiver().onReceive(app, push("com.amazon.device.messaging.intent.RECEIVE", "call_ended", "1700000200"))
        val started = shadowOf(app).nextStartedService
        Robolectric.buildIntentService(MyADMMessageHandler::class.java, started).create().handleIntent()

        assertEquals(listOf("com.solrador.call_ended"), broadcasts())
        // The broadcast is limited to the app's own package.
        assertEquals(app.packageName, shadowOf(app).broadcastIntents[0].`package`)
    }

    @Test
    fun aNewPushTokenIsKept() {
        Robolectric.buildService(com.solrador.android.patient.notification.FCMInstanceIDService::class.java).create().get()
            .onNewToken("token-1")

        // onNewToken stores the token in the private app_storage preferences under push_token.
        assertEquals("token-1", app.getSharedPreferences("app_storage", android.content.Context.MODE_PRIVATE).getString("push_token", null))
    }
}
