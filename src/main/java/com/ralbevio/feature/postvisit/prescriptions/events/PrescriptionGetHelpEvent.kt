/*
 * Analytics event named "Click Get Help" that Gson serializes with its origin under the "Source"
 * key.
 */
package com.ralbevio.feature.postvisit.prescriptions.events

import analytics.AnalyticsEvent2
import com.google.gson.annotations.SerializedName

data class PrescriptionGetHelpEvent(
    @SerializedName("Source")
    private val source: String
) : AnalyticsEvent2("Click Get Help")
