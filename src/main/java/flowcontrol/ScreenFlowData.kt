/*
 * Holds one flat record for every screen-flow type the back end can send. Only the fields of the
 * type named by __typename get filled; the others stay null. toScreenFlowControl picks the
 * destination by that name, turning missing strings into empty strings and missing flags into
 * false. For example, WebViewScreenFlowData with isExternalUrl null becomes WebView(url, false),
 * and HomeScreenFlowData keeps a null toastMessage as is. MxUiWorkflow is the only destination
 * given accountID and mxUiWorkflowID as nullable values.
 */
package flowcontrol

import com.ralbevio.data.shared.ScreenFlowControl
import com.ralbevio.data.shared.WizardScreenFlow

/** A screen flow's data as the back end sends it (one of the ScreenFlowData types, by [__typename]). */
data class ScreenFlowData(
    val __typename: String,
    val flowControlID: String? = null,
    val taskID: String? = null,
    val serviceDeliveryID: String? = null,
    val mxUiWorkflowID: String? = null,
    val accountID: String? = null,
    val isDependent: Boolean? = null,
    val type: String? = null,
    val toastMessage: String? = null,
    val wizardID: String? = null,
    val deepLink: String? = null,
    val url: String? = null,
    val isExternalUrl: Boolean? = null,
) {
    /** Where the app goes for this data; [ScreenFlowControl.Unknown] for a type this version does not know. */
    fun toScreenFlowControl(): ScreenFlowControl = when (__typename) {
        "VideoCallScreenFlowData" -> ScreenFlowControl.VideoCall(taskID.orEmpty(), serviceDeliveryID.orEmpty())
        "ServiceDeliveryDetailsScreenFlowData" -> ScreenFlowControl.ServiceDeliveryDetails(serviceDeliveryID.orEmpty(), type.orEmpty())
        "FlowControlScreenFlowData" -> ScreenFlowControl.FlowControl(flowControlID.orEmpty(), taskID.orEmpty(), serviceDeliveryID.orEmpty())
        "SchedulingScreenFlowData" -> ScreenFlowControl.Scheduling(type.orEmpty(), taskID.orEmpty(), serviceDeliveryID.orEmpty())
        "HomeScreenFlowData" -> ScreenFlowControl.Home(toastMessage)
        "DeepLinkScreenFlowData" -> ScreenFlowControl.DeepLink(deepLink.orEmpty())
        "MxUiWorkflowScreenFlowData" -> ScreenFlowControl.MxUiWorkflow(
            accountID, taskID.orEmpty(), serviceDeliveryID.orEmpty(), isDependent == true, mxUiWorkflowID,
        )
        "WebViewScreenFlowData" -> ScreenFlowControl.WebView(url.orEmpty(), isExternalUrl == true)
        "WizardScreenFlowData" -> WizardScreenFlow.Wizard(wizardID.orEmpty(), serviceDeliveryID.orEmpty(), taskID.orEmpty())
        else -> ScreenFlowControl.Unknown
    }

    /**
     * Each fragment's field names must equal this class's property names, or the field stays null.
     * Adding a type needs both a fragment here and a branch in toScreenFlowControl; otherwise it
     * maps to Unknown. "type" is selected by two fragments and fills the same property.
     */
    companion object {
        /** The selection of a ScreenFlowData in a document. */
        const val SELECTION = "__typename " +
            "... on FlowControlScreenFlowData { flowControlID taskID serviceDeliveryID } " +
            "... on MxUiWorkflowScreenFlowData { mxUiWorkflowID taskID serviceDeliveryID accountID isDependent } " +
            "... on ServiceDeliveryDetailsScreenFlowData { serviceDeliveryID type } " +
            "... on SchedulingScreenFlowData { type taskID serviceDeliveryID } " +
            "... on VideoCallScreenFlowData { taskID serviceDeliveryID } " +
            "... on HomeScreenFlowData { toastMessage } " +
            "... on WizardScreenFlowData { serviceDeliveryID taskID wizardID } " +
            "... on DeepLinkScreenFlowData { deepLink } " +
            "... on WebViewScreenFlowData { isExternalUrl url }"
    }
}
