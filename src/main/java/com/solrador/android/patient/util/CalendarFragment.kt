package com.solrador.android.patient.util

import com.roomorama.caldroid.CaldroidFragment
import com.solrador.android.util.DateTimeUtils
import java.util.Calendar
import java.util.Date

/** The app's calendar: only the days given as enabled can be chosen, from the first of them to the last. */
class CalendarFragment : CaldroidFragment() {

    fun setEnabledDates(dates: List<Date>) {
        val days = dates.map { startOfDay(it) }.sorted()
        if (days.isEmpty()) return
        setMinDate(days.first())
        setMaxDate(days.last())
        val disabled = ArrayList<Date>()
        val day = Calendar.getInstance().apply { time = days.first() }
        while (!day.time.after(days.last())) {
            if (day.time !in days) disabled.add(day.time)
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
        setDisableDates(disabled)
    }

    companion object {
        /** Midnight of [date]'s day. */
        fun startOfDay(date: Date): Date = Date(DateTimeUtils.getStartOfDay(date.time))
    }
}
