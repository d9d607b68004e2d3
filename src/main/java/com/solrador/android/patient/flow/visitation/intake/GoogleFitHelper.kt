package com.solrador.android.patient.flow.visitation.intake

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The member's link to Google Fit, whose vitals the symptoms screen offers to the intake. Kept on
 * the device; Google Fit itself is not reached here.
 */
@Singleton
class GoogleFitHelper @Inject constructor(context: Context) {
    private val prefs = context.getSharedPreferences("google_fit", Context.MODE_PRIVATE)

    /** Forgets the link (the account it belongs to is being left). */
    fun disconnect() = prefs.edit().putBoolean(KEY_LINKED, false).apply()

    fun disconnect(view: SymptomsFlowView) = disconnect()

    fun isLinked(): Boolean = prefs.getBoolean(KEY_LINKED, false)

    /** Google Fit's SDK is not in this build, so no vitals can be read: the sync is not offered. */
    fun isSyncAvailable(): Boolean = false

    fun getSignInIntent(): Intent = Intent(ACTION_SIGN_IN)

    fun isConnected(): Boolean = isLinked()

    /** The home's sync of the linked account's vitals: without the SDK none are read; the time it was asked is kept. */
    fun startSyncProcess() = prefs.edit().putLong(KEY_LAST_SYNC, System.currentTimeMillis()).apply()

    /** Signed in to Google Fit: the link is kept and the vitals are read. */
    fun handleSignInResult(data: Intent?, view: SymptomsFlowView) {
        prefs.edit().putBoolean(KEY_LINKED, true).apply()
        connect(view)
    }

    fun onResolutionSucceeded(view: SymptomsFlowView) = connect(view)

    fun onResolutionCanceled() = disconnect()

    /** Reads the linked account's vitals; without the SDK there are none to hand over. */
    fun connect(view: SymptomsFlowView) = view.setVitals(emptyList(), hashMapOf(), hashMapOf(), hashMapOf())

    private companion object {
        const val KEY_LINKED = "linked"
        const val KEY_LAST_SYNC = "last_sync"
        const val ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN"
    }
}
