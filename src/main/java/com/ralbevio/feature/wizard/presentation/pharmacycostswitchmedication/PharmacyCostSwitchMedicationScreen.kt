/*
 * Draws the switch-medication page from the view model's state and sends every user act to the
 * view model as an action; the view model owns the selected option, the details flag and the
 * consent flag. When the view model emits an action id on its send flow, the screen reads the
 * current state and submits the page with a form of that id, the chosen option id and the consent
 * flag. The next-action buttons decide whether they are enabled from that same state.
 */
package com.ralbevio.feature.wizard.presentation.pharmacycostswitchmedication

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.solrador.android.patient.R
import androidx.compose.ui.unit.dp
import com.ralbevio.data.wizard.domain.model.pharmacycost.PharmacyCostSwitchMedicationForm
import wizardhost.wizardHost
import wr.SwitchMedicationHideDetailsAction
import wr.SwitchMedicationNextAction
import wr.SwitchMedicationOptionSelected
import wr.SwitchMedicationShowDetailsAction
import wr.SwitchMedicationToggleConsentAction

/**
 * The cheaper options to switch to: one chosen, the details shown on demand, the consent; each way on sends
 * its id with the option chosen. A way on that needs the consent waits for it.
 */
@Composable
fun PharmacyCostSwitchMedicationScreen(viewModel: PharmacyCostSwitchMedicationViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    val host = LocalContext.current.wizardHost()
    LaunchedEffect(viewModel) {
        // Each emission is one next-action id. The form is built from the state at that moment, so
        // it reflects the latest selection and consent.
        viewModel.send.collect { actionId ->
            val current = viewModel.stateValue
            val pageType = current.pageData?.supportedPage ?: return@collect
            // An option id is sent only when the selected option is flagged as selected; otherwise
            // the form carries null, even if an old id is still stored.
            val option = current.selectedOption.takeIf { it.isSelected }?.optionId
            host?.submitPage(pageType, PharmacyCostSwitchMedicationForm(actionId, option, current.isConsentChecked).toJson())
        }
    }
    val context = state.pageData?.pharmacyCostSwitchMedicationContext ?: return
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(state.navigationTitle, style = MaterialTheme.typography.titleSmall)
        Text(context.header, style = MaterialTheme.typography.headlineSmall)
        // A chip shows as selected only when the selection flag is on and its id matches the
        // stored one. Tapping a chip sends both its id and its title.
        context.options.forEach { option ->
            FilterChip(
                selected = state.selectedOption.isSelected && state.selectedOption.optionId == option.id,
                onClick = { viewModel.process(SwitchMedicationOptionSelected(option.id, option.title)) },
                label = { Text(listOfNotNull(option.title, option.price).joinToString(" · ")) },
            )
        }
        // With no details text, neither toggle shows.
        context.details?.let { details ->
            if (state.isDetailsVisible) {
                Text(details)
                TextButton(onClick = { viewModel.process(SwitchMedicationHideDetailsAction) }) { Text(stringResource(R.string.wizard_hide_details)) }
            } else {
                TextButton(onClick = { viewModel.process(SwitchMedicationShowDetailsAction) }) { Text(stringResource(R.string.wizard_show_details)) }
            }
        }
        Row {
            Checkbox(checked = state.isConsentChecked, onCheckedChange = { viewModel.process(SwitchMedicationToggleConsentAction) })
            Text(context.consentText)
        }
        // A button whose action needs consent is enabled only when the box is checked and an
        // option is chosen. For example, checked with nothing chosen leaves it disabled, while a
        // button that needs no consent is always enabled.
        context.nextActions.forEach { next ->
            Button(
                onClick = { viewModel.process(SwitchMedicationNextAction(next.id)) },
                enabled = !next.needsConsent || (state.isConsentChecked && state.selectedOption.isSelected),
                modifier = Modifier.fillMaxWidth(),
            ) { Text(next.label) }
        }
    }
}
