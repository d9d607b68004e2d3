/*
 * Shows the medication under review with its price and optional body, and a continue button. The
 * tap becomes an action in the view model. Each value it then emits on its send flow submits this
 * page to the wizard host with an empty JSON form, so the form carries no answer of its own.
 */
package com.ralbevio.feature.wizard.presentation.pharmacycostreviewmedication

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
import ur.PharmacyCostReviewMedicationAction
import wizardhost.wizardHost

/** The medication and what it costs now; Continue moves the wizard on. */
@Composable
fun PharmacyCostReviewMedicationScreen(viewModel: PharmacyCostReviewMedicationViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    val host = LocalContext.current.wizardHost()
    // Launched once per view model. The state is read fresh on each emission, and a missing page
    // type or host drops that emission silently.
    LaunchedEffect(viewModel) {
        viewModel.send.collect { viewModel.stateValue.pageData?.supportedPage?.let { host?.submitPage(it, "{}") } }
    }
    // Nothing is drawn until the page data carries this page's context.
    val context = state.pageData?.pharmacyCostReviewMedicationContext ?: return
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(state.navigationTitle, style = MaterialTheme.typography.titleSmall)
        Text(context.medicationName, style = MaterialTheme.typography.headlineSmall)
        Text(context.price)
        context.body?.let { Text(it) }
        Button(onClick = { viewModel.process(PharmacyCostReviewMedicationAction) }, modifier = Modifier.fillMaxWidth()) {
            Text(context.continueButtonLabel)
        }
    }
}
