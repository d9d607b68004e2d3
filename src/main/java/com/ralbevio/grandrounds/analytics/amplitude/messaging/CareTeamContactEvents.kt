package com.ralbevio.grandrounds.analytics.amplitude.messaging

import analytics.AnalyticsEvent2
import com.google.gson.annotations.SerializedName

/** The member called the care team from [source]. */
class CallTheCareTeamEvent(@SerializedName("Source") val source: String) : AnalyticsEvent2("Call The Care Team")
