package com.ralbevio.grandrounds.analytics.amplitude.coverage

import analytics.AnalyticsEvent2
import com.google.gson.annotations.SerializedName

/** The coverage details of service [coverageCode] were shown on the [network] tab. */
class ViewCoverageDetailsEvent(
    @SerializedName("Coverage Code") val coverageCode: String,
    @SerializedName("Network") val network: String,
) : AnalyticsEvent2("View Coverage Details")
