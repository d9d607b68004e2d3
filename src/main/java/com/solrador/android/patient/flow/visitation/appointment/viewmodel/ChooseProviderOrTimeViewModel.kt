package com.solrador.android.patient.flow.visitation.appointment.viewmodel

import androidx.lifecycle.ViewModel
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.misc.AnalyticsTracker

/** The appointment's landing (find a provider or schedule a time): what the member sees and taps, tracked under the screen's name. */
class ChooseProviderOrTimeViewModel(private val mixpanel: MixpanelAPI?) : ViewModel() {
    private var screenName = "How To Schedule"

    fun trackMixpanel(screen: String) {
        screenName = screen
        AnalyticsTracker.track(mixpanel, screen, AnalyticsTracker.properties())
    }

    fun onButtonsShown() = AnalyticsTracker.trackAction(mixpanel, "$screenName ACTION", "SHOWN")

    fun onScheduleClicked() = AnalyticsTracker.trackAction(mixpanel, "$screenName ACTION", "SCHEDULE")
}
