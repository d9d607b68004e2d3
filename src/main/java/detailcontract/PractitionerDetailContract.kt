package detailcontract

import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.common.Appointment
import ic.PageType

/** The details page: the page (null until loaded), loading, booking allowed (not while a booking is sent), the page open. */
data class PractitionerDetailState(
    val data: PageData.PractitionerDetailData?,
    val isLoading: Boolean,
    val isBookingEnabled: Boolean,
    val isOpen: Boolean,
)

sealed interface PractitionerDetailAction

data class LoadPractitionerDetails(val data: PageData.PractitionerDetailData) : PractitionerDetailAction

data class OpenLink(val url: String) : PractitionerDetailAction

data class BookAppointment(val appointment: Appointment, val practitionerId: String, val serviceDeliveryId: String?) :
    PractitionerDetailAction

data object Back : PractitionerDetailAction

data object Close : PractitionerDetailAction

data object Dismiss : PractitionerDetailAction

/** What the page asks of its host. */
sealed interface PractitionerDetailEvent {
    data class Submit(val pageType: PageType, val form: String) : PractitionerDetailEvent
    data class OpenLink(val url: String) : PractitionerDetailEvent
}
