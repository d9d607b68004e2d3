package com.solrador.android.patient.flow.visitation.intake

import android.app.Activity
import android.content.Intent
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.VisitType

/**
 * Hands a booking over to the member intake (the questions answered before a visit) once the
 * provider's slot is held: a doctor visit, or a behavioral health one of the given visit type.
 * The intake's first screen gets the care type, the provider and the screen it was started from.
 */
class IntakeNavigator private constructor() {

    fun startIntake(activity: Activity, from: Class<*>, providerId: Int) =
        start(activity, from, providerId, CareType.MEDICAL_APPOINTMENT, VisitType.Medical)

    fun startPsychIntake(activity: Activity, from: Class<*>, providerId: Int, visitType: VisitType) =
        start(activity, from, providerId, CareType.BH_APPOINTMENT, visitType)

    private fun start(activity: Activity, from: Class<*>, providerId: Int, careType: CareType, visitType: VisitType) {
        // The intake screens are not in the build yet: the entry is named by its class name.
        activity.startActivity(Intent().setClassName(activity, INTAKE_ENTRY)
            .putExtra("care_type", careType)
            .putExtra("visit_type", visitType)
            .putExtra("selectedProviderId", providerId)
            .putExtra("origin", from.name))
    }

    companion object {
        /** The member intake's first screen (it reads care_type and selectedProviderId). */
        const val INTAKE_ENTRY = "com.solrador.android.patient.flow.visitation.intake.IntakeMemberFlowActivity"

        private val instance = IntakeNavigator()

        @JvmStatic
        fun getInstance(): IntakeNavigator = instance
    }
}
