package com.ralbevio.grandrounds.analytics.amplitude

import analytics.AnalyticsEvent2
import com.google.gson.annotations.SerializedName

/** The member starts a virtual care flow ([visitType]) from [source]: a link, a tile, find care. */
class InitiateVirtualCare(
    @SerializedName("Visit Type") val visitType: String,
    @SerializedName("Source") val source: String,
    @SerializedName("Is App Link") val isAppLink: Boolean? = null,
    @SerializedName("Has Control Flow Header") val hasControlFlowHeader: Boolean? = null,
) : AnalyticsEvent2("Initiate Virtual Care")
