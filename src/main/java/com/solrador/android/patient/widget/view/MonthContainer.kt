package com.solrador.android.patient.widget.view

import android.view.View
import android.widget.LinearLayout
import com.kizitonwose.calendarview.ui.ViewContainer
import com.solrador.android.patient.R

/** A month's header of the appointment calendars (layout calendar_month_header): the weekdays' legend. */
class MonthContainer(view: View) : ViewContainer(view) {
    val legendLayout: LinearLayout = view.findViewById(R.id.calendarLegendLayout)
}
