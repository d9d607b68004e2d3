/*
 * Holds the by-time calendar page's state and the user actions that change it.
 */
package bytimecalendar

import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.common.Appointment
import java.time.LocalDate

/**
 * selectedDate and visibleMonth are kept apart, so the month shown can differ from the chosen day.
 */
data class ByTimeCalendarPageState(
    val pageData: PageData.ByTimeCalendarPageData?,
    val appointments: List<Appointment>,
    val selectedDate: LocalDate,
    val visibleMonth: LocalDate,
    val isLoading: Boolean,
    val selectedSlot: Appointment?,
    val title: String,
    val nextEnabled: Boolean,
    val error: String?,
    val nextLabel: String,
)

/**
 * The actions the page sends: a day or a slot picked, or Back or Next.
 */
sealed class ByTimeCalendarPageAction

data class DateSelected(val date: LocalDate) : ByTimeCalendarPageAction()

data class TimeSlotSelected(val slot: Appointment) : ByTimeCalendarPageAction()

data object BackClicked : ByTimeCalendarPageAction()

data object NextClicked : ByTimeCalendarPageAction()
