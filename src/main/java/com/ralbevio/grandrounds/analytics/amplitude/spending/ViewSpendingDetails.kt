package com.ralbevio.grandrounds.analytics.amplitude.spending

import analytics.AnalyticsEvent2
import com.google.gson.annotations.SerializedName

/** The member asked for their spending details (claims) from [source], on the [network] page. */
class ViewSpendingDetails(
    @SerializedName("Source") val source: String,
    @SerializedName("Network") val network: String,
) : AnalyticsEvent2("View Spending Details")
