/*
 * Draws one full-width button for each urgent-care option the page offers and turns the member's
 * pick into the page's form submission. A tap goes to the view model as an action, and the view
 * model answers on uiState. Only an UrgentCareSelected event leads to submitPage. The page type is
 * read from the view model's current state at that moment, and the selection is wrapped in
 * UrgentCareSelectionPageForm JSON.
 */
package com.ralbevio.feature.wizard.presentation.urgentcareselectionpage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.ralbevio.data.wizard.domain.model.urgentcareselectionpage.UrgentCareSelectionPageForm
import urgentcareselectionpage.UrgentCareSelectionPageAction
import urgentcareselectionpage.UrgentCareSelectionPageEvent
import wizardhost.wizardHost

/** The urgent-care choice: one button an option; the member's pick is sent to the wizard. */
@Composable
internal fun UrgentCareSelectionPageScreen(viewModel: UrgentCareSelectionPageViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    val host = LocalContext.current.wizardHost()
    LaunchedEffect(viewModel) {
        viewModel.uiState.collect { event ->
            if (event is UrgentCareSelectionPageEvent.UrgentCareSelected) {
                // If the page or its supported page type is missing when the event arrives, only
                // that event is skipped and collection goes on.
                val pageType = viewModel.stateValue.page?.supportedPage ?: return@collect
                host?.submitPage(pageType, UrgentCareSelectionPageForm(event.selectedUrgentCare).toJson())
            }
        }
    }
    // Returning early draws nothing until the page context arrives. The effect above is already
    // running, so events are still handled in the meantime.
    val context = state.page?.urgentCareSelectionPageContext ?: return
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(context.header, style = MaterialTheme.typography.headlineSmall)
        context.subHeader?.let { Text(it) }
        context.options.forEach { option ->
            OutlinedButton(
                onClick = { viewModel.process(UrgentCareSelectionPageAction(option.isUrgentCare)) },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Column {
                    Text(option.label)
                    option.description?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                }
            }
        }
    }
}
