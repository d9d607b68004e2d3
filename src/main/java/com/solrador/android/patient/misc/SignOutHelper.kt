package com.solrador.android.patient.misc

import android.app.Activity
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.base.FlowApi
import com.solrador.android.patient.data.SessionManager

/** Signing out from the first generation's screens: the session ends and sign-in opens with no screen behind it. */
object SignOutHelper {

    @JvmStatic
    fun signOut(activity: Activity, user: AccountRepository, api: FlowApi?, session: SessionManager?) {
        user.logout(activity)
        Navigator.startSignIn(activity, null)
        activity.finishAffinity()
    }
}
