package com.ralbevio.data.wizard.domain.model.bytimecalendarpage

import android.os.Parcelable
import com.google.gson.Gson
import com.ralbevio.data.wizard.domain.model.common.Appointment
import kotlinx.parcelize.Parcelize

/** The by-time calendar: the practitioner's open appointments, day by day (ISO dates). */
@Parcelize
data class ByTimeCalendarPageContext(
    val header: String,
    val practitionerName: String? = null,
    val days: List<CalendarDay>,
    val nextButtonLabel: String,
) : Parcelable

@Parcelize
data class CalendarDay(
    val date: String,
    val appointments: List<Appointment>,
) : Parcelable

/** The chosen appointment, by the token the back end books it with. */
data class ByTimeCalendarPageForm(
    val appointmentToken: String,
    val appointmentTime: String,
) {
    fun toJson(): String = Gson().toJson(this)
}
