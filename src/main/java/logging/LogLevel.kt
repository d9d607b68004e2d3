package logging

import android.util.Log

/** Severity of a log line, with the android.util.Log priority it is written at. */
enum class LogLevel(val priority: Int) {
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARNING(Log.WARN),
    ERROR(Log.ERROR),
    FATAL(Log.ASSERT),
}
