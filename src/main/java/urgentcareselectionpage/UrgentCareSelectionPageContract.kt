/*
 * Holds the urgent care selection page's data and options, the member's yes-or-no choice as an
 * action, and the events the page reacts to.
 */
package urgentcareselectionpage

import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.urgentcareselectionpage.UrgentCareOption

data class UrgentCareSelectionPageState(
    val page: PageData.UrgentCareSelectionPageData?,
    val options: List<UrgentCareOption>,
)

/** The member picked an option: urgent care or not. */
data class UrgentCareSelectionPageAction(val selectedUrgentCare: Boolean)

sealed class UrgentCareSelectionPageEvent {
    data class PageLoaded(val page: PageData.UrgentCareSelectionPageData) : UrgentCareSelectionPageEvent()
    /**
     * Carries the same choice as the action.
     */
    data class UrgentCareSelected(val selectedUrgentCare: Boolean) : UrgentCareSelectionPageEvent()
}
