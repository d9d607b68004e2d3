package overview

import com.ralbevio.data.wizard.domain.model.PageData

data class MedicalOverviewState(val page: PageData.MedicalOverviewData?) {
    companion object {
        fun from(page: PageData.MedicalOverviewData) = MedicalOverviewState(page)
    }
}

/** The two values typed so far. */
data class MedicalOverviewInput(val firstValue: String = "", val secondValue: String = "")

sealed interface MedicalOverviewAction {
    data class FirstChanged(val value: String) : MedicalOverviewAction
    data class SecondChanged(val value: String) : MedicalOverviewAction

    /** The member sends the values (also the event that answers the page). */
    data object Submit : MedicalOverviewAction
}
