package logs

import com.ralbevio.core.foundation.logging.Logger
import logging.LoggerFactory

/** The app's loggers by level: each one's `config.tag` is its level. */
object LogLevels {
    val DEBUG: Logger get() = LoggerFactory.general
    val WARN: Logger get() = LoggerFactory.warn
    val ERROR: Logger get() = LoggerFactory.error
}
