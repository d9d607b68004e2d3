/*
 * Analytics event carrying how many next steps, upcoming visits and past visits were loaded, plus
 * the Self or Child patient label, under Gson keys.
 */
package com.ralbevio.feature.visits.presentation.events

import analytics.AnalyticsEvent
import com.google.gson.annotations.SerializedName

data class ViewVisitsEvent(
    @SerializedName("Next Steps")
    val nextSteps: Int,
    @SerializedName("Upcoming Visits")
    val upComingVisits: Int,
    @SerializedName("Past Visits")
    val pastVisits: Int,
    @SerializedName("Patient")
    val patient: String, // "Child" or "Self"
) : AnalyticsEvent("View Visits")
