/*
 * Shows the sex question's options as chips and sends a tap or Continue to the view model as an
 * action. The picked option is kept in the view model state. When the view model emits on its
 * event flow, the screen sends the current option's id to the wizard page host as this page's
 * answer.
 */
package com.ralbevio.feature.wizard.presentation.sexpage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralbevio.feature.wizard.presentation.PageAnswer
import com.ralbevio.feature.wizard.presentation.wizardPageHost
import com.solrador.android.patient.R
import ic.PageType
import com.ralbevio.data.wizard.domain.model.sexpage.SexPageForm
import sexpage.SexPageAction

/**
 * Only one event exists, so the collector ignores the value and reacts to each emission.
 */
sealed interface SexPageEvent {
    data object Continue : SexPageEvent
}

/** The member's sex: one of the question's options; Continue (once one is picked) answers the page. */
@Composable
internal fun SexPageScreen(viewModel: SexPageViewModel) {
    val host = LocalContext.current.wizardPageHost()
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect {
            // The pick is read from the state at emission time; if none is picked, no answer is
            // sent.
            viewModel.stateValue.selectedOption?.let { host?.onPageEffect(PageAnswer(PageType.SEX_PAGE, SexPageForm(it.id).toJson())) }
        }
    }
    val state = viewModel.stateFlow.collectAsState().value
    val context = state.page?.sexPageContext ?: return
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The state's heading, when set, replaces the page title, and the line limit comes from
        // the state.
        Text(state.info.heading ?: context.title, style = MaterialTheme.typography.headlineSmall, maxLines = state.info.maxLines)
        state.sexQuestion?.label?.let { Text(it) }
        // No question, or a question with no options, shows no chips.
        state.sexQuestion?.options.orEmpty().forEach { option ->
            FilterChip(selected = state.selectedOption?.id == option.id, onClick = { viewModel.process(SexPageAction.Select(option.id)) },
                label = { Text(option.label) })
        }
        // Enabled only once the state holds a picked option.
        Button(onClick = { viewModel.process(SexPageAction.Continue) }, enabled = state.selectedOption != null) {
            Text(context.buttonText ?: stringResource(R.string.wizard_continue))
        }
    }
}
