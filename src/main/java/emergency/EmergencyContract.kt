package emergency

import com.ralbevio.data.wizard.domain.model.PageData

/** The emergency page: the page, and the number the member is told to call. */
data class EmergencyState(val data: PageData.EmergencyData?, val phoneNumber: String)

/** The member read the warning and goes on. */
data object EmergencyAction

sealed interface EmergencyNavigationEvent {
    data object Continue : EmergencyNavigationEvent
}
