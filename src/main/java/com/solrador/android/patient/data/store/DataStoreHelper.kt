package com.solrador.android.patient.data.store

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The older screens' small settings kept on the device between runs: the last attribution
 * campaign whose deep link was opened, the member a visit is being booked for, and whether the
 * member must enter their password again before changing sign-in details.
 */
@Singleton
class DataStoreHelper @Inject constructor(context: Context) {

    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** The campaign whose deferred deep link was last opened; null before the first. */
    fun getCampaignId(): String? = prefs.getString(KEY_CAMPAIGN_ID, null)

    fun setCampaignId(campaignId: String?) = prefs.edit().putString(KEY_CAMPAIGN_ID, campaignId).apply()

    /** The member (the account holder or one of their children) a visit is for; 0 when none was chosen. */
    fun getSelectedMemberId(): Int = prefs.getInt(KEY_SELECTED_MEMBER_ID, 0)

    fun setSelectedMemberId(memberId: Int) = prefs.edit().putInt(KEY_SELECTED_MEMBER_ID, memberId).apply()

    /** Whether the password must be verified again before the sign-in details change. */
    fun setPasswordVerificationRequired(required: Boolean) =
        prefs.edit().putBoolean(KEY_PASSWORD_VERIFICATION, required).apply()

    private companion object {
        const val PREFS = "data_store"
        const val KEY_CAMPAIGN_ID = "campaign_id"
        const val KEY_SELECTED_MEMBER_ID = "selected_member_id"
        const val KEY_PASSWORD_VERIFICATION = "password_verification_required"
    }
}
