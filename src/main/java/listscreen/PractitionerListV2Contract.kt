package listscreen

import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.common.Appointment
import com.ralbevio.data.wizard.domain.model.common.Practitioner
import hb.Preferences

/**
 * The practitioner list: [content] the page (not loaded, loaded or empty), [onlyAvailable] whether only practitioners
 * with open times show, [opened] the one whose details show, [selected] the one whose times show.
 */
data class PractitionerListV2State(
    val content: Preferences,
    val onlyAvailable: Boolean = false,
    val opened: Practitioner? = null,
    val selected: Practitioner? = null,
)

sealed interface PractitionerListV2Action

data class PageLoaded(val pageData: PageData.PractitionerListV2Data) : PractitionerListV2Action

data class ToggleFilterAction(val toggleFilter: Boolean) : PractitionerListV2Action

data class PractitionerOpened(val practitioner: Practitioner) : PractitionerListV2Action

data class PractitionerSelected(val practitioner: Practitioner) : PractitionerListV2Action

/** The member chose [appointment] of [practitioner]: it is sent as the page's answer. */
data class SelectAppointment(val appointment: Appointment, val practitioner: Practitioner) : PractitionerListV2Action
