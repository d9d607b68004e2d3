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
}
