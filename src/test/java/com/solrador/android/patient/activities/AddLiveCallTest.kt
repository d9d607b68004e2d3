package com.solrador.android.patient.activities

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import com.rensafen.service.ConnectionQuality
import com.rensafen.service.MediaType
import com.rensafen.stub.AddLiveServer
import com.rensafen.view.VideoView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.NewTabActivity
import com.solrador.android.patient.config.UrlConfig
import com.solrador.android.utils.EmailAddressUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.ServerSocket

/**
 * The first generation's call on the AddLive stand-in: the wait for a doctor (network test, match, the doctor
 * accepting) and the video call (the doctor joins the scope; hanging up ends the call on the back end).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class AddLiveCallTest {
    @get:Rule
    val rule = FirstgenRule()
    private val media = AddLiveServer.get()
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun stop() {
        opened.forEach { it.pause().stop().destroy() }
        media.reset()
        EmailAddressUtil.lastServicabilityInfo = null
    }

    /** The wait, as the home opens it for a member whose location is served: its location and the call type. */
    private fun openWait(): CallingActivity {
        EmailAddressUtil.lastServicabilityInfo = mapOf("doctor_activity" to mapOf("wait_time_estimate" to "10"))
        EmailAddressUtil.saveMemberReviewOfSystems(rule.app, mapOf("fever" to 1)) // the intake before a call, done
        val intent = Intent(rule.app, CallingActivity::class.java).putExtra("latitude", 37.77)
            .putExtra("longitude", -122.42).putExtra("voicevideo", "voicevideo")
        return Robolectric.buildActivity(CallingActivity::class.java, intent).also { opened += it }.setup().get()
    }

    /** Waits until the member's call is asked for, then a doctor (4, Dr. Who) accepts it; the screen's next intent. */
    private fun doctorAccepts(wait: CallingActivity): Intent {
        rule.await { rule.server.addlive.callIds().isNotEmpty() }
        val callId = rule.server.addlive.callIds().single()
        rule.await { // sent again until the screen has the call's id from its request's answer, as the back end repeats it
            rule.server.addlive.updateWait(callId, 3.0, 2)
            wait.findViewById<TextView>(R.id.sub_status).text.toString() == "You are #2 in Line" &&
                wait.findViewById<TextView>(R.id.status).text.toString() == "Estimated wait time:"
        }
        rule.server.addlive.accept(callId, 4, "Dr. Who")
        var next: Intent? = null
        rule.await { shadowOf(wait).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    @Test
    fun theWaitAsksForACallAndOpensTheCallWhenADoctorAccepts() {
        val wait = openWait()
        val next = doctorAccepts(wait)
        assertEquals(PatientIncallActivity::class.java.name, next.component!!.className)
        val callId = rule.server.addlive.callIds().single()
        assertEquals("call-$callId", next.getStringExtra("scopeId"))
        assertEquals("Dr. Who", next.getStringExtra("name"))
        assertEquals("voicevideo", next.getStringExtra("voicevideo"))
    }

    @Test
    fun aBadNetworkAsksForNoCallUntilTheTestIsRestarted() {
        media.setLinkQuality(ConnectionQuality.BAD)
        val wait = openWait()
        assertTrue(rule.dialogMessage().startsWith("Your current network connection is not sufficient"))
        assertTrue(rule.server.addlive.callIds().isEmpty())
        media.setLinkQuality(ConnectionQuality.GOOD)
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        rule.await { rule.server.addlive.callIds().isNotEmpty() }
    }

    @Test
    fun theDoctorJoinsTheCallAndHangingUpEndsIt() {
        val intent = doctorAccepts(openWait())
        val callId = rule.server.addlive.callIds().single()
        val scope = "call-$callId"
        val call = Robolectric.buildActivity(PatientIncallActivity::class.java, intent).also { opened += it }.setup().get()
        rule.await { media.members(scope).size == 1 }
        val doctor = media.participant(scope, 4)
        doctor.publish(MediaType.AUDIO)
        doctor.publish(MediaType.VIDEO)
        val remote = call.findViewById<VideoView>(R.id.remote_video)
        rule.await { remote.sinkId == doctor.sinkId() && rule.server.addlive.call(callId).has("start_time") }
        assertEquals("Dr. Who", call.findViewById<TextView>(R.id.name).text.toString())
        val patient = media.members(scope).single { it != 4L }
        assertTrue(media.publishes(scope, patient, MediaType.VIDEO))

        // The photo manager and its buttons show only while it is open
        val camera = call.findViewById<View>(R.id.take_pics_button)
        assertFalse(camera.isShown)
        call.findViewById<View>(R.id.take_picture).performClick()
        assertTrue(camera.isShown)
        // A photo taken in the call goes to the app's own files, handed to the camera through the app's file provider
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        camera.performClick()
        val shot = shadowOf(call).nextStartedActivityForResult.intent
        assertEquals("content", shot.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.scheme)
        assertTrue(call.photo.path, call.photo.path.startsWith(call.getExternalFilesDir(null)!!.path))
        // A camera that saved nothing leaves no picture to share
        shadowOf(call).receiveResult(shot, Activity.RESULT_OK, null)
        assertEquals("The selected file is not an image. Please try again!", rule.dialogMessage())
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        // A picture that cannot reach the server is reported as not uploaded
        camera.performClick()
        val retake = shadowOf(call).nextStartedActivityForResult.intent
        ByteArrayOutputStream().also { javax.imageio.ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", it) }
            .let { call.photo.writeBytes(it.toByteArray()) }
        shadowOf(call).receiveResult(retake, Activity.RESULT_OK, null)
        rule.await { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.accept_picture)?.isShown == true }
        UrlConfig.configure("custom", "http://127.0.0.1:" + ServerSocket(0).use { it.localPort })
        try {
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.accept_picture).performClick()
            rule.await { ShadowToast.getTextOfLatestToast() == "Picture upload failed. Please try again." }
        } finally {
            UrlConfig.configure("custom", rule.server.url())
        }
        call.findViewById<View>(R.id.exit_button).performClick()
        assertFalse(camera.isShown)

        call.findViewById<View>(R.id.end_call).performClick()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        rule.await { rule.server.addlive.call(callId).path("end_status").asInt() == 1 }
        assertEquals(listOf(4L), media.members(scope))
        rule.await { shadowOf(call).nextStartedActivity?.component?.className == NewTabActivity::class.java.name }
    }
}
