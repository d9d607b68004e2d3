package errorlog

import com.ralbevio.core.foundation.logging.Logger
import logging.LogAttributes
import logging.LogEvent
import logging.LogLevel

/** Reports an error condition through [logger] at level [tag]. */
object ErrorLog {
    fun report(
        message: String,
        throwable: Throwable?,
        tag: LogLevel,
        attributes: LogAttributes,
        logger: Logger,
    ) = logger.log(LogEvent(message, throwable, tag, attributes))
}
