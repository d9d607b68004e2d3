/*
 * Renders the patient-selection state from a StateFlow and reports a pick through submit, as a
 * PatientChosen action that holds that patient.
 */
package com.ralbevio.feature.wizard.presentation.patientselectionpage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import patientselection.PatientChosen
import patientselection.PatientSelectionAction
import patientselection.PatientSelectionState

/** Who the visit is for: the member and each dependent; tapping one chooses them (the page's answer). */
@Composable
fun PatientSelectionContent(state: StateFlow<PatientSelectionState>, submit: (PatientSelectionAction) -> Unit) {
    val current = state.collectAsState().value
    // Until the state has page data nothing is drawn, even if a title or patients are already set.
    if (current.pageData == null) return
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        current.title?.let { Text(it, style = MaterialTheme.typography.headlineSmall) }
        // There is one outlined button per patient, in the order the state lists them; with an
        // empty list only the title shows.
        current.patients.forEach { patient -> OutlinedButton(onClick = { submit(PatientChosen(patient)) }) { Text(patient.name) } }
    }
}
