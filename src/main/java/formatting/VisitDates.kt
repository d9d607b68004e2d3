/*
 * Formats visit dates as US-English text from a fixed set of patterns; each call builds its own
 * SimpleDateFormat, so no formatter is shared.
 */
package formatting

import android.content.Context
import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The date patterns the visit screens show. */
enum class DatePattern(val pattern: String) {
    H_MM_A("h:mm a"),
    EEEE_MMMM_D("EEEE, MMMM d"),
    MMM_D_YYYY("MMM d, yyyy"),
}

fun Date.format(pattern: DatePattern): String = SimpleDateFormat(pattern.pattern, Locale.US).format(this)

fun Date.formatTime(): String = format(DatePattern.H_MM_A)

fun Date.formatDate(): String = format(DatePattern.MMM_D_YYYY)

/** "Today", "Tomorrow" or the weekday and date of a visit. */
fun Date.formatVisitDay(context: Context): String = when {
    DateUtils.isToday(time) -> context.getString(com.solrador.android.patient.R.string.today)
    // Going back one day lands on today exactly when this time is tomorrow: 9 a.m. tomorrow minus
    // 24 hours is 9 a.m. today.
    DateUtils.isToday(time - DateUtils.DAY_IN_MILLIS) -> context.getString(com.solrador.android.patient.R.string.tomorrow)
    else -> format(DatePattern.EEEE_MMMM_D)
}

fun String?.hasText(): Boolean = !isNullOrBlank()
