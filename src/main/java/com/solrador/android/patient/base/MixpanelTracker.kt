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
}
