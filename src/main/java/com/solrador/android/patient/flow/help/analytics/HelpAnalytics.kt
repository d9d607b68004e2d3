package com.solrador.android.patient.flow.help.analytics

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.misc.AnalyticsTracker

/**
 * The help screen's taps: the general FAQ page and the payer's own FAQ page, each tracked under
 * the help screen with the tapped label.
 */
class HelpAnalytics(private val mixpanel: MixpanelAPI?) {

    fun trackFaq(label: String) {
        AnalyticsTracker.track(mixpanel, SCREEN, AnalyticsTracker.withAction(label))
    }

    fun trackPayerFaq(label: String) {
        AnalyticsTracker.track(mixpanel, SCREEN, AnalyticsTracker.withAction(label))
    }

    companion object {
        const val SCREEN = "HELP"
    }
}
