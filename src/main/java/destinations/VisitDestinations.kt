package destinations

import androidx.core.os.bundleOf
import com.ralbevio.core.feature.navigation.AppNavDirections
import com.ralbevio.data.shared.ScreenFlowControl

/** A visit's details (the visits screens, opened on one visit). */
object VisitDetailDestination {
    const val route = "visit_detail"

    fun route(serviceDeliveryId: String, source: String) =
        AppNavDirections(route, bundleOf("service_delivery_id" to serviceDeliveryId, "source" to source, "visit_start_destination" to "VisitDetail"))

    fun directions(serviceDeliveryId: String, source: String) = route(serviceDeliveryId, source)
}

/** A server-defined screen flow (the screen navigation screen), e.g. joining a visit. */
object FlowControlDestination {
    const val route = "screen_navigation"
    const val FLOW_CONTROL = "flow_control"

    fun toDirections(screenFlowControl: ScreenFlowControl) = AppNavDirections(route, bundleOf(FLOW_CONTROL to screenFlowControl))
}

/** Joining a visit: its screen flow. */
object JoinVisitDestination {
    fun route(screenFlowControl: ScreenFlowControl) = FlowControlDestination.toDirections(screenFlowControl)
}

/** The video visit's call flow (its location, permission check, waiting room and call). */
object VideoCallDestination {
    const val route = "video_call"

    fun toDirections(videoCall: ScreenFlowControl.VideoCall) = AppNavDirections(route, bundleOf(FlowControlDestination.FLOW_CONTROL to videoCall))
}
