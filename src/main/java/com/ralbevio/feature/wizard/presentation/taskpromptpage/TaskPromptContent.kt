/*
 * Shows the task prompt's title, optional description and one button for each option. A tap sends
 * the option's value to the view model as an action. Of the view model's effects, the screen
 * handles only SelectionApplied, and it sends that selection to the wizard page host as this
 * page's answer.
 */
package com.ralbevio.feature.wizard.presentation.taskpromptpage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.ralbevio.data.wizard.domain.model.taskpromptpage.TaskPromptPageForm
import com.ralbevio.feature.wizard.presentation.PageAnswer
import com.ralbevio.feature.wizard.presentation.wizardPageHost
import ic.PageType
import taskprompt.TaskPromptPageAction
import taskprompt.TaskPromptPageEffect

/** A task prompt: one button an option; the option tapped is the page's answer. */
@Composable
fun TaskPromptContent(viewModel: TaskPromptPageViewModel) {
    val host = LocalContext.current.wizardPageHost()
    // One collector for each view model. Other effects are ignored, and with no host found, the
    // answer is dropped.
    LaunchedEffect(viewModel) {
        viewModel.effects.collect { effect ->
            if (effect is TaskPromptPageEffect.SelectionApplied) {
                host?.onPageEffect(PageAnswer(PageType.TASK_PROMPT_PAGE, TaskPromptPageForm(effect.selection).toJson()))
            }
        }
    }
    // Draws nothing until the page data and its context are present.
    val context = viewModel.stateFlow.collectAsState().value.taskPromptPageData?.taskPromptPageContext ?: return
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(context.title, style = MaterialTheme.typography.headlineSmall)
        context.description?.let { Text(it) }
        // The button shows the label, but the action carries the option's value.
        context.options.forEach { option ->
            OutlinedButton(onClick = { viewModel.process(TaskPromptPageAction(option.value)) }) { Text(option.label) }
        }
    }
}
