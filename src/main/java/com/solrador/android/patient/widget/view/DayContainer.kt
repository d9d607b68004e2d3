package com.solrador.android.patient.widget.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.ViewContainer
import com.solrador.android.patient.R

/** A day cell of the appointment calendars (layout calendar_day_layout): a tap hands the cell's day to [onClick]. */
class DayContainer(view: View, onClick: (View, CalendarDay) -> Unit) : ViewContainer(view) {
    lateinit var day: CalendarDay
    val backgroundLayout: View = view.findViewById(R.id.calendarDayBackgroundLayout)
    val dayTextView: TextView = view.findViewById(R.id.calendarDayText)
    val foregroundView: View = view.findViewById(R.id.calendarDayForeground)
    val slotIcon: ImageView = view.findViewById(R.id.calendarDaySlotIcon)

    init {
        view.setOnClickListener { onClick(it, day) }
    }
}
