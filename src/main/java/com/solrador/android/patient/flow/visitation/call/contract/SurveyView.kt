package com.solrador.android.patient.flow.visitation.call.contract

/** The question asked after a visit, as its presenter drives it. */
interface SurveyView {
    /** The answer is given: the visit's finish screen comes next. */
    fun navigateToFinished()
}
