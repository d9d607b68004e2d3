package errorlogging

import com.ralbevio.core.foundation.logging.Logger
import logging.LogAttributes

/** Logs [message] with [throwable] at error level on [logger], tagged with the logger's [name]. */
fun logError(message: String, throwable: Throwable?, name: String, attributes: LogAttributes, logger: Logger) =
    logger.error(message, throwable, attributes.also { it.put("logger", name) })
