package com.solrador.android.patient.misc

import com.solrador.android.patient.data.store.DataStoreHelper

/** The marketing campaign a link came from. */
object CampaignTracker {

    /** Keeps [campaignId] as the member's campaign. */
    @JvmStatic
    fun saveCampaign(campaignId: String?, preferences: DataStoreHelper) = preferences.setCampaignId(campaignId)

    // the first generation's push service keeps a push's campaign the same way
    @JvmStatic
    fun recordCampaign(campaignId: String?, preferences: com.solrador.android.patient.preferences.AppPreferences) =
        saveCampaign(campaignId, preferences.store)
}
