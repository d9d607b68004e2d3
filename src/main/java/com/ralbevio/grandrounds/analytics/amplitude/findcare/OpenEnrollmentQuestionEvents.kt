package com.ralbevio.grandrounds.analytics.amplitude.findcare

import analytics.AnalyticsEvent2
import com.google.gson.annotations.SerializedName

/** The care interview asked for the plan year (open enrollment). */
object ViewPlanYearSelectionEvent : AnalyticsEvent2("View Plan Year Selection")

/** The member chose a plan year. */
class SelectPlanYearEvent(@SerializedName("Plan Year") val planYear: String) : AnalyticsEvent2("Select Plan Year")

/** The care interview asked for next year's plan. */
object ViewSpecificPlanSelectionEvent : AnalyticsEvent2("View Specific Plan Selection")

/** The member chose next year's plan. */
class SelectPlanEvent(@SerializedName("Plan") val plan: String) : AnalyticsEvent2("Select Plan")
