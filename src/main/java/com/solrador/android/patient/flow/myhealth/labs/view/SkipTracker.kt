package com.solrador.android.patient.flow.myhealth.labs.view

import android.app.Activity
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.misc.Navigator

/** The member skips choosing a lab after the visit: home opens (the order waits in My Health) and the map ends. */
class SkipTracker(activity: Activity, mixpanel: MixpanelAPI?) {
    init {
        AnalyticsTracker.trackEvent(mixpanel, "LAB SKIPPED", null)
        Navigator.openHomeScreen(activity)
        activity.finish()
    }
}
