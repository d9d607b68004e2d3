package com.ralbevio.data.careteam.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A task the member can take up with a care team participant. */
sealed class MemberActionableTask : Parcelable {
    /** Opens the wizard [wizardId]; the service request wizard when it names the patient, service and practitioner. */
    @Parcelize
    data class WizardLaunch(
        val wizardId: String?,
        val patientId: String?,
        val healthcareServiceId: String?,
        val practitionerId: String?,
    ) : MemberActionableTask()
}
