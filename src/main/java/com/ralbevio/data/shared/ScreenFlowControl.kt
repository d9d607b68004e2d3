package com.ralbevio.data.shared

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Where the app goes next in a server-driven flow. */
sealed class ScreenFlowControl : Parcelable {
    /** The member's workflow screens for a task of a service delivery (a dependent's, with their account). */
    @Parcelize
    data class MxUiWorkflow(
        val accountId: String? = null,
        val taskId: String? = null,
        val serviceDeliveryId: String? = null,
        val isDependent: Boolean = false,
    ) : ScreenFlowControl()

    /** The video visit of a service delivery. */
    @Parcelize
    data class VideoCall(val taskId: String?, val serviceDeliveryId: String) : ScreenFlowControl()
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
}
