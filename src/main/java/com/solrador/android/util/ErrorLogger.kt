package com.solrador.android.util

import android.util.Log
import core.shared.android.common.util.CrashReporter

/**
 * Logs an error that the screen itself recovers from (it shows nothing): to the log and the crash
 * reporter's non-fatal errors.
 */
object ErrorLogger {
    @JvmStatic
    fun log(error: Throwable) {
        Log.w("ErrorLogger", error)
        CrashReporter.report(error as? Exception ?: RuntimeException(error))
    }
}
