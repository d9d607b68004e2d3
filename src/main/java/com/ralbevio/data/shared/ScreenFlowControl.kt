package com.ralbevio.data.shared

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where a server-defined screen flow leads next (the screen-flow data the back end sends: a video call,
 * a service delivery's details, home, a deep link, a member workflow, a web page, a wizard).
 */
sealed class ScreenFlowControl : Parcelable {
    /** Join the video call of a visit's task. */
    @Parcelize
    data class VideoCall(val taskId: String, val serviceDeliveryId: String) : ScreenFlowControl()

    /** Show a service delivery's details; [detailType] names the kind of delivery. */
    @Parcelize
    data class ServiceDeliveryDetails(val serviceDeliveryId: String, val detailType: String) : ScreenFlowControl()

    /** A step of a flow-control task. */
    @Parcelize
    data class FlowControl(val flowControlId: String, val taskId: String, val serviceDeliveryId: String) : ScreenFlowControl()

    /** Scheduling of the given [type] for a task. */
    @Parcelize
    data class Scheduling(val type: String, val taskId: String, val serviceDeliveryId: String) : ScreenFlowControl()

    /** Back to home, with a message to show there. */
    @Parcelize
    data class Home(val toastMessage: String? = null) : ScreenFlowControl()

    /** Open the app link [deepLink]. */
    @Parcelize
    data class DeepLink(val deepLink: String) : ScreenFlowControl()

    /** A member workflow step of a task. */
    @Parcelize
    data class MxUiWorkflow(
        val accountId: String? = null,
        val taskId: String,
        val serviceDeliveryId: String,
        val isDependent: Boolean = false,
        val mxUiWorkflowId: String? = null,
    ) : ScreenFlowControl()

    /** A web page, in the app or outside it. */
    @Parcelize
    data class WebView(val url: String, val isExternalUrl: Boolean, val title: String? = null) : ScreenFlowControl()

    /** A step this version does not know. */
    @Parcelize
    data object Unknown : ScreenFlowControl()
}

/** A wizard to start: by id, for benefits, for a service request, or launched with a payload. */
sealed class WizardScreenFlow : ScreenFlowControl() {
    abstract val wizardId: String

    @Parcelize
    data class Wizard(override val wizardId: String, val serviceDeliveryId: String = "", val taskId: String = "") : WizardScreenFlow()

    @Parcelize
    data class WizardBenefits(override val wizardId: String, val healthcareServiceId: String? = null) : WizardScreenFlow()

    @Parcelize
    data class WizardServiceRequest(
        override val wizardId: String,
        val patientId: String?,
        val practitionerId: String?,
        val healthcareServiceId: String?,
    ) : WizardScreenFlow()

    @Parcelize
    data class WizardProtoLaunch(
        override val wizardId: String,
        val serviceDeliveryId: String?,
        val taskId: String?,
        val payload: String?,
        val schemaPath: String?,
    ) : WizardScreenFlow()
}
