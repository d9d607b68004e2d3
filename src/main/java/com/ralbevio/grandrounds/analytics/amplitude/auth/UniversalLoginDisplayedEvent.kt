package com.ralbevio.grandrounds.analytics.amplitude.auth

import analytics.AnalyticsEvent2
import com.google.gson.annotations.SerializedName

/** The hosted sign-in page was shown, for signing in or signing up ([mode]). */
class UniversalLoginDisplayedEvent(
    @SerializedName("mode") val mode: String,
) : AnalyticsEvent2("Universal Login Displayed")
