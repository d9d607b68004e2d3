/*
 * Shows the chosen pharmacy for the member to confirm or skip. Both buttons send the JSON of a
 * ConfirmPharmacyPageForm to the view model, with confirmed set to true or false. Payloads that
 * come back on eventFlow are submitted to the wizard host under the page's supported type, and an
 * empty one becomes a back press.
 */
package com.ralbevio.feature.wizard.presentation.confirmpharmacypage

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.ralbevio.data.wizard.domain.model.confirmpharmacypage.ConfirmPharmacyPageForm
import confirmpharmacy.PharmacyConfirm
import confirmpharmacy.PharmacySkip
import wizardhost.wizardHost

/** The chosen pharmacy with its details, to confirm or skip; the answer goes to the wizard. */
@Composable
fun ConfirmPharmacyPage(viewModel: ConfirmPharmacyPageViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    val host = LocalContext.current.wizardHost()
    val back = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect { payload ->
            val pageType = viewModel.stateValue.pharmacyData?.supportedPage ?: return@collect
            // An empty payload means back and any other is the page's answer, so a skip is
            // submitted too as long as the payload emitted for it is not empty.
            if (payload.isEmpty()) back?.onBackPressed() else host?.submitPage(pageType, payload)
        }
    }
    val context = state.pharmacyData?.confirmPharmacyPageContext ?: return
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(context.header, style = MaterialTheme.typography.headlineSmall)
        Text(context.pharmacyName, style = MaterialTheme.typography.titleMedium)
        // The extra pharmacy details come from the state, not from the page context.
        Text(state.additionalData)
        Button(
            onClick = { viewModel.process(PharmacyConfirm(ConfirmPharmacyPageForm(confirmed = true).toJson())) },
            modifier = Modifier.fillMaxWidth(),
        ) { Text(context.confirmButtonLabel) }
        // The skip button appears only when the page gives it a label.
        context.skipButtonLabel?.let {
            TextButton(onClick = { viewModel.process(PharmacySkip(ConfirmPharmacyPageForm(confirmed = false).toJson())) }) {
                Text(it)
            }
        }
    }
}
