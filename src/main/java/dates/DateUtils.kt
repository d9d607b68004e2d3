package dates

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

object DateUtils {
    /** Whole days from [date] to now (0 on the same day or for a future date). */
    fun daysSince(date: Date): Long =
        TimeUnit.MILLISECONDS.toDays((System.currentTimeMillis() - date.time).coerceAtLeast(0L))
}

/** This date as a [Calendar] in the default time zone. */
fun Date.toCalendar(): Calendar = Calendar.getInstance().also { it.time = this }
