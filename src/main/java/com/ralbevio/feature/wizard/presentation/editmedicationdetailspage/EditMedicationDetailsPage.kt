/*
 * Edits a medication's name and dosage. The page holds no state of its own: it draws the given
 * state and reports each keystroke as SetName or SetDose, and the save press as Submit, through
 * onAction. collectState lets a caller read a StateFlow's current value to feed it.
 */
package com.ralbevio.feature.wizard.presentation.editmedicationdetailspage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solrador.android.patient.R
import editmedicationdetails.EditMedicationAction
import editmedicationdetails.EditMedicationDetailsPageState
import editmedicationdetails.SetDose
import editmedicationdetails.SetName
import editmedicationdetails.Submit
import kotlinx.coroutines.flow.StateFlow

/**
 * Reads the flow's current value and recomposes the caller whenever it changes.
 */
@Composable
fun <T> collectState(flow: StateFlow<T>): T = flow.collectAsState().value

/** A medication on the list: its name and dosage, changed and saved. */
@Composable
fun EditMedicationDetailsPage(state: EditMedicationDetailsPageState, onAction: (EditMedicationAction) -> Unit) {
    // No page, so nothing is drawn.
    if (state.page == null) return
    val details = state.medicationDetails
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(state.title, style = MaterialTheme.typography.headlineSmall)
        OutlinedTextField(
            value = details.name,
            onValueChange = { onAction(SetName(it)) },
            label = { Text(stringResource(R.string.wizard_history_medication_name)) },
            modifier = Modifier.fillMaxWidth(),
        )
        // The dosage field edits strength. Its label comes from the dose question, or from the
        // bundled string when that label is empty.
        OutlinedTextField(
            value = details.strength,
            onValueChange = { onAction(SetDose(it)) },
            label = { Text(state.doseQuestion.label.ifEmpty { stringResource(R.string.wizard_history_dosage) }) },
            modifier = Modifier.fillMaxWidth(),
        )
        // Save stays disabled while the name is empty or only whitespace.
        Button(onClick = { onAction(Submit) }, enabled = details.name.isNotBlank()) {
            // The bundled save string is used when the page's button text is empty.
            Text(state.buttonText.ifEmpty { stringResource(R.string.wizard_history_save) })
        }
    }
}
