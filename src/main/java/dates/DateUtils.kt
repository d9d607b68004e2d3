package dates

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object DateUtils {
    /** Whole days from [date] to now (0 on the same day or for a future date). */
    fun daysSince(date: Date): Long =
        TimeUnit.MILLISECONDS.toDays((System.currentTimeMillis() - date.time).coerceAtLeast(0L))

    /** [text] as a date written "MM/dd/yyyy" or "yyyy-MM-dd"; null for anything else, or a day that does not exist. */
    fun parse(text: String): Date? = listOf("MM/dd/yyyy", "yyyy-MM-dd").firstNotNullOfOrNull { pattern ->
        SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }.parse(text, ParsePosition(0))
            ?.takeIf { text.length == pattern.length }
    }

    /** [text] read with [pattern]; null when it does not match. */
    fun parseDate(text: String, pattern: String): Date? = SimpleDateFormat(pattern, Locale.US).parse(text, ParsePosition(0))
}

/** This date as a [Calendar] in the default time zone. */
fun Date.toCalendar(): Calendar = Calendar.getInstance().also { it.time = this }

/** Whole days from this date to now (0 on the same day or for a future date). */
fun Date.daysAgo(): Long = DateUtils.daysSince(this)

/** Updated within the last two days. */
fun Date.isRecent(): Boolean = daysAgo() < 2

/** "Updated today", "Updated yesterday", "Updated N days ago". */
fun formatUpdated(context: android.content.Context, date: Date): String = when (val days = date.daysAgo()) {
    0L -> "Updated today"
    1L -> "Updated yesterday"
    else -> "Updated $days days ago"
}

/** The time stamp in the "yyyy-MM-dd'T'HH:mm:ss'Z'" form (UTC) that the case cards read. */
fun formatLastUpdate(lastUpdate: Any?): String = when (lastUpdate) {
    is Date -> java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", java.util.Locale.US)
        .apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }.format(lastUpdate)
    else -> lastUpdate?.toString().orEmpty()
}
