/*
 * Analytics event for viewing a virtual visit's details; each string field is serialized by Gson
 * under the key its SerializedName annotation gives.
 */
package com.ralbevio.feature.visits.presentation.events

import analytics.AnalyticsEvent
import com.google.gson.annotations.SerializedName

data class ViewVirtualVisitDetailsEvent(
    @SerializedName("Patient")
    val patient: String,
    @SerializedName("Service Delivery ID")
    val serviceDeliveryId: String,
    @SerializedName("Source")
    val source: String,
    @SerializedName("Visit Time")
    val visitTime: String,
) : AnalyticsEvent("View Virtual Visit Details")
