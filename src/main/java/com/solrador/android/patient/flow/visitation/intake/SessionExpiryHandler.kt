package com.solrador.android.patient.flow.visitation.intake

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Called once the back end refused the session and the member was signed out: the app starts
 * again from its launcher screen, on a fresh task, so no signed-in screen stays behind.
 */
@Singleton
class SessionExpiryHandler @Inject constructor(private val context: Context) {

    fun onSessionExpired() {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }
}
