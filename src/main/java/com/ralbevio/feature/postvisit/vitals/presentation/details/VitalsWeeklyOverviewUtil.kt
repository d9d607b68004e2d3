/*
 * Works out the current week's start and end as a pair of timestamp strings for the vitals chart.
 */
package com.ralbevio.feature.postvisit.vitals.presentation.details

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/** The weeks of the vitals chart: Sunday 00:00:00 to Saturday 23:59:59, written as `yyyy-MM-dd'T'HH:mm:ss'Z'` in UTC. */
object VitalsWeeklyOverviewUtil {
    fun getCurrentWeekRange(): Pair<String, String> {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val calendar = Calendar.getInstance()
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so (d + 6) % 7 counts the days
        // since Sunday: a Wednesday (4) steps back 3 days, a Sunday steps back none.
        calendar.add(Calendar.DAY_OF_MONTH, -((calendar.get(Calendar.DAY_OF_WEEK) + 6) % 7))
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val weekStart = calendar.time
        calendar.add(Calendar.DAY_OF_MONTH, 6)
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        val weekEnd = calendar.time
        // The calendar keeps the device's time zone while the format prints UTC, so in a zone five
        // hours behind UTC the start prints as 05:00:00Z.
        return format.format(weekStart) to format.format(weekEnd)
    }
}
