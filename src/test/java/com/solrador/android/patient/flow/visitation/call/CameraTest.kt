/*
 * Exercises the camera screen with a stub camera controller that hands back a prepared JPEG, and
 * checks where the picture ends up. Within a call, the picture is posted to the fake server's
 * photo referrals under the call's id, and the call shows the upload result once the camera's
 * result is delivered. From the intake, the picture comes back as a file named in the result
 * intent. The setup grants permissions, stores settings and primes the stub. The teardown leaves
 * any open video session, resets Pusher and clears the stub, so no test leaves state for the next.
 */
package com.solrador.android.patient.flow.visitation.call

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import com.pusher.client.Pusher
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.flow.visitation.intake.IntakeNavigator
import com.solrador.android.patient.flow.visitation.waitingroom.WaitingRoomActivity
import com.solrador.android.patient.model.CareType
import com.solrador.stub.CameraController
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import us.zoom.sdk.ZoomVideoSDK
import java.io.File

/** The camera from the call's photo button (the picture uploaded for the provider) and from the intake's photos. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class CameraTest {
    @get:Rule
    val rule = VisitFlowRule()

    /** The scene before the camera: a small blue JPEG. */
    private val jpeg = java.io.ByteArrayOutputStream().also { out ->
        val image = java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB)
        // An 8 by 8 RGB image with every pixel the same colour is encoded to JPEG; the same bytes
        // are the expected upload and file content.
        for (x in 0 until 8) for (y in 0 until 8) image.setRGB(x, y, 0x2040c0)
        javax.imageio.ImageIO.write(image, "jpg", out)
    }.toByteArray()

    @Before
    fun setUp() {
        shadowOf(rule.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        rule.server.putSettings("""{"wait_time_suggest_appointment_minutes":30,"wait_time_max_increase_threshold_minutes":10,
            "md_missed_appointment_policy":"","bh_cancelled_appointment_policy":"","bh_appointment_confirmation":"","mixpanel":{}}""")
        // The stub hands these bytes to the next capture, so each test compares against jpeg.
        CameraController.setNextPicture(jpeg)
    }

    @After
    fun tearDown() {
        // A session opened by a call would otherwise still be active in the next test.
        if (ZoomVideoSDK.getInstance().isInSession) ZoomVideoSDK.getInstance().leaveSession(true)
        Pusher.reset()
        CameraController.setNextPicture(null)
    }

    /** The call with the provider, as the waiting room opens it once the provider takes the visit. */
    private fun call(): CallActivityV2 {
        val room = rule.open(WaitingRoomActivity::class.java,
            Intent().setClassName(rule.app, IntakeNavigator.WAITING_ROOM).putExtra("care_type", CareType.ON_DEMAND_VISIT))
        // Accepting the room's latest call with provider 7 is what makes the waiting room start
        // the call screen.
        rule.server.calls.accept(rule.server.calls.lastCallId(), 7, "Dr. Who")
        rule.idle()
        return rule.next(room, CallActivityV2::class.java)
    }

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        rule.idle()
    }

    private fun shown(activity: Activity, id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun aPictureTakenDuringTheCallIsUploadedForTheProvider() {
        val call = call()
        val callId = rule.server.calls.lastCallId()
        click(call, R.id.takePictureButton)
        // The photo button starts the camera for a result, so its intent is read from the
        // for-result queue and is handed back later with receiveResult.
        val cameraIntent = shadowOf(call).nextStartedActivityForResult
        assertEquals(CameraActivity::class.java.name, cameraIntent.intent.component?.className)

        // The camera is opened with that same intent, so it gets whatever extras the call passed.
        val camera = rule.open(CameraActivity::class.java, cameraIntent.intent)
        assertTrue(shown(camera, R.id.camera_preview))
        click(camera, R.id.camera_capture)
        // After capture, the picture and the send button are shown.
        assertTrue(shown(camera, R.id.camera_picture) && shown(camera, R.id.camera_send))
        click(camera, R.id.camera_send)
        // The server holds exactly one image for the call, byte for byte the stub's JPEG.
        assertArrayEquals(jpeg, rule.server.visitPhotoReferrals.callImages(callId).single())
        assertEquals(Activity.RESULT_OK, shadowOf(camera).resultCode)
        assertTrue(camera.isFinishing)

        // The camera's result is delivered to the call by hand, after which the call shows the
        // success text.
        shadowOf(call).receiveResult(cameraIntent.intent, Activity.RESULT_OK, null)
        rule.idle()
        rule.viewWithText(call.findViewById(android.R.id.content), call.getString(R.string.image_upload_success))
    }

    @Test
    fun aPictureRetakenAndOneForAVisitThatEndedIsRefused() {
        val call = call()
        val callId = rule.server.calls.lastCallId()
        // The camera is opened with the call id extra directly, not from the call's button.
        val camera = rule.open(CameraActivity::class.java, Intent().putExtra("call_id", callId))
        click(camera, R.id.camera_capture)
        click(camera, R.id.camera_retake)
        // Retake returns to the preview and hides send until the next capture.
        assertTrue(shown(camera, R.id.camera_preview) && !shown(camera, R.id.camera_send))
        click(camera, R.id.camera_capture)

        // Ending the call before sending means the picture is not stored and the camera returns
        // RESULT_CANCELED.
        click(call, R.id.endCallButton)
        click(camera, R.id.camera_send)
        assertTrue(rule.server.visitPhotoReferrals.callImages(callId).isEmpty())
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).resultCode)
    }

    @Test
    fun theIntakesPictureComesBackAsAFile() {
        // With the intake flag and no call id, the picture is returned rather than uploaded.
        val camera = rule.open(CameraActivity::class.java, Intent().putExtra("from_photo_intake", true))
        click(camera, R.id.camera_capture)
        click(camera, R.id.camera_send)
        assertEquals(Activity.RESULT_OK, shadowOf(camera).resultCode)
        // The result's data URI has a local file path holding the same bytes as jpeg.
        assertArrayEquals(jpeg, File(shadowOf(camera).resultIntent.data!!.path!!).readBytes())
    }

    @Test
    fun theCameraClosedWithoutAPictureShowsNoUploadFailure() {
        val call = call()
        click(call, R.id.takePictureButton)
        // A cancelled camera result must not bring up the upload failure text, which viewWithText
        // would otherwise find.
        shadowOf(call).receiveResult(shadowOf(call).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        rule.idle()
        assertFalse(runCatching { rule.viewWithText(call.findViewById(android.R.id.content), call.getString(R.string.image_upload_failed)) }.isSuccess)
    }
}
