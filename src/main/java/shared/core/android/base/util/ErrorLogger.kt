package shared.core.android.base.util

import android.util.Log
import core.shared.android.common.util.CrashReporter

/** Errors the older screens swallow: logged, and sent to crash reporting as non-fatal. */
object ErrorLogger {
    @JvmStatic
    fun log(e: Exception) {
        Log.w("ErrorLogger", e)
        CrashReporter.report(e)
    }
}
