/*
 * Lists the callbacks that the find-care results list makes to its host: switching fragments and
 * logging analytics for provider-match ads, matched providers, detail views, badge views and
 * clicks, and concierge escalation. Launching details comes from LaunchDetailsActivityListener.
 * When callers omit page, the provider result and detail events fall back to page 1.
 */
package com.ralbevio.grandrounds.presentation.findcare.results

import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearchResult
import badge.ProviderBadge

interface FindCareResultsListFragmentListener : LaunchDetailsActivityListener {
    fun switchFragments()
    fun logClickedProviderMatchAdEvent(containerSlug: String)
    fun logViewProviderMatchAdEvent(containerSlug: String)
    fun logProviderMatchResultEvent(
        provider: ProviderSearchResult,
        page: Int = 1,
        designationRating: String,
        designationVendor: String
    )
    fun logProviderDetailDisplayedEvent(
        provider: ProviderSearchResult,
        page: Int = 1,
        designationRating: String,
        designationVendor: String,
        listPosition: Int
    )
    fun logClickProviderBadgeEvent(
        provider: ProviderSearchResult,
        badgeClicked: String,
        badgesShown: List<ProviderBadge>
    )
    fun logShowProviderBadgesEvent(
        provider: ProviderSearchResult,
        badgesShown: List<ProviderBadge>
    )
    fun logClickConciergeReferralEscalationEvent()
}
