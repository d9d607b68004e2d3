package com.ralbevio.grandrounds.analytics.amplitude

import analytics.AnalyticsEvent2
import com.google.gson.annotations.SerializedName

/** Sent each time a screen (activity or fragment) comes into view, named by its screen id. */
class ViewScreen(@SerializedName("Screen Name") val screenName: String) : AnalyticsEvent2("View Screen")
