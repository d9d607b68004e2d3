package ct

import com.ralbevio.core.foundation.logging.Logger
import logging.LogAttributes
import logging.LogEvent
import logging.LogLevel
import logging.LoggerFactory

/** The app's root logger. */
val appLogger: Logger get() = LoggerFactory.appLogger

/** Logs an error line with its exception on [logger]. */
object ErrorLogger {
    fun logException(message: String, throwable: Throwable?, level: LogLevel, attributes: LogAttributes, logger: Logger) =
        logger.log(LogEvent(message, throwable, level, attributes))

    fun logError(message: String, throwable: Throwable?, level: LogLevel, attributes: LogAttributes, logger: Logger) =
        logException(message, throwable, level, attributes, logger)
}
