/*
 * Shows the chosen lab and lets the member confirm it. The button sends the JSON of a confirmed
 * form to the view model. Payloads that come back on eventFlow are submitted to the wizard host
 * under the page's supported type, or turned into a back press when empty.
 */
package com.ralbevio.feature.wizard.presentation.confirmlabpage

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.ralbevio.data.wizard.domain.model.confirmlabpage.ConfirmLabPageForm
import confirmlab.ConfirmLabClick
import wizardhost.wizardHost

/** The chosen lab, to confirm; the confirmation goes to the wizard, an empty answer goes back. */
@Composable
fun ConfirmLabPage(viewModel: ConfirmLabPageViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    val host = LocalContext.current.wizardHost()
    val back = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect { payload ->
            val pageType = viewModel.stateValue.labPageData?.supportedPage ?: return@collect
            // An empty payload means go back; anything else is the page's answer.
            if (payload.isEmpty()) back?.onBackPressed() else host?.submitPage(pageType, payload)
        }
    }
    // No lab page context, so nothing is drawn.
    val context = state.labPageData?.confirmLabPageContext ?: return
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(context.header, style = MaterialTheme.typography.headlineSmall)
        Text(context.labName, style = MaterialTheme.typography.titleMedium)
        Text(context.labAddress)
        // Only a confirmation is offered here. Whether it is submitted depends on the payload the
        // view model emits for it.
        Button(
            onClick = { viewModel.process(ConfirmLabClick(ConfirmLabPageForm(confirmed = true).toJson())) },
            modifier = Modifier.fillMaxWidth(),
        ) { Text(context.confirmButtonLabel) }
    }
}
