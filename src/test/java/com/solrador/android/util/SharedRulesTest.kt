/*
 * Plain JVM tests of the shared parsing and formatting helpers. They cover DateParser's
 * conversions between server times and epoch seconds, and StringUtils' formatting of URLs, UUIDs,
 * numbers, phone numbers and initials. UrlConfig is global state, so the test sets a custom base
 * URL and then resets it with nulls before checking the default server URL.
 */
package com.solrador.android.util

import com.solrador.android.patient.config.UrlConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SharedRulesTest {

    @Test
    fun serverTimesParseToEpochSecondsAndBack() {
        assertEquals(1614852930, DateParser.toEpochSeconds("2021-03-04T10:15:30Z"))
        // The -05:00 offset is applied, so this value and the Z form give the same second.
        assertEquals(1614852930, DateParser.toEpochSeconds("2021-03-04T05:15:30-05:00"))
        // A date with no time parses as midnight UTC. That is 36930 seconds, or 10 h 15 min 30 s,
        // before the timed value above.
        assertEquals(1614816000, DateParser.toEpochSeconds("2021-03-04"))
        // Unparseable and null input both give 0, and formatTime turns 0 into an empty string.
        assertEquals(0, DateParser.toEpochSeconds("not a date"))
        assertEquals(0, DateParser.toEpochSeconds(null))
        assertEquals(1614852930, DateParser.parseTime(DateParser.formatTime(1614852930)))
        assertEquals("", DateParser.formatTime(0))
    }

    @Test
    fun urlsAndTextFromTheServerAreNormalised() {
        // A scheme-relative URL is trimmed and given https, while an absolute http URL is kept as
        // it is.
        assertEquals("https://cdn.example/p.png", StringUtils.normalizeUrl(" //cdn.example/p.png "))
        assertEquals("http://host/p.png", StringUtils.normalizeUrl("http://host/p.png"))
        UrlConfig.configure("custom", "http://127.0.0.1:8080/")
        // A path starting with / and a bare path both resolve against the configured base.
        assertEquals("http://127.0.0.1:8080/media/p.png", StringUtils.normalizeUrl("/media/p.png"))
        assertEquals("http://127.0.0.1:8080/media/p.png", formatPicUrl("media/p.png"))
        // Resetting to nulls brings back the default server URL, so later tests do not see the
        // custom base.
        UrlConfig.configure(null, null)
        assertEquals("https://unified.memberservices.example/rpc", com.solrador.android.patient.config.BuildProperties.doDServerURL())
        assertNull(StringUtils.normalizeUrl("  "))
        assertNull("  ".nullIfBlank())
        // A 32-digit hex string is lower-cased and split into groups of 8, 4, 4, 4 and 12.
        assertEquals("0f8fad5b-d9cb-469f-a165-70867728950e", StringUtils.formatUuid("0F8FAD5BD9CB469FA16570867728950E"))
        assertEquals("72", StringUtils.formatForDisplay("72.0"))
        assertEquals("72.5", StringUtils.formatForDisplay("72.5"))
        // The +1 country code and the dots are dropped before the area code, prefix and line
        // number are formatted.
        assertEquals("(555) 123-4567", StringUtils.formatPhoneNumber("+1 555.123.4567"))
        // Only the first and last words give initials, so the middle word is skipped.
        assertEquals("JD", StringUtils.initials("Jane van Doe"))
    }
}
