package appointmenttimes

import com.ralbevio.data.wizard.domain.model.preferredappointmenttimes.DaysOfWeekValue
import com.ralbevio.data.wizard.domain.model.preferredappointmenttimes.PreferredAppointmentTimesContext

/** The page's texts, the weekdays offered, and the times of day chosen for each chosen day (day id to time ids). */
data class PreferredAppointmentTimesState(
    val pageTitle: String,
    val pageHeader: String,
    val pageSubHeader: String,
    val daysOfWeek: List<DaysOfWeekValue>,
    val selectTimeLabel: String,
    val submitButtonLabel: String,
    val allDaysSelected: Boolean,
    val selectedTimes: Map<String, List<String>>,
    val preferredAppointmentTimesContext: PreferredAppointmentTimesContext? = null,
)

sealed class PreferredAppointmentTimesAction {
    data class ToggleAllDays(val isSelected: Boolean) : PreferredAppointmentTimesAction()

    /** The days now chosen; a newly chosen day starts with [timesOfDay]. */
    data class DaysOfWeekSelected(val daysOfWeek: List<String>, val timesOfDay: List<String>) : PreferredAppointmentTimesAction()

    /** The times chosen for the day [daysOfWeek], or for every chosen day when it is null. */
    data class TimeOfDaySelected(val daysOfWeek: String?, val timeOfDay: List<String>) : PreferredAppointmentTimesAction()

    data object Continue : PreferredAppointmentTimesAction()
}

/** The times of day the preferred-times sheet offers. */
enum class TimeOfDay { Morning, Midday, Afternoon, NoPreference }
