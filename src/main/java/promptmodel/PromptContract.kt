package promptmodel

import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.promptpage.PromptOption
import com.ralbevio.feature.wizard.presentation.WizardPageAnswer
import ic.PageType

/** The choice shown in the dropdown: its [label], and whether one is picked. */
data class PromptChoice(val label: String, val selected: Boolean)

/** The dropdown's texts, its [options] and the option picked. */
data class PromptFormData(
    val title: String,
    val placeholder: String,
    val helpText: String,
    val options: List<PromptOption>,
    val selectedOption: PromptOption?,
)

/** The prompt page: its header and description, the dropdown, and the kind of page its answer is sent as. */
data class PromptState(
    val header: String,
    val description: String,
    val buttonText: String,
    val form: PromptFormData,
    val choice: PromptChoice,
    val pageType: PageType?,
)

sealed interface PromptAction

data class PromptLoadAction(val data: PageData.PromptPageData) : PromptAction

/** The member picked the option shown as [label]. */
data class PromptSelectAction(val label: String) : PromptAction

data object PromptSubmitAction : PromptAction

/** The page's answer: the picked option's value as the form of [pageType]. */
data class PromptSendAction(override val pageType: PageType, override val form: String) : WizardPageAnswer
