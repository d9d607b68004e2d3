package com.ralbevio.core.foundation.logging

import android.util.Log
import logging.LogAttributes
import logging.LogEvent
import logging.LogLevel

/**
 * Writes log lines under one name and level. Attributes given to the logger go with every line;
 * a line's own attributes win on the same key.
 */
open class Logger(
    val config: Config,
    val attributes: LogAttributes = LogAttributes(),
) {
    /** [level] is what this logger's lines are logged at unless a call names another. */
    data class Config(val name: String, val level: LogLevel) {
        val tag: LogLevel get() = level
        val teamName: LogLevel get() = level
        val errorLevel: LogLevel get() = LogLevel.ERROR
        val error: LogLevel get() = LogLevel.ERROR
    }

    /** An error made only to carry a message (and a stack) into a log line. */
    class ErrorException(message: String, val code: Int = 0) : Exception(message)

    class FatalException(message: String) : Exception(message)

    val settings: Config get() = config
    val levels: Config get() = config

    fun log(event: LogEvent) {
        val all = attributes + event.attributes
        val text = if (all.toMap().isEmpty()) event.message else "${event.message} $all"
        val stack = event.throwable?.let { "\n" + Log.getStackTraceString(it) } ?: ""
        Log.println(event.level.priority, config.name, text + stack)
    }

    fun debug(message: String, throwable: Throwable? = null) =
        log(LogEvent(message, throwable, LogLevel.DEBUG))

    fun info(message: String, block: (LogAttributes.() -> Unit)? = null) =
        log(LogEvent(message, null, LogLevel.INFO, LogAttributes().also { block?.invoke(it) }))

    fun warn(message: String, throwable: Throwable? = null) =
        log(LogEvent(message, throwable, LogLevel.WARNING))

    /** A line at this logger's own level. */
    fun log(message: String, throwable: Throwable? = null, attributes: LogAttributes = LogAttributes()) =
        log(LogEvent(message, throwable, config.level, attributes))

    fun error(message: String, throwable: Throwable? = null, attributes: LogAttributes = LogAttributes()) =
        log(LogEvent(message, throwable, LogLevel.ERROR, attributes))

    /** An error line tagged with the id of the request it is about. */
    fun error(requestId: String?, message: String) =
        log(LogEvent(message, null, LogLevel.ERROR, LogAttributes("requestId" to requestId)))

    fun fatal(message: String, throwable: Throwable? = null) =
        log(LogEvent(message, throwable ?: FatalException(message), LogLevel.FATAL))

    fun d(message: String, exception: Throwable? = null, attributes: LogAttributes = LogAttributes()) =
        log(LogEvent(message, exception, LogLevel.DEBUG, attributes))

    fun i(message: String, exception: Throwable? = null, attributes: LogAttributes = LogAttributes()) =
        log(LogEvent(message, exception, LogLevel.INFO, attributes))

    fun w(message: String, exception: Throwable? = null, attributes: LogAttributes = LogAttributes()) =
        log(LogEvent(message, exception, LogLevel.WARNING, attributes))

    fun e(message: String, exception: Throwable? = null, attributes: LogAttributes = LogAttributes()) =
        log(LogEvent(message, exception, LogLevel.ERROR, attributes))

    /** A logger with the same name and level, whose lines also carry the attributes [block] sets. */
    fun withAttributes(block: LogAttributes.() -> Unit): Logger =
        Logger(config, attributes + LogAttributes().apply(block))
}
