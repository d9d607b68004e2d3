package com.solrador.android.patient.flow.visitation.intake.view

import com.solrador.android.patient.model.patient.Member

/** The confirmation of the patient's details (IntakeConfirmPatientActivity), for its presenter. */
interface IntakeView {
    fun populateAccountDetails(isFirstVisit: Boolean)

    fun showMember(member: Member, isFirstVisit: Boolean)

    fun showCustodialPatient(memberId: Int, isFirstVisit: Boolean, custodialName: String)

    /** The member said the details are not right: the form to correct them. */
    fun openIntakeForm(isFirstVisit: Boolean)

    fun showError(error: Throwable)

    fun showProgress()

    fun hideProgress()
}
