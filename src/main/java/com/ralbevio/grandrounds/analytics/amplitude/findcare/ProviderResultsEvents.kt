package com.ralbevio.grandrounds.analytics.amplitude.findcare

import analytics.AnalyticsEvent2
import com.google.gson.annotations.SerializedName
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearchInput

/** Where a results list came from, as the results events name it. */
fun getSource(input: ProviderSearchInput): String = when (input.searchType) {
    "provider_lookup" -> "Provider Lookup"
    "provider_name_search" -> "Provider Name Search"
    else -> "Provider Match"
}

/** A provider's details were opened from the results. */
class ViewProviderBaseballCardEvent(
    @SerializedName("Provider Type") val providerType: String?,
    @SerializedName("Search ID") val searchId: String,
    @SerializedName("Score") val score: Float?,
    @SerializedName("Source") val source: String,
    @SerializedName("Specialty") val specialty: String?,
    @SerializedName("Distance") val distance: Float?,
) : AnalyticsEvent2("View Provider Baseball Card")

/** A page of the results list was shown. */
class ViewResultsListEvent(
    @SerializedName("Page") val page: Int,
    @SerializedName("Provider Subtype") val providerSubtype: String?,
    @SerializedName("Search ID") val searchId: String,
    @SerializedName("Search Name") val searchName: String,
    @SerializedName("Specialty") val specialty: String?,
    @SerializedName("Distance") val distance: Float?,
) : AnalyticsEvent2("View Results List")

/** A results filter was applied. */
class ApplyProviderSearchFilter(
    @SerializedName("Filter Name") val filterName: String,
    @SerializedName("Filter Value") val filterValue: String,
    @SerializedName("Provider Type") val providerType: String,
    @SerializedName("Search ID") val searchId: String,
) : AnalyticsEvent2("Apply Provider Search Filter")

/** The languages filter was applied. */
class ApplyLanguagesProviderSearchFilter(
    @SerializedName("Filter Name") val filterName: String,
    @SerializedName("Filter Value") val filterValue: List<String>,
    @SerializedName("Provider Type") val providerType: String,
    @SerializedName("Search ID") val searchId: String,
) : AnalyticsEvent2("Apply Provider Search Filter")

/** The member asked the care team for help from a name search ([buttonCtaType]: chat or call). */
class ClickContactUsFromNameSearch(
    @SerializedName("Search ID") val searchId: String,
    @SerializedName("Button CTA Type") val buttonCtaType: String,
) : AnalyticsEvent2("Click Contact Us From Name Search")

/** The tiered networks' explanation was shown. */
class ViewTieredNetworksCliffNotesEvent(
    @SerializedName("Search ID") val searchId: String,
    @SerializedName("Tier") val tier: String,
) : AnalyticsEvent2("View Tiered Networks Cliff Notes")

/** A review site's link was followed from a provider's details. */
class ClickReviewsLinkEvent(
    @SerializedName("Provider Type") val providerType: String,
    @SerializedName("Search Rank") val searchRank: Int,
    @SerializedName("Site") val site: String,
) : AnalyticsEvent2("Click Reviews Link")

/** A provider's location was called from its details. */
class CallProviderEvent(
    @SerializedName("Provider Type") val providerType: String,
    @SerializedName("Location Address") val locationAddress: String,
) : AnalyticsEvent2("Call Provider")
