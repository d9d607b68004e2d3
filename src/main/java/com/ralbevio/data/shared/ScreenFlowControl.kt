package com.ralbevio.data.shared

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where the app goes next in a server-driven flow (the screen-flow data the back end sends: a video call,
 * a service delivery's details, home, a deep link, a member workflow, a web page, a wizard).
 */
sealed class ScreenFlowControl : Parcelable {
    /** The member's workflow screens for a task of a service delivery (a dependent's, with their account). */
    @Parcelize
    data class MxUiWorkflow(
        val accountId: String? = null,
        val taskId: String? = null,
        val serviceDeliveryId: String? = null,
        val isDependent: Boolean = false,
        val mxUiWorkflowId: String? = null,
    ) : ScreenFlowControl()

    /** The video visit of a service delivery. */
    @Parcelize
    data class VideoCall(val taskId: String?, val serviceDeliveryId: String) : ScreenFlowControl()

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

    /** A web page, in the app or outside it. */
    @Parcelize
    data class WebView(val url: String, val isExternalUrl: Boolean, val title: String? = null) : ScreenFlowControl()

    /** A step this version does not know. */
    @Parcelize
    data object Unknown : ScreenFlowControl()
}

/** A wizard to run next, and what it starts from. */
sealed class WizardScreenFlow : ScreenFlowControl() {
    abstract val wizardId: String

    /** A wizard, for a task of a service delivery when those are not empty. */
    @Parcelize
    data class Wizard(
        override val wizardId: String,
        val serviceDeliveryId: String = "",
        val taskId: String = "",
    ) : WizardScreenFlow()

    /** A wizard for a chosen benefit (its healthcare service). */
    @Parcelize
    data class WizardBenefits(override val wizardId: String, val healthcareServiceId: String? = null) : WizardScreenFlow()

    /** A wizard that requests a service for a patient, from a practitioner. */
    @Parcelize
    data class WizardServiceRequest(
        override val wizardId: String,
        val patientId: String? = null,
        val practitionerId: String? = null,
        val healthcareServiceId: String? = null,
    ) : WizardScreenFlow()

    /** A wizard launched with a payload of the given schema. */
    @Parcelize
    data class WizardProtoLaunch(
        override val wizardId: String,
        val serviceDeliveryId: String?,
        val taskId: String?,
        val payload: String?,
        val schemaPath: String?,
    ) : WizardScreenFlow()
}
