package disclaimer

import com.ralbevio.data.wizard.domain.model.PageData

/** The disclaimer page: the page shown (null until it is loaded). */
data class DisclaimerPageStateHolder(val pageData: PageData.DisclaimerPageData?)

sealed interface DisclaimerAction

data class DisclaimerLoadAction(val pageData: PageData.DisclaimerPageData) : DisclaimerAction

/** The member accepts the disclaimer. */
data object DisclaimerSubmitAction : DisclaimerAction
