package com.solrador.android.patient.flow.myhealth.assessment

import com.solrador.android.patient.model.VisitType

/**
 * Whose care an assessment is for: a therapist's or a psychiatrist's (the back end's call type,
 * sent with the answers).
 */
enum class AssessmentType(val callType: String) {
    THERAPY("psych"),
    PSYCHIATRY("psychiatrist");

    companion object {
        /** The assessment before a behavioral health visit of [visitType]. */
        @JvmStatic
        fun of(visitType: VisitType?): AssessmentType = if (visitType == VisitType.Psychiatry) PSYCHIATRY else THERAPY
    }
}
