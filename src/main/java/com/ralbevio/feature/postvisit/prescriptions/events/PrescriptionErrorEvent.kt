/*
 * Analytics event named "Prescription Section Error" that Gson serializes with its message under
 * the "Error" key.
 */
package com.ralbevio.feature.postvisit.prescriptions.events

import analytics.AnalyticsEvent2
import com.google.gson.annotations.SerializedName

data class PrescriptionErrorEvent(
    @SerializedName("Error")
    private val error: String
) : AnalyticsEvent2("Prescription Section Error")
