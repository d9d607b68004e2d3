package com.ralbevio.grandrounds.analytics.amplitude.findcare

import analytics.AnalyticsEvent2
import com.google.gson.annotations.SerializedName

/** The member opened the carrier's site from a cost estimate ([price]: the service's id). */
class ClickLinkToCarrierPortal(
    @SerializedName("NPI") val npi: String,
    @SerializedName("Provider UID") val providerUid: String,
    @SerializedName("Search ID") val searchId: String,
    @SerializedName("Price") val price: String,
) : AnalyticsEvent2("Click Link To Carrier Portal")

/** The reasons for a visit were shown for a provider. */
class ViewFollowUpQuestionPage(
    @SerializedName("Percent Rank") val percentRank: Float,
    @SerializedName("Rank") val rank: Int,
    @SerializedName("Provider Type") val providerType: String,
    @SerializedName("Medical Term UID") val medicalTermUid: String,
    @SerializedName("Provider UID") val providerUid: String,
    @SerializedName("NPI") val npi: String,
    @SerializedName("Search ID") val searchId: String,
    @SerializedName("Source") val source: String,
) : AnalyticsEvent2("View Follow Up Question Page")

/** A cost card's explanation was opened. */
class ViewBaseballCardCliffNotes(
    @SerializedName("Percent Rank") val percentRank: Float,
    @SerializedName("Rank") val rank: Int,
    @SerializedName("Provider Type") val providerType: String,
    @SerializedName("Medical Term UID") val medicalTermUid: String,
    @SerializedName("Provider UID") val providerUid: String,
    @SerializedName("NPI") val npi: String,
    @SerializedName("Search ID") val searchId: String,
    @SerializedName("UX Card Title") val uxCardTitle: String,
    @SerializedName("Data Source") val dataSource: String,
    @SerializedName("Price") val price: String,
    @SerializedName("Cost Min") val costMin: Float,
    @SerializedName("Cost Max") val costMax: Float,
    @SerializedName("Your Cost Min") val yourCostMin: Float,
    @SerializedName("Your Cost Max") val yourCostMax: Float,
    @SerializedName("Error Reason") val errorReason: String,
    @SerializedName("Customer ID") val customerId: Int?,
    @SerializedName("Displayed Price Rating") val displayedPriceRating: String,
) : AnalyticsEvent2("View Baseball Card Cliff Notes")

/** A cost estimate was shown (in network, out of network: oon). */
class ViewCostEstimateDetails(
    @SerializedName("Percent Rank") val percentRank: Float,
    @SerializedName("Rank") val rank: Int,
    @SerializedName("Provider Type") val providerType: String,
    @SerializedName("Medical Term UID") val medicalTermUid: String,
    @SerializedName("Provider UID") val providerUid: String,
    @SerializedName("NPI") val npi: String,
    @SerializedName("Search ID") val searchId: String,
    @SerializedName("UX Card Title") val uxCardTitle: String,
    @SerializedName("Data Source") val dataSource: String,
    @SerializedName("CCH Service ID") val cchServiceId: String,
    @SerializedName("Cost Min") val costMin: Float,
    @SerializedName("Cost Max") val costMax: Float,
    @SerializedName("Your Cost Min") val yourCostMin: Float,
    @SerializedName("Your Cost Max") val yourCostMax: Float,
    @SerializedName("MRF Cost") val mrfCost: Boolean,
    @SerializedName("Network Tier") val networkTier: String,
    @SerializedName("OON Cost Min") val oonCostMin: Float,
    @SerializedName("OON Cost Max") val oonCostMax: Float,
    @SerializedName("Negotiation Arrangement") val negotiationArrangement: String?,
    @SerializedName("Error Reason") val errorReason: String,
) : AnalyticsEvent2("View Cost Estimate Details")

/** The cost questions page was shown. */
class ViewCostFAQPage(
    @SerializedName("Percent Rank") val percentRank: Float,
    @SerializedName("Rank") val rank: Int,
    @SerializedName("Provider Type") val providerType: String,
    @SerializedName("Medical Term UID") val medicalTermUid: String,
    @SerializedName("Provider UID") val providerUid: String,
    @SerializedName("NPI") val npi: String,
    @SerializedName("Search ID") val searchId: String,
    @SerializedName("Source Screen") val sourceScreen: String,
    @SerializedName("Data Source") val dataSource: String,
    @SerializedName("CCH Service ID") val cchServiceId: String,
    @SerializedName("Cost Min") val costMin: Float,
    @SerializedName("Cost Max") val costMax: Float,
    @SerializedName("Your Cost Min") val yourCostMin: Float,
    @SerializedName("Your Cost Max") val yourCostMax: Float,
    @SerializedName("Error Source") val errorSource: String,
) : AnalyticsEvent2("View Cost FAQ Page")

/** A cost question was opened ([sourceSection]: its header). */
class ViewCostFAQDetails(
    @SerializedName("Search ID") val searchId: String,
    @SerializedName("Provider UID") val uid: String,
    @SerializedName("Source Section") val sourceSection: String,
) : AnalyticsEvent2("View Cost FAQ Details")

/** "Message the care team" from a cost estimate or the cost questions (each screen names its own fields). */
class ClickMessageTheCareTeamFromCostEvent(
    @SerializedName("Percent Rank") val percentRank: Float,
    @SerializedName("Rank") val rank: Int,
    @SerializedName("Provider Type") val providerType: String,
    @SerializedName("Medical Term UID") val medicalTermUid: String,
    @SerializedName("Provider UID") val providerUid: String,
    @SerializedName("NPI") val npi: String,
    @SerializedName("Search ID") val searchId: String,
    @SerializedName("UX Card Title") val uxCardTitle: String? = null,
    @SerializedName("Source Screen") val sourceScreen: String? = null,
    @SerializedName("Data Source") val dataSource: String,
    @SerializedName("Price") val price: String? = null,
    @SerializedName("CCH Service ID") val cchServiceId: String? = null,
    @SerializedName("Cost Min") val costMin: Float,
    @SerializedName("Cost Max") val costMax: Float,
    @SerializedName("Your Cost Min") val yourCostMin: Float,
    @SerializedName("Your Cost Max") val yourCostMax: Float,
    @SerializedName("Error Reason") val errorReason: String? = null,
    @SerializedName("Error Source") val errorSource: String? = null,
) : AnalyticsEvent2("Click Message The Care Team")
