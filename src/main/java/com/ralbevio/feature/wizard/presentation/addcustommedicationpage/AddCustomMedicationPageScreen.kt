/*
 * Shows a form for a medication the search does not list, where name and dosage edits go to the
 * view model as actions. Save only sends SaveClick; the answer is built later, when the view model
 * emits on events, from the serialized stateValue. The field labels and the button text come from
 * state.medication, with localized fallbacks when they are empty.
 */
package com.ralbevio.feature.wizard.presentation.addcustommedicationpage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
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
import custommedication.AddCustomMedicationPageAction
import custommedication.CustomDosageChanged
import custommedication.SaveClick
import ic.PageType

/** A medication the search does not list: its name (required) and dosage; saving answers the page. */
@Composable
fun AddCustomMedicationPageScreen(viewModel: AddCustomMedicationPageViewModel) {
    val host = LocalContext.current.wizardPageHost()
    LaunchedEffect(viewModel) {
        // Any value on events triggers the answer, whatever it is. The state is read at that
        // moment, so the answer reflects whatever the view model's state holds after it processed
        // SaveClick.
        viewModel.events.collect { host?.onPageEffect(PageAnswer(PageType.ADD_CUSTOM_MEDICATION_PAGE, viewModel.stateValue.toJson())) }
    }
    val state = viewModel.stateFlow.collectAsState().value
    // Nothing is drawn until the page is loaded, but the collector above is already running.
    if (state.page == null) return
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(state.title, style = MaterialTheme.typography.headlineSmall)
        OutlinedTextField(
            value = state.name,
            onValueChange = { viewModel.process(AddCustomMedicationPageAction(it)) },
            label = { Text(state.medication.nameLabel.ifEmpty { stringResource(R.string.wizard_history_medication_name) }) },
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = state.dosage.value,
            onValueChange = { viewModel.process(CustomDosageChanged(it)) },
            label = { Text(state.medication.dosageLabel.ifEmpty { stringResource(R.string.wizard_history_dosage) }) },
            modifier = Modifier.fillMaxWidth(),
        )
        // Save stays disabled while the name is empty or only whitespace; the dosage is not
        // checked.
        Button(onClick = { viewModel.process(SaveClick) }, enabled = state.name.isNotBlank()) {
            Text(state.medication.buttonText.ifEmpty { stringResource(R.string.wizard_history_save) })
        }
    }
}
