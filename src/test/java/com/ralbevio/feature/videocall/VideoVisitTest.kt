package com.ralbevio.feature.videocall

import android.Manifest
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.ralbevio.data.shared.ScreenFlowControl
import com.ralbevio.feature.StandInBackEndApp
import com.ralbevio.feature.videocall.presentation.VideoCallActivity
import com.ralbevio.feature.videocall.presentation.permissions.PermissionsCheckFragment
import com.ralbevio.feature.videocall.presentation.video.VideoFragment
import com.ralbevio.feature.videocall.presentation.video.VideoVisitView
import com.ralbevio.feature.videocall.presentation.waitingroom.WaitingRoomFragment
import com.ralbevio.feature.waitUntil
import com.ralbevio.grandrounds.presentation.loggedoutmode.ComposeSemantics
import com.ralbevio.stub.VideoCallBackend.Call
import com.solrador.android.patient.R
import destinations.FlowControlDestination
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import us.zoom.sdk.ZoomVideoSDK

/**
 * A video visit's call flow as a visit's join button starts it: the location, the camera and microphone
 * check, the waiting room until the provider joins, the call through the video SDK's stand-in, leaving it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInBackEndApp::class)
class VideoVisitTest {
    private val backend = StandInBackEndApp.server.videoCalls

    @Test
    fun confirmsTheLocationChecksTheCameraWaitsForTheProviderAndLeavesTheCall() {
        val call = Call("sd-1", "task-1", "Dr. Lee", needsLocation = true)
        backend.calls["sd-1"] = call
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val intent = android.content.Intent(app, VideoCallActivity::class.java)
            .putExtra(FlowControlDestination.FLOW_CONTROL, ScreenFlowControl.VideoCall("task-1", "sd-1"))
        val activity = Robolectric.buildActivity(VideoCallActivity::class.java, intent).setup().get()
        fun current(): Fragment? = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

        // The location step first: the member says where they are
        waitUntil { runCatching { "Alabama" in ComposeSemantics.texts(activity) }.getOrDefault(false) }
        ComposeSemantics.click(activity, "Alabama")
        waitUntil { current() is PermissionsCheckFragment }
        assertEquals("AL", call.confirmedState)

        // Camera and microphone are allowed: on to the waiting room, where the member is ready
        waitUntil { current()?.view != null }
        current()!!.requireView().findViewById<View>(R.id.btnPermissionsContinue).performClick()
        waitUntil { current() is WaitingRoomFragment && call.memberReady }

        // The provider joins: the call starts and the member joins its session
        call.status = "ready"
        waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            current() is VideoFragment && ZoomVideoSDK.getInstance().isInSession
        }
        val video = current()!!.requireView()
        ZoomVideoSDK.getInstance().remoteUserJoined("Dr. Lee")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(video.findViewById<VideoVisitView>(R.id.fragmentProviderVideoView).videoView != null)
        assertEquals("Dr. Lee", video.findViewById<android.widget.TextView>(R.id.txtProviderName).text.toString())

        // Leaving the call ends the call flow: back to where the member came from
        video.findViewById<View>(R.id.btnDisconnect).performClick()
        waitUntil { activity.isFinishing }
        assertTrue(!ZoomVideoSDK.getInstance().isInSession)
    }
}
