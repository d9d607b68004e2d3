package com.solrador.android.patient.misc

import android.app.Activity
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.intake.IntakeNavigator

/**
 * Where a member goes on once no kind of care was chosen yet: booking with the provider chosen before
 * ([selectedProviderId], 0: none), else home, where care is chosen. The screen that routes closes.
 */
object FlowRouter {

    @JvmStatic
    fun route(activity: Activity, dataStoreHelper: DataStoreHelper, mixpanel: MixpanelAPI?, selectedProviderId: Int) {
        if (selectedProviderId != 0) {
            IntakeNavigator.AppSessionHolder.instance().openMedical(activity, activity.javaClass, selectedProviderId)
        } else {
            Navigator.startHome(activity, null)
        }
        activity.finish()
    }
}
