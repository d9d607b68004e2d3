package logutils

import com.ralbevio.core.foundation.logging.Logger
import logging.LogAttributes
import logging.LogLevel

/** Logs [message] (with [throwable], if any) on [logger] at [level]. */
fun writeLog(message: String, throwable: Throwable?, level: LogLevel, attributes: LogAttributes, logger: Logger) =
    when (level) {
        LogLevel.ERROR -> logger.error(message, throwable, attributes)
        else -> logger.log(message, throwable, attributes)
    }
