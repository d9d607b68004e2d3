/*
 * Shows the pharmacy-cost confirmation text and a done button. The tap goes to the view model as
 * an action, and each value on its action flow submits this page to the wizard host with an empty
 * JSON object as the form.
 */
package com.ralbevio.feature.wizard.presentation.pharmacycostconfirmation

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
import tr.PharmacyCostConfirmationAction
import wizardhost.wizardHost

/** What was decided; Done moves the wizard on. */
@Composable
fun PharmacyCostConfirmationScreen(viewModel: PharmacyCostConfirmationViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    val host = LocalContext.current.wizardHost()
    LaunchedEffect(viewModel) {
        // The page type is read from the view model's state as it stands when the value arrives,
        // not from the composed snapshot. With no page data, no supported page or no host, nothing
        // is sent.
        viewModel.actionFlow.collect { viewModel.stateValue.pageData?.supportedPage?.let { host?.submitPage(it, "{}") } }
    }
    // Nothing is drawn until the page data carries this page's context.
    val context = state.pageData?.pharmacyCostConfirmationContext ?: return
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(state.navigationTitle, style = MaterialTheme.typography.titleSmall)
        Text(context.header, style = MaterialTheme.typography.headlineSmall)
        Text(context.body)
        Button(onClick = { viewModel.process(PharmacyCostConfirmationAction) }, modifier = Modifier.fillMaxWidth()) {
            Text(context.doneButtonLabel)
        }
    }
}
