package com.solrador.android.patient.flow.shared.employer.presenter

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.flow.shared.employer.EligibilityCallbacks
import com.solrador.android.patient.model.Company
import com.solrador.android.patient.model.organizations.CompanyVerificationFields
import com.solrador.android.patient.model.organizations.EnrollMemberResponse
import com.solrador.android.patient.net.service.MemberRestService
import com.solrador.android.util.RxSchedulers

/**
 * The employer eligibility check's state: the company being checked, what verifies its members,
 * and the answer of the member's enrolment.
 */
class EligibilityPresenter(
    private val view: EligibilityCallbacks,
    @Suppress("unused") private val mixpanel: MixpanelAPI?,
    private val memberRestService: MemberRestService,
    private val accountRepository: AccountRepository
) {
    private var company: Company? = null
    private var verificationFields: CompanyVerificationFields? = null
    private var enrollResponse: EnrollMemberResponse? = null

    fun getCompany(): Company? = company

    fun getVerificationFields(): CompanyVerificationFields? = verificationFields

    fun getEnrollResponse(): EnrollMemberResponse? = enrollResponse

    /** The member is enrolled: the account (its employer) is read again when next asked for. */
    fun setEnrollResponse(response: EnrollMemberResponse) {
        enrollResponse = response
        accountRepository.refreshAccount()
    }

    /** Reads what verifies company [companyId]'s members, then asks its question (or goes to its fields). */
    fun loadCompany(companyId: Int) {
        view.showProgress()
        memberRestService.getCompanyVerificationFields(MemberRestService.CompanyRequest(companyId))
            .compose(RxSchedulers.applySchedulers<CompanyVerificationFields>())
            .subscribe({ fields ->
                view.hideProgress()
                company = Company(fields.company_name ?: "", "", companyId)
                verificationFields = fields
                view.showEligibilityQuestion(fields)
            }, {
                view.hideProgress()
                view.showError(it)
            })
    }
}
