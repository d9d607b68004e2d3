package com.solrador.android.patient.misc

import android.content.Context
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.data.SessionManager

/** What the app keeps on the device outside the member's session: the last sign-in name and the push token. */
class AppStorageHelper(private val application: DoDApplication) {

    private val prefs = application.getSharedPreferences("app_storage", Context.MODE_PRIVATE)

    /** The email of the last member signed in here ("" before the first sign-in). */
    fun loadUsername(): String = SessionManager.getInstance(application).getSavedEmail()

    /** The account this device keeps sign-in details for (the last member signed in here). */
    val storageKey: String get() = loadUsername()

    /** The push service's token for this device, kept for the back end's notifications. */
    fun updateToken(token: String) = prefs.edit().putString(KEY_PUSH_TOKEN, token).apply()

    private companion object {
        const val KEY_PUSH_TOKEN = "push_token"
    }
}
