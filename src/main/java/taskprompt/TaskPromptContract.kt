package taskprompt

import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.feature.wizard.presentation.taskpromptpage.TaskPromptPageViewModel

/** The task prompt page: the page and the option picked. */
data class TaskPromptPageState(val taskPromptPageData: PageData.TaskPromptPageData?, val selection: String)

/** The member picked the option whose value is [selection]. */
data class TaskPromptPageAction(val selection: String)

sealed interface TaskPromptPageEffect {
    /** [selection] is the page's answer. */
    data class SelectionApplied(val selection: String) : TaskPromptPageEffect
}

/** The prompt comes whole with [page]: its first load ends once it is shown. */
fun TaskPromptPageViewModel.loadTaskPrompt(@Suppress("UNUSED_PARAMETER") page: PageData.TaskPromptPageData) = endInitialLoadTrace()
