package com.ralbevio.core.foundation.logging

import android.util.Log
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
        val logger = LoggerFactory.withAttributes { this["implementation"] = "DeepLinkManager"; this["uri"] = "none" }
        logger.w("Deferring link", attributes = logAttributes { "uri" put "app://home" })

        val line = ShadowLog.getLogsForTag("GR").single { it.msg.startsWith("Deferring link") }
        assertEquals(Log.WARN, line.type)
        assertEquals("Deferring link {implementation=DeepLinkManager, uri=app://home}", line.msg)
    }
}
