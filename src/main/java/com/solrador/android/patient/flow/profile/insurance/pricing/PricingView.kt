package com.solrador.android.patient.flow.profile.insurance.pricing

import com.solrador.android.patient.model.AllPricingSegment
import com.solrador.android.patient.model.PricingSegment
import com.solrador.android.patient.model.Promotion
import com.solrador.android.patient.model.insurance.MemberInsurance

/** The pricing after an insurance or employer (DODServicePricingActivity), as PricingPresenter drives it. */
interface PricingView {
    /** The prices of each kind of visit, with the member's insurance (null: none on file). */
    fun showPricing(allPricingSegments: AllPricingSegment, promotion: Promotion?, memberInsurance: MemberInsurance?)
    fun showTerms(termText: String?)
    fun addMedicalSegment(promotion: Promotion?, segment: List<PricingSegment>)
    fun addTherapySegment(promotion: Promotion?, segment: PricingSegment)
    fun addPsychiatrySegment(promotion: Promotion?, segment: PricingSegment)
    fun onError(error: Throwable)
    fun onOkClicked()
    fun setLoading(loading: Boolean)
}
