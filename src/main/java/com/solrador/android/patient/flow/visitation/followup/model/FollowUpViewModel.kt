package com.solrador.android.patient.flow.visitation.followup.model

import androidx.lifecycle.ViewModel
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.misc.AnalyticsTracker

/** The follow-up being booked: whose it is, kept for the steps that follow (the confirmation). */
class FollowUpViewModel(private val mixpanel: MixpanelAPI?, private val dataStoreHelper: DataStoreHelper) : ViewModel() {

    /** Starts booking a follow-up for the member [memberUuid]. */
    fun start(memberUuid: String) {
        dataStoreHelper.saveMemberUuid(memberUuid)
        AnalyticsTracker.trackScreenView(mixpanel, "CHOOSE FOLLOW-UP SCREEN", null)
    }
}
