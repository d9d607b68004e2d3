package com.solrador.android.patient.flow.visitation.intake

import android.content.Context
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

    private companion object {
        const val KEY_LINKED = "linked"
    }
}
