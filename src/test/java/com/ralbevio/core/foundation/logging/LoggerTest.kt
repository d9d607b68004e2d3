/*
 * Checks what the logging factory's loggers write to logcat, read back through ShadowLog under the
 * GR tag. It covers the message, the merged attributes and, when an error is given, the error's
 * stack.
 */
package com.ralbevio.core.foundation.logging

import android.util.Log
import logging.LogAttributes
import logging.LogEvent
import logging.LoggerFactory
import logging.logAttributes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LoggerTest {
    @Test
    fun linesCarryTheLoggersAttributesAndTheirOwnWinOnTheSameKey() {
        // These are logger-wide attributes, and this uri value is overridden by the line's own.
        val logger = LoggerFactory.withAttributes { this["implementation"] = "DeepLinkManager"; this["uri"] = "none" }
        logger.w("Deferring link", attributes = logAttributes { "uri" put "app://home" })

        val line = ShadowLog.getLogsForTag("GR").single { it.msg.startsWith("Deferring link") }
        assertEquals(Log.WARN, line.type)
        assertEquals("Deferring link {implementation=DeepLinkManager, uri=app://home}", line.msg)
    }

    @Test
    fun anEventAtTheLoggersOwnLevelCarriesItsFieldsAndTheErrorsStack() {
        val logger = LoggerFactory.warning
        val error = IllegalStateException("bad timestamp")
        // The event is sent at the logger's own configured level, and the line is expected at
        // WARN.
        logger.log(LogEvent("Invalid timestamp format", error, logger.config.level, LogAttributes("startDate" to "2024-13-01")))

        val line = ShadowLog.getLogsForTag("GR").single { it.msg.startsWith("Invalid timestamp format") }
        assertEquals(Log.WARN, line.type)
        val lines = line.msg.lines()
        assertEquals("Invalid timestamp format {startDate=2024-13-01}", lines[0])
        // The second line of the message starts the error's stack trace, in Throwable.toString
        // form.
        assertEquals("java.lang.IllegalStateException: bad timestamp", lines[1])
    }
}
