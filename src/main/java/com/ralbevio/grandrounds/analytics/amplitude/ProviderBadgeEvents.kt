package com.ralbevio.grandrounds.analytics.amplitude

import analytics.AnalyticsEvent2
import com.google.gson.annotations.SerializedName

/** The member tapped a provider's badge. */
class ClickProviderBadge(
    @SerializedName("Badge Clicked") val badgeClicked: String,
    @SerializedName("Search ID") val searchId: String?,
    @SerializedName("Provider UID") val providerUid: String,
    @SerializedName("Provider NPI") val providerNpi: String?,
    @SerializedName("Source") val source: String,
) : AnalyticsEvent2("Click Provider Badge")

/** A provider's badges were shown. */
class ShowProviderBadges(
    @SerializedName("Badges Shown") val badgesShown: List<String>,
    @SerializedName("Search ID") val searchId: String?,
    @SerializedName("Provider UID") val providerUid: String,
    @SerializedName("Provider NPI") val providerNpi: String?,
    @SerializedName("Source") val source: String,
) : AnalyticsEvent2("Show Provider Badges")
