package com.solrador.android.patient.flow.profile.employer.shortcut

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.misc.AnalyticsTracker

/** The employer the member picked from the matches, told to analytics. */
class EmployerSelectionPresenter(private val tracker: MixpanelAPI?) {
    fun selectEmployer(name: String?) =
        AnalyticsTracker.track(tracker, "SMART ELIGIBILITY ACTION", AnalyticsTracker.properties("ACTION", "SELECT", "EMPLOYER", name))
}
