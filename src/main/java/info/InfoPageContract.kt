package info

import com.ralbevio.data.wizard.domain.model.PageData

/** The information page: the page shown (null without one). */
data class InfoPageState(val pageData: PageData.InfoPageData?)

/** The member moves on from the page. */
sealed interface InfoPageAction {
    data object Continue : InfoPageAction
}

/** The page is done: the wizard moves to its next page. */
data object InfoPageProceed
