package com.solrador.android.patient.misc

import android.content.Context
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.data.store.DataStoreHelper

/** Opens support's secure messages from a screen, tracked under that screen's name. */
object MessageSupportHelper {
    @JvmStatic
    fun openMessageSupport(context: Context, dataStoreHelper: DataStoreHelper, mixpanel: MixpanelAPI?, screen: String) {
        AnalyticsTracker.track(mixpanel, "MESSAGE SUPPORT", AnalyticsTracker.properties("FLOW", screen))
        Navigator.openMessageSupport(context)
    }
}
