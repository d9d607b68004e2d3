/*
 * Shows the picked medication's name and a dosage field. Dosage edits and the Save click go to the
 * view model. The host receives the answer only when the view model's actionFlow emits
 * SubmitMedication, and the answer is serialized from stateValue.details at that moment.
 */
package com.ralbevio.feature.wizard.presentation.addmedicationdetailspage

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
import ic.PageType
import medicationui.MedicationNameChanged
import medicationui.SubmitClicked
import medicationui.SubmitMedication

/** The picked medication's dosage; saving answers the page. */
@Composable
fun AddMedicationDetailsPageScreen(viewModel: AddMedicationDetailsPageViewModel) {
    val host = LocalContext.current.wizardPageHost()
    LaunchedEffect(viewModel) {
        viewModel.actionFlow.collect {
            // The check uses equality, so every other value on actionFlow is ignored.
            if (it == SubmitMedication) {
                host?.onPageEffect(PageAnswer(PageType.ADD_MEDICATION_DETAILS_PAGE, viewModel.stateValue.details.toJson()))
            }
        }
    }
    val state = viewModel.stateFlow.collectAsState().value
    // Nothing is drawn until the page's addMedicationDetailsPageContext exists.
    val context = state.page?.addMedicationDetailsPageContext ?: return
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(state.title, style = MaterialTheme.typography.headlineSmall)
        Text(state.medicationName, style = MaterialTheme.typography.titleMedium)
        OutlinedTextField(
            value = state.dosage.value,
            onValueChange = { viewModel.process(MedicationNameChanged(it)) },
            label = { Text(context.dosageLabel ?: stringResource(R.string.wizard_history_dosage)) },
            modifier = Modifier.fillMaxWidth(),
        )
        // Save is always enabled; any check on the dosage is left to the view model's handling of
        // SubmitClicked.
        Button(onClick = { viewModel.process(SubmitClicked) }) { Text(state.buttonText.ifEmpty { stringResource(R.string.wizard_history_save) }) }
    }
}
