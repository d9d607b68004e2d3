package com.solrador.android.patient.flow.profile.patientprofile.presenter

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.misc.AnalyticsTracker

/** The new-profile flow's start: its view and the member's going on, for the analytics. */
class CreateHealthProfilePresenter(private val tracker: MixpanelAPI?) {
    fun onScreenCreated() = AnalyticsTracker.trackScreenView(tracker, "CREATE HEALTH PROFILE", null)

    fun onContinueClicked() = AnalyticsTracker.trackAction(tracker, "CREATE HEALTH PROFILE ACTION", "CONTINUE")
}
