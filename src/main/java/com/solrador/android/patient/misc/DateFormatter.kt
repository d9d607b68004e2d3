package com.solrador.android.patient.misc

import java.util.Calendar

/** The older screens' date checks: a card's expiry (a card is good through the last day of its expiry month). */
object DateFormatter {

    /** Whether a card expiring in [month] (1–12) of [year] (four digits) has expired by now. */
    @JvmStatic
    fun isExpired(month: Int, year: Int): Boolean {
        val now = Calendar.getInstance()
        val thisYear = now.get(Calendar.YEAR)
        return year < thisYear || (year == thisYear && month < now.get(Calendar.MONTH) + 1)
    }

    // the insurance form's birth date as the back end takes it
    /** [year]-[month]-[day] as yyyy-MM-dd ([month] from 1). */
    @JvmStatic
    fun formatIsoDate(year: Int, month: Int, day: Int): String = String.format(java.util.Locale.US, "%04d-%02d-%02d", year, month, day)

    // the day an agreement was accepted
    /** The day of [seconds] since the epoch, e.g. "March 4, 2024" (the device's time zone). */
    @JvmStatic
    fun formatDate(seconds: Int): String =
        java.text.SimpleDateFormat("MMMM d, yyyy", java.util.Locale.US).format(java.util.Date(seconds * 1000L))
}
