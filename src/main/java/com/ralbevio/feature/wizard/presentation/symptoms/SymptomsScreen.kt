/*
 * Lists the symptoms. Each one is drawn as the open editor, as a summary if picked, or as a plain
 * button. Every tap becomes a view model action, and some effects come back to the screen, which
 * turns them into more actions: a loaded state replaces the current one, a next-screen effect
 * restarts the effect handling, and an incomplete result sets an error message. A saved result
 * goes straight to the wizard page host.
 */
package com.ralbevio.feature.wizard.presentation.symptoms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralbevio.feature.wizard.presentation.wizardPageHost
import com.solrador.android.patient.R
import symptoms.NextScreenEffect
import symptoms.SymptomAccepted
import symptoms.SymptomRemoved
import symptoms.SymptomSelected
import symptoms.SymptomsEffectStart
import symptoms.SymptomsIncomplete
import symptoms.SymptomsLoaded
import symptoms.SymptomsNavigate
import symptoms.SymptomsSaved
import symptoms.SymptomsState
import symptoms.SymptomsStateUpdate

/**
 * The symptoms: tapping one picks and opens it for its severity and duration; an open symptom is kept or
 * taken off the list; Continue sends the symptoms picked once each has both.
 */
@Composable
internal fun SymptomsScreen(viewModel: SymptomsViewModel) {
    // The Android context is kept so that the collector can read the error string when an effect
    // arrives.
    val android = LocalContext.current
    val host = android.wizardPageHost()
    LaunchedEffect(viewModel) {
        viewModel.effects.collect { effect ->
            when (effect) {
                is SymptomsLoaded -> viewModel.process(SymptomsStateUpdate { effect.state })
                // Sent straight back to the view model as an action.
                NextScreenEffect -> viewModel.process(SymptomsEffectStart)
                is SymptomsIncomplete -> viewModel.process(SymptomsStateUpdate {
                    it.copy(error = android.getString(R.string.wizard_symptoms_incomplete))
                })
                is SymptomsSaved -> host?.onPageEffect(effect)
            }
        }
    }
    val state = viewModel.stateFlow.collectAsState().value
    // Nothing is drawn while loading, not even the title.
    if (state.isLoading) return
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(state.title, style = MaterialTheme.typography.headlineSmall)
        if (state.subtitle.isNotEmpty()) Text(state.subtitle)
        state.symptoms.forEach { symptom ->
            when {
                // The open symptom takes first place; equality is by string, so duplicate names
                // would all open together.
                symptom == state.expandedSymptom -> OpenSymptom(symptom, state) { viewModel.process(it) }
                symptom in state.selectedSymptoms -> TextButton(onClick = { viewModel.process(SymptomSelected(symptom)) }) {
                    // Missing parts are skipped, so "Headache" with severity "Mild" and no
                    // duration shows "Headache · Mild".
                    Text(listOfNotNull(symptom, state.severities[symptom], state.durations[symptom]).joinToString(" · "))
                }
                else -> OutlinedButton(onClick = { viewModel.process(SymptomSelected(symptom)) }) { Text(symptom) }
            }
        }
        // Shown only when non-empty, for example after an incomplete effect sets it.
        if (state.error.isNotEmpty()) Text(state.error, color = MaterialTheme.colorScheme.error)
        // Always enabled; the screen does not check completeness itself and relies on the effects
        // above.
        Button(onClick = { viewModel.process(SymptomsNavigate) }) {
            Text(state.buttonText.ifEmpty { stringResource(R.string.wizard_continue) })
        }
    }
}

/** An open symptom: its severity and duration to pick, then keep it or take it off the list. */
@Composable
private fun OpenSymptom(symptom: String, state: SymptomsState, process: (symptoms.SymptomsAction) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(symptom, style = MaterialTheme.typography.titleMedium)
        Text(state.severityInput.label)
        // A pick adds or replaces this symptom's entry in the severities map, leaving other
        // symptoms' entries unchanged.
        Options(state.severityInput.options, state.severities[symptom]) { picked ->
            process(SymptomsStateUpdate { it.copy(severities = it.severities + (symptom to picked)) })
        }
        Text(state.durationInput.label)
        // Same as severity, for the durations map.
        Options(state.durationInput.options, state.durations[symptom]) { picked ->
            process(SymptomsStateUpdate { it.copy(durations = it.durations + (symptom to picked)) })
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Enabled only when this symptom has both a severity and a duration.
            Button(onClick = { process(SymptomAccepted(symptom)) }, enabled = symptom in state.severities && symptom in state.durations) {
                Text(state.symptomDetails.acceptText.ifEmpty { stringResource(R.string.wizard_done) })
            }
            // The local state update runs first, dropping the symptom from the picked set and both
            // maps; SymptomRemoved is sent only after it.
            TextButton(onClick = {
                process(SymptomsStateUpdate {
                    it.copy(selectedSymptoms = it.selectedSymptoms - symptom, severities = it.severities - symptom, durations = it.durations - symptom)
                })
                process(SymptomRemoved(symptom))
            }) { Text(state.symptomDetails.removeText.ifEmpty { stringResource(R.string.wizard_remove) }) }
        }
    }
}

/**
 * Draws one radio row per option, with the row itself as the click target. Passing null as the
 * radio's onClick leaves the click to the row. A null pick marks no row.
 */
@Composable
private fun Options(options: List<String>, picked: String?, onPick: (String) -> Unit) {
    options.forEach { option ->
        Row(Modifier.fillMaxWidth().selectable(option == picked) { onPick(option) }, verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected = option == picked, onClick = null)
            Text(option)
        }
    }
}
