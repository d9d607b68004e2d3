/*
 * Declares the lab details page's state, the two clicks it can report, each tagged with its page
 * id, and a navigation event that carries the page's form onward.
 */
package labdetails

import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.PageForm

/**
 * pageData is nullable, so the page must be able to render before any data is set.
 */
data class LabDetailsPageState(val pageData: PageData.LabDetailsPageData?)

sealed class LabDetailsPageUiAction {
    data class OnViewLabHoursClicked(val pageId: String) : LabDetailsPageUiAction()

    data class OnChooseLabClicked(val pageId: String) : LabDetailsPageUiAction()
}

sealed class LabDetailsPageUiEvent {
    /**
     * Navigation events sit in their own nested sealed class, so a `when` can match all of them
     * apart from other page events.
     */
    sealed class LabDetailsPageNavigationEvent : LabDetailsPageUiEvent() {
        /** The page's answer ([clickAction]) to send. */
        data class Next(val clickAction: PageForm.LabDetailsPageForm?) : LabDetailsPageNavigationEvent()
    }
}
