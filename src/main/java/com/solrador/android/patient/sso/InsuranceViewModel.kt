package com.solrador.android.patient.sso

import androidx.lifecycle.ViewModel
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.misc.AnalyticsTracker
import org.json.JSONObject

/** The SSO screens' events: the insurer chosen and how the sign-in went. */
class InsuranceViewModel(private val mixpanel: MixpanelAPI?) : ViewModel() {

    fun track(properties: JSONObject?) = AnalyticsTracker.track(mixpanel, EVENT, properties)

    fun trackEvent(properties: JSONObject?) = track(properties)

    /** The insurer list was shown. */
    fun loadInsurances() = AnalyticsTracker.track(mixpanel, "SSO SELECT INSURANCE", null)

    fun selectFirstInsurer() = track(AnalyticsTracker.getProperty("INSURER", "FIRST"))

    fun selectSecondInsurer() = track(AnalyticsTracker.getProperty("INSURER", "SECOND"))

    private companion object {
        const val EVENT = "SSO SIGN IN"
    }
}
