/*
 * Lets the member pick one of the page's options and continue. A tap sends an action to the view
 * model, which emits ReturningPatientEvent values back. The screen stores the picked id from
 * Select events in its own saveable state. On a Continue event, it sends that id as this page's
 * answer to the wizard page host.
 */
package com.ralbevio.feature.wizard.presentation.returningpatient

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralbevio.data.wizard.domain.model.returningpatient.ReturningPatientForm
import com.ralbevio.feature.wizard.presentation.PageAnswer
import com.ralbevio.feature.wizard.presentation.wizardPageHost
import com.solrador.android.patient.R
import ic.PageType
import returningpatient.ReturningPatientAction

/**
 * Events the view model emits back to the screen; Select carries the id of the option picked.
 */
sealed interface ReturningPatientEvent {
    data class Select(val id: String) : ReturningPatientEvent
    data object Continue : ReturningPatientEvent
}

/** Whether the member was seen before: one of the page's options; Continue (once one is picked) answers the page. */
@Composable
internal fun ReturningPatientScreen(viewModel: ReturningPatientViewModel) {
    val host = LocalContext.current.wizardPageHost()
    // The pick lives in the screen, not in the view model state, and rememberSaveable keeps it
    // across recreation. A chip shows as picked only after the view model echoes a Select event.
    var selected by rememberSaveable { mutableStateOf<String?>(null) }
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect { event ->
            when (event) {
                is ReturningPatientEvent.Select -> selected = event.id
                // A Continue event with nothing picked sends no answer.
                ReturningPatientEvent.Continue ->
                    selected?.let { host?.onPageEffect(PageAnswer(PageType.RETURNING_PATIENT, ReturningPatientForm(it).toJson())) }
            }
        }
    }
    val context = viewModel.stateFlow.collectAsState().value.page?.returningPatientContext ?: return
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(context.title, style = MaterialTheme.typography.headlineSmall)
        context.options.forEach { option ->
            FilterChip(selected = selected == option.id, onClick = { viewModel.process(ReturningPatientAction.Select(option.id)) },
                label = { Text(option.label) })
        }
        // Disabled until a Select event has set an id.
        Button(onClick = { viewModel.process(ReturningPatientAction.Continue) }, enabled = selected != null) {
            // Falls back to the shared continue label when the page gives no button text.
            Text(context.buttonText ?: stringResource(R.string.wizard_continue))
        }
    }
}
