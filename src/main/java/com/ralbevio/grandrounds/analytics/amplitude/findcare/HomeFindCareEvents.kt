package com.ralbevio.grandrounds.analytics.amplitude.findcare

import analytics.AnalyticsEvent2
import com.google.gson.annotations.SerializedName

/** The home's open enrollment module was shown. */
object ViewHomepageOpenEnrollmentModuleEvent : AnalyticsEvent2("View Homepage Open Enrollment Module")

/** The member chose to message the care team. */
sealed class ClickMessageTheCareTeamEvent(eventName: String) : AnalyticsEvent2(eventName) {
    /** ... from [linkedSource] (the Me tab, a screen). */
    class ClickMessageTheCareTeamWithPropertiesEvent(
        @SerializedName("Linked Source") val linkedSource: String,
    ) : ClickMessageTheCareTeamEvent("Click Message The Care Team")
}
