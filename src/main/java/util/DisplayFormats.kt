package util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import java.util.Calendar
import java.util.Date
import dates.daysAgo as daysSince
import dates.formatUpdated

/** Each word capitalised: "visit with app" gives "Visit With App". */
fun String.capitalizeWords(): String =
    split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.uppercase() } }

/** Each word with a capital first letter and the rest lower case. */
fun String.properCase(): String = lowercase().capitalizeWords()

/** The English ordinal suffix of this date's day of month ("st", "nd", "rd", "th"). */
fun Date.daySuffix(): String {
    val day = Calendar.getInstance().apply { time = this@daySuffix }.get(Calendar.DAY_OF_MONTH)
    return when {
        day in 11..13 -> "th"
        day % 10 == 1 -> "st"
        day % 10 == 2 -> "nd"
        day % 10 == 3 -> "rd"
        else -> "th"
    }
}

fun Date.daysAgo(): Long = daysSince()

/** The activity this context is, or wraps. */
fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

fun String?.isNotNullAndEmpty(): Boolean = !isNullOrEmpty()

/** Within the last two days. */
fun isUpcoming(date: Date): Boolean = date.daysAgo() < 2

fun formatDisplayDate(context: Context, date: Date): String = formatUpdated(context, date)
