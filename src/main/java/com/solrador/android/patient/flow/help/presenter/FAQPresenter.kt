package com.solrador.android.patient.flow.help.presenter

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.misc.AnalyticsTracker

/** The FAQ's analytics: the screen seen, and each article the member opens (by its title). */
class FAQPresenter(private val mixpanel: MixpanelAPI?) {

    fun onViewCreated() {
        AnalyticsTracker.trackScreenView(mixpanel, SCREEN, null)
    }

    fun onArticleOpened(title: String) {
        AnalyticsTracker.track(mixpanel, SCREEN, AnalyticsTracker.withAction(title))
    }

    companion object {
        const val SCREEN = "FAQ"
    }
}
