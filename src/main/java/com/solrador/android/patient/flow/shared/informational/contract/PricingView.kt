package com.solrador.android.patient.flow.shared.informational.contract

import com.solrador.android.patient.model.PricingSegment

/** The member's pricing screen, as its presenter drives it. */
interface PricingView {
    fun hideProgress()
    fun showError(it: Throwable)
    /** No visit of any kind is priced for the member. */
    fun showPricingUnavailable()
    /** The cards go back to loading. */
    fun clearCards()
    /** The pricing could not be loaded (no connection, or the back end failed): try again or call. */
    fun showRetryView()
    fun showMedicalPricing(segments: List<PricingSegment>?)
    fun showTherapyPricing(segments: List<PricingSegment>?)
    fun showPsychiatryPricing(segments: List<PricingSegment>?)
}
