package com.solrador.android.patient.flow.shared.analytics

import com.mixpanel.android.mpmetrics.MixpanelAPI

/** A screen's events, each by its name, on [mixpanel] (nothing is tracked while it is null). */
class AnalyticsTracker(private val mixpanel: MixpanelAPI?) {

    fun track(event: String) = com.solrador.android.patient.misc.AnalyticsTracker.track(mixpanel, event, null)
}
