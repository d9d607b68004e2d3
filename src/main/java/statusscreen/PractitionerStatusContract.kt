package statusscreen

import com.ralbevio.data.wizard.domain.model.PageData

/** The practitioner status page: the page as the server sent it (null until loaded). */
data class PractitionerStatusState(val pageData: PageData.PractitionerStatusData?)

sealed interface PractitionerStatusAction

data class LoadPractitionerStatus(val data: PageData.PractitionerStatusData) : PractitionerStatusAction

data object ViewSchedule : PractitionerStatusAction

data object ViewAllClinicians : PractitionerStatusAction

sealed interface PractitionerStatusEvent {
    data class OpenSchedule(val calendarUrl: String?) : PractitionerStatusEvent

    data class OpenAllClinicians(val isBillingFlow: Boolean) : PractitionerStatusEvent
}
