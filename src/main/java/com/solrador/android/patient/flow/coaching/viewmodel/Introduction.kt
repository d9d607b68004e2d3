package com.solrador.android.patient.flow.coaching.viewmodel

import androidx.lifecycle.ViewModel
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.misc.AnalyticsTracker

/** The coaching introduction's analytics: its view, and the member's choice (START, CALL). */
class Introduction(private val mixpanel: MixpanelAPI?) : ViewModel() {

    fun trackScreenView() = AnalyticsTracker.trackScreenView(mixpanel, SCREEN, null)

    fun trackEvent(action: String) = AnalyticsTracker.trackAction(mixpanel, SCREEN, action)

    companion object {
        const val SCREEN = "COACHING INTRODUCTION"
    }
}
