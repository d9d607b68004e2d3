package com.solrador.android.patient.base

import androidx.lifecycle.ViewModel
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.misc.AnalyticsTracker

/**
 * A screen's analytics, kept in a view model scoped to the screen: each event is tracked under
 * its name. Nothing is tracked while [mixpanel] is null.
 */
open class MixpanelTracker(private val mixpanel: MixpanelAPI?) : ViewModel() {

    fun trackMixpanel(event: String) {
        AnalyticsTracker.track(mixpanel, event, null)
    }

    /** Tracks [event] with its [properties]. */
    fun trackEvent(event: String, properties: org.json.JSONObject?) {
        AnalyticsTracker.track(mixpanel, event, properties)
    }

    /** Tracks [event] with the member's [action] (sent as ACTION). */
    fun trackAction(event: String, action: String) {
        AnalyticsTracker.track(mixpanel, event, AnalyticsTracker.action(action))
    }
}

/** Tracks [event] on a screen's [tracker] (its view model). */
fun trackMixpanel(tracker: MixpanelTracker, event: String) = tracker.trackMixpanel(event)
