package com.solrador.android.patient.flow.shared.employer

import com.solrador.android.patient.model.Company
import com.solrador.android.patient.model.local.EnrollMemberSuccessArgs
import com.solrador.android.patient.model.organizations.CompanyVerificationFields
import com.solrador.android.patient.model.organizations.EnrollMemberResponse
import com.solrador.android.patient.model.organizations.Payer

/** What the employer eligibility check's steps ask of the screen that hosts them (SmartEligibilityActivity). */
interface EligibilityCallbacks {
    fun onCloseRequested()
    fun onNextStep()
    fun onContinue()
    fun onProceed()
    fun onDismiss()
    fun showProgress()
    fun hideProgress()
    fun showError(it: Throwable)

    /** A company was chosen: its verification comes next. */
    fun onCompanySelected(company: Company)
    fun showEligibilityQuestion(company: CompanyVerificationFields)
    /** The company's payer choice or its fields' form. */
    fun showEligibilityStep()
    fun showPayerEligibility(payer: Payer?)
    fun getVerificationFields(): CompanyVerificationFields?

    /** The member is enrolled: [eligibilityMessage] is the back end's answer. */
    fun setEligibilityResponse(eligibilityMessage: EnrollMemberResponse)
    fun showEligibilityMessage()
    fun onEnrolled(args: EnrollMemberSuccessArgs)
    /** The member's plan comes with a primary care provider: the member chooses one. */
    fun openProviderSearch()
}
