package com.solrador.android.util

import org.threeten.bp.DayOfWeek
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.temporal.WeekFields
import java.util.Date
import java.util.Locale

/**
 * The server's times: ISO-8601 strings ("2021-03-04T10:15:30Z", "2021-03-04T10:15:30.123-05:00",
 * or a plain date "2021-03-04", read as midnight UTC) and epoch seconds. A time that can't be read is
 * null, or 0 where a number is asked for, so "no time" and "unreadable" look the same to callers.
 */
object DateParser {

    @JvmStatic
    fun parseDateTime(text: String?): ZonedDateTime? {
        val s = text?.trim()
        if (s.isNullOrEmpty()) return null
        return try {
            ZonedDateTime.parse(s, DateTimeFormatter.ISO_DATE_TIME)
        } catch (e: DateTimeParseException) {
            try {
                LocalDate.parse(s, DateTimeFormatter.ISO_LOCAL_DATE).atStartOfDay(ZoneOffset.UTC)
            } catch (e2: DateTimeParseException) {
                null
            }
        }
    }

    @JvmStatic fun parse(text: String?): ZonedDateTime? = parseDateTime(text)

    @JvmStatic fun toEpochSeconds(text: String?): Int = parseDateTime(text)?.toEpochSecond()?.toInt() ?: 0
    @JvmStatic fun dateToEpochSeconds(text: String?): Int = toEpochSeconds(text)
    @JvmStatic fun parseTime(text: String?): Int = toEpochSeconds(text)

    /** Midnight of the day in the device's zone. */
    @JvmStatic fun toEpochSeconds(date: LocalDate): Long = date.atStartOfDay(ZoneId.systemDefault()).toEpochSecond()

    @JvmStatic fun toEpochMillis(time: ZonedDateTime): Long = time.toInstant().toEpochMilli()

    /** Epoch seconds as ISO-8601 in UTC; 0 or less (no time) gives "". */
    @JvmStatic
    fun formatTime(epochSeconds: Int): String =
        if (epochSeconds <= 0) "" else DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(Instant.ofEpochSecond(epochSeconds.toLong()).atOffset(ZoneOffset.UTC))

    @JvmStatic fun dateToISO8601(date: Date): String = formatTime((date.time / 1000).toInt())

    @JvmStatic fun fromEpochSeconds(epochSeconds: Int): Instant = Instant.ofEpochSecond(epochSeconds.toLong())
    @JvmStatic fun toZonedDateTime(instant: Instant?): ZonedDateTime? = instant?.atZone(ZoneId.systemDefault())
    @JvmStatic fun hasStarted(time: ZonedDateTime): Boolean = !time.isAfter(ZonedDateTime.now(time.zone))

    @JvmStatic fun formatEpochSeconds(epochSeconds: Int): String = formatTime(epochSeconds)
    @JvmStatic fun formatDate(date: Date): String =
        DateTimeFormatter.ISO_LOCAL_DATE.format(Instant.ofEpochMilli(date.time).atZone(ZoneId.systemDefault()))

    /** A local time stamp for file names, e.g. "20210304_101530". */
    @JvmStatic fun getTimestamp(): String =
        DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss", Locale.US).format(ZonedDateTime.now())

    /** Whole days from one epoch-millisecond time to another, by calendar date in the device's zone. */
    @JvmStatic
    fun daysBetween(fromMillis: Long, toMillis: Long): Int {
        val zone = ZoneId.systemDefault()
        return ChronoUnit.DAYS.between(Instant.ofEpochMilli(fromMillis).atZone(zone).toLocalDate(),
            Instant.ofEpochMilli(toMillis).atZone(zone).toLocalDate()).toInt()
    }

    /** The seven days of the week, starting on the locale's first day. */
    @JvmStatic
    fun daysOfWeek(): Array<DayOfWeek> {
        val first = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        return Array(7) { first.plus(it.toLong()) }
    }
}
