/*
 * Builds a virtual appointment's day header and start time from one parser that reads the start as
 * UTC and yields null when it is missing or unreadable.
 */
package com.ralbevio.grandrounds.virtualAppointment.data.model

import android.content.Context
import com.ralbevio.data.shared.VirtualAppointment
import com.solrador.android.patient.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private fun VirtualAppointment.startDate(): Date? = scheduledStartAt?.let {
    runCatching {
        // Only the first 19 characters are parsed, dropping any fraction or zone suffix after the
        // seconds.
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .parse(it.take(19))
    }.getOrNull()
}

/** "Today", "Tomorrow" or the visit's day ("Tue, May 7"). */
fun VirtualAppointment.getHeaderText(context: Context): String {
    val start = startDate() ?: return context.getString(R.string.visits)
    val day = Calendar.getInstance().apply { time = start }
    val today = Calendar.getInstance()
    // Local day numbers are subtracted: 00:30 tomorrow seen at 23:00 today gives 1; past days go
    // negative and show the date.
    val days = ((start.time + day.timeZone.getOffset(start.time)) / 86_400_000L -
        (today.timeInMillis + today.timeZone.getOffset(today.timeInMillis)) / 86_400_000L).toInt()
    return when (days) {
        0 -> context.getString(R.string.today)
        1 -> context.getString(R.string.tomorrow)
        else -> SimpleDateFormat("EEE, MMM d", Locale.ENGLISH).format(start)
    }
}

/** The visit's start time ("10:30 AM"); [onMinutesRemaining] is told how many minutes are left until it starts. */
fun VirtualAppointment.checkAppointmentDate(context: Context, onMinutesRemaining: (Int) -> Unit): String {
    val start = startDate() ?: return ""
    // Truncates toward zero: 90 s ahead gives 1, 30 s past gives 0.
    onMinutesRemaining(((start.time - System.currentTimeMillis()) / 60_000L).toInt())
    return SimpleDateFormat("h:mm a", Locale.ENGLISH).format(start)
}
