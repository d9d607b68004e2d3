package com.solrador.android.patient.misc

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Appointment times as the booking screens show them, in the device's time zone: a slot's start
 * ("Tuesday, May 5 at 2:00 PM") or its window from start to end ("Tuesday, May 5, 2:00 PM - 2:25 PM").
 * Times are seconds since the epoch, as the back end sends them.
 */
object AppointmentTimeFormatter {

    @JvmStatic
    fun formatStartTime(timestamp: Int): String =
        pattern("EEEE, MMMM d").format(date(timestamp)) + " at " + pattern("h:mm a").format(date(timestamp))

    @JvmStatic
    fun formatWindow(timestamp: Int, lengthMinutes: Int): String {
        val end = timestamp + lengthMinutes * 60
        return pattern("EEEE, MMMM d, h:mm a").format(date(timestamp)) + " - " + pattern("h:mm a").format(date(end))
    }

    /** The day of [timestamp] ("May 5, 2021"). */
    @JvmStatic
    fun format(timestamp: Int): String = pattern("MMMM d, yyyy").format(date(timestamp))

    /** A slot's start ([formatStartTime]) as the visit type cards show it. */
    @JvmStatic
    fun format(context: android.content.Context?, timestamp: Int): String = formatStartTime(timestamp)

    /** The time of day of [timestamp] ("2:00 PM"). */
    @JvmStatic
    fun getTimeTextWithAMPM(timestamp: Int): String = pattern("h:mm a").format(date(timestamp))

    /** A date as the back end sends it ("1990-04-02") as the screens show it ("04/02/1990"); other text as it is. */
    @JvmStatic
    fun format(date: String?): String? = try {
        date?.let { pattern("MM/dd/yyyy").format(pattern("yyyy-MM-dd").parse(it)!!) }
    } catch (e: java.text.ParseException) {
        date
    }

    private fun pattern(pattern: String) = SimpleDateFormat(pattern, Locale.US)

    private fun date(seconds: Int) = Date(seconds * 1000L)
}
