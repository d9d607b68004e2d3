package com.ralbevio.feature.visits.presentation.events

import analytics.AnalyticsEvent
import com.google.gson.annotations.SerializedName

/**
 * Sent once per failed fetch. The message is an empty string when the failure carries none.
 */
data class ViewVisitsErrorEvent(
    @SerializedName("Patient")
    val patient: String, // "Child" or "Self"
    @SerializedName("Error Type")
    val errorType: String, // e.g "Visits Fetch Related Members", "Visits Fetch Visits Listing"
    @SerializedName("Error Message")
    val errorMessage: String,
) : AnalyticsEvent("View Visits Error")
