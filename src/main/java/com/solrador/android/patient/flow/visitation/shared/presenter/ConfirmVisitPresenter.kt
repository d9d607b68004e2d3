/*
 * Sends three Mixpanel events through AnalyticsTracker, each under a fixed event name with one
 * property label.
 */
package com.solrador.android.patient.flow.visitation.shared.presenter

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.misc.AnalyticsTracker

/** The events of the visit's confirmation view (an expired card, an insurance error). */
class ConfirmVisitPresenter(private val mixpanel: MixpanelAPI?) {
    /**
     * Recorded as a screen event, not an action.
     */
    fun onCardExpired() = AnalyticsTracker.track(mixpanel, "CONFIRM VISIT", AnalyticsTracker.properties("CARD EXPIRED"))

    fun onCardExpiredAction() = AnalyticsTracker.track(mixpanel, "CONFIRM VISIT ACTION", AnalyticsTracker.properties("EDIT EXPIRED CARD"))

    /**
     * A null errorCode is passed on as it is.
     */
    fun onInsuranceError(errorCode: String?) =
        AnalyticsTracker.track(mixpanel, "CONFIRM VISIT", AnalyticsTracker.properties("INSURANCE ERROR", errorCode))
}
