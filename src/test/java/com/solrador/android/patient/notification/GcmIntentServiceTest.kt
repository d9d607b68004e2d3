/*
 * Replays GCM messages through GcmBroadcastReceiver and the GcmIntentService it starts; gcmPush is
 * the path both tests use. The new-message event is sent twice with the same timestamp and must
 * still give one notification and one broadcast. The appointment-ready event opens the
 * pre-appointment screen for an appointment five minutes ahead.
 */
package com.solrador.android.patient.notification

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.healthmgmt.MedicalQuestionsListActivity
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.flow.visitation.appointment.preappointment.PreAppointmentActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A GCM message as its receiver gets it (the stand-in delivery), handed on to the push service the receiver starts. */
fun VisitFlowRule.gcmPush(vararg data: Pair<String, String>) {
    // Each pair becomes a string extra of the receive intent.
    GcmBroadcastReceiver().onReceive(app, Intent("com.google.android.c2dm.intent.RECEIVE").apply { data.forEach { putExtra(it.first, it.second) } })
    // The receiver only starts the service. The started intent is taken and run by calling
    // onHandleIntent directly, and then the rule idles so the service's work lands.
    val started = shadowOf(app).nextStartedService
    Robolectric.buildIntentService(GcmIntentService::class.java, started).create().get().onHandleIntent(started)
    idle()
}

/** The first generation's push service (GCM): each event to its notification, broadcast or screen, once per push. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class GcmIntentServiceTest {
    @get:Rule
    val rule = VisitFlowRule()
    private val notifications get() = rule.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Test
    fun aNewMessagePushNotifiesOnceAndItsNotificationOpensTheQuestions() {
        rule.gcmPush("event" to "new_async_message", "notification_timestamp" to "1700000000")
        rule.gcmPush("event" to "new_async_message", "notification_timestamp" to "1700000000")

        val shown = shadowOf(notifications).allNotifications.single()
        assertEquals(MedicalQuestionsListActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component?.className)
        assertEquals(listOf("com.solrador.new_async_message"), shadowOf(rule.app).broadcastIntents.map { it.action })
    }

    @Test
    fun anAppointmentReadyPushOpensTheAppointmentStartingSoon() {
        // The appointment time is now plus 300 seconds, in epoch seconds. It is computed when the
        // test runs, so the appointment is always five minutes ahead.
        rule.server.putAppointment("""{"call_id":31,"doctor_id":4,"doctor_name":"Dr. Soon","appointment_time":${System.currentTimeMillis() / 1000 + 300}}""")

        rule.gcmPush("event" to "appointment_ready", "notification_timestamp" to "1700000300", "call_id" to "31")

        val opened = shadowOf(rule.app).nextStartedActivity
        assertEquals(PreAppointmentActivity::class.java.name, opened.component?.className)
        // The call id from the push arrives under call_id_extra.
        assertEquals(31, opened.getIntExtra("call_id_extra", 0))
    }
}
