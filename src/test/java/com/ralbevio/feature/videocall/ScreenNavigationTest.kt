/*
 * Tests that a server-defined screen flow named by its uuid starts a visit's video call and opens
 * the call screen. It also tests that the join-visit route opened through the app's navigation
 * proxy hands its flow to the screen navigation activity. The first test reads the flow's typed
 * data from the back end; the second passes a ScreenFlowControl directly through the route.
 */
package com.ralbevio.feature.videocall

import android.content.Intent
import com.ralbevio.core.feature.navigation.presentation.AppNavProxyActivity
import com.ralbevio.data.shared.ScreenFlowControl
import destinations.JoinVisitDestination
import com.ralbevio.feature.StandInBackEndApp
import com.ralbevio.feature.screennavigation.presentation.main.ScreenNavigationActivity
import com.ralbevio.feature.videocall.presentation.VideoCallActivity
import com.ralbevio.feature.waitUntil
import com.ralbevio.stub.VideoCallBackend.Call
import destinations.FlowControlDestination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A server-defined screen flow, as a link's uuid names it: a visit's video call flow starts and its screen opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInBackEndApp::class)
class ScreenNavigationTest {
    private val backend = StandInBackEndApp.server.videoCalls

    @Test
    fun aVideoCallFlowStartsTheCallAndOpensTheCallScreen() {
        backend.calls["sd-2"] = Call("sd-2", "task-2", "Dr. Kim")
        // A VideoCallScreenFlowData flow under uuid-1; its taskID and serviceDeliveryID must match
        // the seeded call, or the started intent would carry other ids.
        backend.screenFlows["uuid-1"] = mapOf("__typename" to "VideoCallScreenFlowData", "taskID" to "task-2", "serviceDeliveryID" to "sd-2")
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(
            ScreenNavigationActivity::class.java,
            Intent(app, ScreenNavigationActivity::class.java).putExtra("screen_flow_uuid", "uuid-1"),
        ).setup().get()

        // peek leaves the intent in the queue, so the next line can still take it.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(VideoCallActivity::class.java.name, started.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(ScreenFlowControl.VideoCall("task-2", "sd-2"), started.getParcelableExtra<ScreenFlowControl>(FlowControlDestination.FLOW_CONTROL))
        // The back end marks the call started, which shows the start request reached it before the
        // screen opened.
        assertTrue(backend.calls.getValue("sd-2").started)
    }

    @Test
    fun theHomesJoinVisitLinkOpensTheFlowThroughTheAppsGraph() {
        val app = RuntimeEnvironment.getApplication()
        val flow = ScreenFlowControl.VideoCall("task-3", "sd-3")
        val proxy = Robolectric.buildActivity(
            AppNavProxyActivity::class.java, AppNavProxyActivity.getIntent(app, JoinVisitDestination.route(flow)),
        ).setup().get()

        // No wait is needed: the proxy starts its target during setup, within the same main-looper
        // work.
        val started = shadowOf(proxy).nextStartedActivity
        assertEquals(ScreenNavigationActivity::class.java.name, started.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(flow, started.getParcelableExtra<ScreenFlowControl>(FlowControlDestination.FLOW_CONTROL))
        // The proxy only forwards the route and is finishing once it has started the target.
        assertTrue(proxy.isFinishing)
    }
}
