package pr

import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.common.Choice

/** The multiple choice page: the page shown (null until it is loaded). */
data class MultiChoicePageState(val multiChoicePageData: PageData.MultiChoicePageData?)

sealed interface MultiChoicePageAction

data class LoadPageAction(val multiChoicePageData: PageData.MultiChoicePageData) : MultiChoicePageAction

/** The member tapped [choice]: the page's answer. */
data class SelectChoiceAction(val choice: Choice) : MultiChoicePageAction
