/*
 * Models the screen navigation screen: its state, the two actions that start a flow, and the
 * events a flow resolves to. Each ScreenEvent turns itself into AppNavDirections, a route name
 * plus a bundle of arguments, so a caller needs only toNavDirections to navigate. The detail flows
 * share one builder that picks the route by subclass.
 */
package screennavigation

import androidx.core.os.bundleOf
import base.LoadState
import com.ralbevio.core.feature.navigation.AppNavDirections
import com.ralbevio.data.shared.ScreenFlowControl
import com.ralbevio.data.shared.WizardScreenFlow
import destinations.VideoCallDestination
import destinations.VisitDetailDestination

/** The screen navigation screen: its load, and the error of a flow it could not follow. */
data class ScreenState(val loadState: LoadState, val error: String?)

/**
 * What the screen is asked to do; both variants start a flow.
 */
sealed interface ScreenAction

/** Follow [screenFlowControl]. */
data class StartFlowAction(val screenFlowControl: ScreenFlowControl) : ScreenAction

/** Follow the flow kept under [screenFlowUUid]. */
data class StartFlowByUuidAction(val screenFlowUUid: String) : ScreenAction

/** Where a flow leads: the destination of the app's graph to open. */
sealed interface ScreenEvent {
    /**
     * The route and arguments the navigator opens for this event.
     */
    fun toNavDirections(): AppNavDirections
}

data class VideoCallFlow(val flowControl: ScreenFlowControl.VideoCall) : ScreenEvent {
    override fun toNavDirections() = VideoCallDestination.toDirections(flowControl)
}

/** A service delivery's details, by kind: a visit's (the default), a concierge referral's, an expert opinion's, a claims case's. */
sealed class DetailsFlow(private val route: String?) : ScreenEvent {
    abstract val flowControl: ScreenFlowControl.ServiceDeliveryDetails

    /**
     * A null route (DefaultDetailsFlow) goes to the visit detail destination, tagged with SOURCE.
     * Any other route gets a bundle holding only the id: ConciergeReferralFlow with id "42" gives
     * route "concierge_referral_details" with service_delivery_id "42".
     */
    override fun toNavDirections() = route?.let { AppNavDirections(it, bundleOf(SERVICE_DELIVERY_ID to flowControl.serviceDeliveryId)) }
        ?: VisitDetailDestination.route(flowControl.serviceDeliveryId, SOURCE)
}

data class DefaultDetailsFlow(override val flowControl: ScreenFlowControl.ServiceDeliveryDetails) : DetailsFlow(null)

data class ConciergeReferralFlow(override val flowControl: ScreenFlowControl.ServiceDeliveryDetails) : DetailsFlow("concierge_referral_details")

data class ExpertOpinionFlow(override val flowControl: ScreenFlowControl.ServiceDeliveryDetails) : DetailsFlow("expert_opinion")

data class ClaimsAdvocacyFlow(override val flowControl: ScreenFlowControl.ServiceDeliveryDetails) : DetailsFlow("claims_advocacy")

/**
 * bundleOf accepts only values a Bundle can store and throws otherwise, so the WizardScreenFlow
 * placed under "screen_flow" must be such a value.
 */
data class WizardFlowAction(val flow: WizardScreenFlow) : ScreenEvent {
    override fun toNavDirections() = AppNavDirections("wizard", bundleOf("screen_flow" to flow))
}

data object HomeAction : ScreenEvent {
    override fun toNavDirections() = AppNavDirections("home", bundleOf())
}

data class DeepLinkAction(val deepLink: String) : ScreenEvent {
    override fun toNavDirections() = AppNavDirections("deep_link", bundleOf("deep_link" to deepLink))
}

data class MxUiWorkflowFlow(val flowControl: ScreenFlowControl.MxUiWorkflow) : ScreenEvent {
    override fun toNavDirections() = AppNavDirections("mx_ui_workflow", bundleOf("flow_control" to flowControl))
}

data class WebViewAction(val flowControl: ScreenFlowControl.WebView) : ScreenEvent {
    /**
     * Passes the URL and whether it opens outside the app as two separate arguments.
     */
    override fun toNavDirections() = AppNavDirections("web_view", bundleOf("url" to flowControl.url, "is_external_url" to flowControl.isExternalUrl))
}

/**
 * Bundle key under which the detail routes receive the id.
 */
private const val SERVICE_DELIVERY_ID = "service_delivery_id"
private const val SOURCE = "ScreenNavigation"
