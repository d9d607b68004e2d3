/*
 * Holds the duration page's state and the tap action, which names one duration by its id.
 */
package appointmentduration

import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.pickappointmentduration.DurationOption

/**
 * The page's data, the duration options shown and the id of the chosen option.
 */
data class PickAppointmentDurationState(
    val pageData: PageData.PickAppointmentDurationData?,
    val durations: List<DurationOption>,
    val selectedId: String,
)

/** The member tapped the duration [id]. */
data class DurationTapped(val id: String)
