/*
 * Receives each new Firebase messaging token and passes it to an AppStorageHelper, built on the
 * application context cast to DoDApplication, which stores it.
 */
package com.solrador.android.patient.notification

import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.misc.AppStorageHelper
import com.google.firebase.messaging.FirebaseMessagingService

class FCMInstanceIDService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        val appStorageHelper = AppStorageHelper(applicationContext as DoDApplication)
        appStorageHelper.updateToken(token)
    }
}
