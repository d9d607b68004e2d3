package com.solrador.android.patient.misc

import android.content.Context
import com.solrador.android.patient.data.SessionManager

/** Whether a member is signed in on this device (a session is kept; read from storage each time). */
object LoginStatusChecker {
    @JvmStatic
    fun isLoggedIn(context: Context): Boolean = SessionManager(context).isLoggedIn
}
