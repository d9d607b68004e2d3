/*
 * Defines the "View Coverage Summary Tiles" analytics event, which carries the shown benefits as a
 * list under "Benefits".
 */
package com.ralbevio.grandrounds.presentation.flexibleRegistration.analytics

import com.google.gson.annotations.SerializedName
import analytics.AnalyticsEvent2

data class ViewCoverageSummaryTilesEvent(
    @SerializedName("Benefits")
    val benefits: List<String>
    ): AnalyticsEvent2(eventName = "View Coverage Summary Tiles")
