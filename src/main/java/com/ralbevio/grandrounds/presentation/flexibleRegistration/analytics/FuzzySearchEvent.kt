/*
 * Defines the analytics event "Click Employer Or Insurance", recording whether the pick came from
 * a fuzzy result and which type was chosen.
 */
package com.ralbevio.grandrounds.presentation.flexibleRegistration.analytics

import com.google.gson.annotations.SerializedName
import analytics.AnalyticsEvent2

data class FuzzySearchEvent(
    @SerializedName("Was Fuse Result")
    val wasFuseResult: Boolean,
    @SerializedName("Search Selected Type")
    val selectedType: String
) : AnalyticsEvent2(eventName = "Click Employer Or Insurance")
