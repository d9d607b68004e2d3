/*
 * Drives the visit-now waiting rooms through the shared VisitFlowRule. Its server is fed calls,
 * wait estimates and provider acceptance, and each step is followed by rule.idle() so the screens
 * react. A video visit leaves the room for the call screen when the provider accepts, and hanging
 * up records a normal end and opens the video after-flow. A voice visit stays in its room, shows
 * itself connected and reaches its call through the provider-ready screen. The wait settings put
 * in setUp govern the two dialog tests, and tearDown leaves any open video session and resets
 * Pusher because both are held for the whole run.
 */
package com.solrador.android.patient.flow.visitation.waitingroom

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.pusher.client.Pusher
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.flow.visitation.call.CallActivityV2
import com.solrador.android.patient.flow.visitation.call.PostVideoVisitFlowActivity
import com.solrador.android.patient.flow.visitation.call.PostVoiceCallFlowActivity
import com.solrador.android.patient.flow.visitation.intake.IntakeNavigator
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.ProviderBio
import com.solrador.android.patient.model.call.CallV2
import com.solrador.android.patient.model.request.MediaType
import com.solrador.android.patient.notification.callready.CallReadyActivity
import com.solrador.stub.CallBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import us.zoom.sdk.ZoomVideoSDK

/** The waiting room of a visit now (video or voice) until the provider takes it, the call, and the waiting room's wait rules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class WaitingRoomTest {
    @get:Rule
    val rule = VisitFlowRule()

    @Before
    fun setUp() {
        // Camera and microphone are granted before any screen opens, so the visit screens run as
        // though the member had already allowed them.
        shadowOf(rule.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // The two dialog tests sit on either side of these numbers: 45 minutes is past the
        // 30-minute suggestion setting, while rises to 12 and 25 are measured against the
        // 10-minute threshold.
        rule.server.putSettings("""{"wait_time_suggest_appointment_minutes":30,"wait_time_max_increase_threshold_minutes":10,
            "md_missed_appointment_policy":"","bh_cancelled_appointment_policy":"","bh_appointment_confirmation":"","mixpanel":{}}""")
    }

    @After
    fun tearDown() {
        // A session is left only when one is open, so the next test's call screen starts without a
        // session left over from this one.
        if (ZoomVideoSDK.getInstance().isInSession) ZoomVideoSDK.getInstance().leaveSession(true)
        // Pusher is reset statically here so nothing set up by this test's screens carries into
        // the next.
        Pusher.reset()
    }

    /** The confirmation's way in: the waiting room by class name with the visit's care type. */
    private fun waitingRoom(): WaitingRoomActivity = rule.open(WaitingRoomActivity::class.java,
        Intent().setClassName(rule.app, IntakeNavigator.WAITING_ROOM).putExtra("care_type", CareType.ON_DEMAND_VISIT))

    /** The dialogs showing now (the progress dialog of a request is gone once it answered). */
    private fun showing() = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it as AlertDialog }

    @Test
    fun theProviderTakesTheVisitAndTheCallRunsUntilTheMemberHangsUp() {
        // The card is put before the room opens, so it is in the first list the room loads; its
        // header is read from the first row.
        rule.server.calls.putCard("""{"type":"TIPS","cards":[{"id":1,"header":"While you wait","content":"Drink water"}]}""")
        val room = waitingRoom()
        val cards = room.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.waitingRoomCardRecyclerview)
        assertEquals("While you wait", cards.getChildAt(0).findViewById<TextView>(R.id.waitingRoomCardHeader).text.toString())
        // Opening the room has already created the call on the server. Its id, above zero, is what
        // the provider accepts below and what the after-flow must carry.
        val callId = rule.server.calls.lastCallId()
        assertTrue(callId > 0)
        // No wait minutes were set in this test, so this is the server's own default estimate.
        assertEquals("Estimated wait: 5 min", room.findViewById<TextView>(R.id.waitingRoomEstimateText).text.toString())

        // Provider 7 accepts the call, and rule.idle() lets that news reach the room, which then
        // starts the call screen and finishes itself.
        rule.server.calls.accept(callId, 7, "Dr. Who")
        rule.idle()
        val started = shadowOf(room).nextStartedActivity
        assertEquals(CallActivityV2::class.java.name, started.component?.className)
        assertTrue(room.isFinishing)

        // The call screen is opened with the very intent the room started, so it names the
        // provider given at acceptance.
        val call = rule.open(CallActivityV2::class.java, started)
        assertEquals("Dr. Who", call.findViewById<TextView>(R.id.doctorName).text.toString())
        // The provider joins the video session, and the call screen must then show them in its
        // primary view.
        val provider = ZoomVideoSDK.getInstance().remoteUserJoined("Dr. Who")
        // The video SDK is one for the run: the call screens of earlier tests subscribe as well
        assertTrue(call.findViewById<android.view.View>(R.id.primaryVideoView) in provider.videoCanvas.subscribedViews)

        // Hanging up ends the call on the server with the normal status and starts the video
        // after-flow carrying the same call id.
        call.findViewById<android.view.View>(R.id.endCallButton).performClick()
        rule.idle()
        assertEquals(CallBackend.NORMAL, rule.server.calls.call(callId).path("end_status").asInt())
        val after = shadowOf(call).nextStartedActivity
        assertEquals(PostVideoVisitFlowActivity::class.java.name, after.component?.className)
        assertEquals(callId, after.getIntExtra("call_id", 0))
    }

    @Test
    fun aVoiceVisitWaitsForTheProvidersCallAndEndsInTheVoiceFlow() {
        // The voice room is opened straight from an intent that holds only the care type.
        val room = rule.open(VoiceWaitingRoomActivity::class.java, Intent().putExtra("care_type", CareType.ON_DEMAND_VISIT))
        val status = room.findViewById<TextView>(R.id.waitingRoomStatusText)
        assertEquals(room.getString(R.string.a_provider_will_call_you), status.text.toString())
        val callId = rule.server.calls.lastCallId()
        // The call it creates carries the voice media type as its video_client_type.
        assertEquals(MediaType.TWILIO_VOICE.value(), rule.server.calls.call(callId).path("video_client_type").asInt())

        rule.server.calls.accept(callId, 7, "Dr. Who")
        rule.idle()
        // Acceptance only changes the status text: no screen is started, so the member stays in
        // this room.
        assertEquals(room.getString(R.string.connected), status.text.toString())
        assertNull(shadowOf(room).nextStartedActivity)

        // The provider-ready push opens the call over the visit's media; hanging up leads to the voice visit's after-flow.
        val voiceCall = CallV2(callId = callId, videoClientType = MediaType.TWILIO_VOICE.value(), providerBio = ProviderBio(name = "Dr. Who"))
        val ready = rule.open(CallReadyActivity::class.java, CallReadyActivity.createIntent(rule.app, voiceCall, CareType.ON_DEMAND_VISIT))
        ready.findViewById<android.view.View>(R.id.start_visit).performClick()
        // rule.next takes the activity the ready screen started and opens it as the call screen.
        val call = rule.next(ready, CallActivityV2::class.java)
        call.findViewById<android.view.View>(R.id.endCallButton).performClick()
        rule.idle()
        assertEquals(PostVoiceCallFlowActivity::class.java.name, shadowOf(call).nextStartedActivity.component?.className)
    }

    @Test
    fun aLongWaitSuggestsAnAppointmentOnceAndCancellingLeavesTheQueue() {
        // A 45-minute estimate is past the 30-minute setting, so the room opens with the
        // appointment suggestion as its single dialog.
        rule.server.calls.setWaitMinutes(45)
        val room = waitingRoom()
        val callId = rule.server.calls.lastCallId()
        val suggestion = showing().single()
        assertEquals(room.getString(R.string.wait), suggestion.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
        // Choosing to wait, which is the negative button here, dismisses the suggestion and leaves
        // the call in the queue.
        suggestion.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        rule.idle()

        // An even longer wait of 60 minutes does not bring the suggestion back, because it is
        // offered once.
        rule.server.calls.updateWait(callId, 60)
        rule.idle()
        assertTrue(showing().isEmpty())

        // Cancelling from the menu ends the call with the member-cancelled status and closes the
        // room.
        shadowOf(room).clickMenuItem(R.id.action_cancel)
        rule.idle()
        assertEquals(CallBackend.MEMBER_CANCELLED, rule.server.calls.call(callId).path("end_status").asInt())
        assertTrue(room.isFinishing)
    }

    @Test
    fun aRisingWaitPastTheThresholdAsksAboutHighDemand() {
        val room = waitingRoom()
        val callId = rule.server.calls.lastCallId()
        assertTrue(showing().isEmpty())

        // 12 minutes is 7 more than the default estimate of 5 read in the first test, which is
        // under the 10-minute threshold, so nothing is shown.
        rule.server.calls.updateWait(callId, 12)
        rule.idle()
        assertTrue(showing().isEmpty())

        // 25 minutes is 20 above the first estimate and 13 above the last, so it is past the
        // threshold either way while still below the 30-minute suggestion setting. Here waiting is
        // the positive button.
        rule.server.calls.updateWait(callId, 25)
        rule.idle()
        assertEquals(room.getString(R.string.wait), showing().single().getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
    }
}
