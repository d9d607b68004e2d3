package com.ralbevio.grandrounds.analytics.amplitude.findcare

import analytics.AnalyticsEvent2
import com.google.gson.annotations.SerializedName

/** A learn-more interstitial of [service] (a community, the nurse line) was shown, opened from [entryPoint]. */
class ViewLearnMoreInterstitialEvent(
    @SerializedName("Customer ID") val customerId: Int?,
    @SerializedName("Service") val service: String?,
    @SerializedName("Entry Point") val entryPoint: String?,
) : AnalyticsEvent2("View Learn More Interstitial")

/** The member pressed the call to action of [service]'s learn-more interstitial. */
class ClickLearnMoreInterstitialCTAEvent(
    @SerializedName("Customer ID") val customerId: Int?,
    @SerializedName("Service") val service: String?,
    @SerializedName("Entry Point") val entryPoint: String?,
) : AnalyticsEvent2("Click Learn More Interstitial CTA")
