package com.ralbevio.grandrounds.analytics.amplitude.visitdetails

import analytics.AnalyticsEvent2
import com.google.gson.annotations.SerializedName

/** A visit's details were opened from [entryPoint]; [visitTime] says whether it is past or future. */
class ViewVisitDetailsEvent(
    @SerializedName("Entry Point") val entryPoint: String,
    @SerializedName("Visit Time") val visitTime: String,
    @SerializedName("Visit ID") val visitId: String,
    @SerializedName("Visit Type") val visitType: String?,
) : AnalyticsEvent2("View Visit Details")
