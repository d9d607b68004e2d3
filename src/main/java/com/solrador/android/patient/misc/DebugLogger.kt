package com.solrador.android.patient.misc

import android.content.Context
import android.util.Log
import com.solrador.android.patient.config.UrlConfig

/** Diagnostic lines of the older app: written to the log in debug and internal builds only. */
object DebugLogger {
    @JvmStatic
    fun log(context: Context?, message: String) {
        if (UrlConfig.isDebug() || UrlConfig.isInternalBuild()) Log.d(context?.javaClass?.simpleName ?: "DoD", message)
    }
}
