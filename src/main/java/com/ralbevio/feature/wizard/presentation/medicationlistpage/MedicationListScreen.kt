/*
 * Shows the medication list page from MedicationListPageViewModel's state and sends every tap to
 * the view model as an action. SubscribeEvents listens on the view model's event flow and passes
 * each event's form to the wizard page host as a MEDICATION_LIST_PAGE answer, so it must be in
 * composition alongside the page for answers to be sent. The action row under a medication appears
 * when the state's selected medication has that medication's id.
 */
package com.ralbevio.feature.wizard.presentation.medicationlistpage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import medicationlist.AddMedicationClick
import medicationlist.ErrorDismissed
import medicationlist.ItemClick
import medicationlist.MedicationItemAction
import medicationlist.MedicationSelected
import medicationlist.SkipClick

/** Hands each of the page's answers to the wizard's host. */
@Composable
fun SubscribeEvents(viewModel: MedicationListPageViewModel) {
    // A null host means events are still collected but dropped.
    val host = LocalContext.current.wizardPageHost()
    // Keyed on the view model, so there is one collector per instance.
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect { host?.onPageEffect(PageAnswer(PageType.MEDICATION_LIST_PAGE, it.form.toJson())) }
    }
}

/**
 * The member's medications; tapping one opens its actions (edit, remove, taking or not), each an answer of the
 * page. Add opens the search; the last button goes on.
 */
@Composable
fun MedicationListPage(viewModel: MedicationListPageViewModel) {
    val state = viewModel.stateFlow.collectAsState().value
    val context = state.page?.medicationListPageContext ?: return
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(state.title, style = MaterialTheme.typography.headlineSmall)
        context.description?.let { Text(it) }
        state.medications.forEach { medication ->
            val taking = if (medication.active) "" else " " + stringResource(R.string.wizard_history_not_taking_mark)
            TextButton(onClick = { viewModel.process(MedicationSelected(medication)) }) {
                // A null name or dosage is left out, and only the parts present are joined with a
                // comma.
                Text(listOfNotNull(medication.name, medication.dosage).joinToString(", ") + taking)
            }
            // Matched by id, so the action row stays under the medication with the selected id
            // even if the state holds a different object for it.
            if (state.selectedMedication?.id == medication.id) {
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    // The third action is the opposite of the current status: an active medication
                    // offers not taking, an inactive one offers taking.
                    val actions = listOf(MedicationItemAction.EDIT, MedicationItemAction.REMOVE,
                        if (medication.active) MedicationItemAction.NOT_TAKING else MedicationItemAction.TAKING)
                    actions.forEach { action ->
                        OutlinedButton(onClick = { viewModel.process(ItemClick(medication, action)) }) { Text(stringResource(action.label)) }
                    }
                    // Cancel sends ErrorDismissed rather than an action of its own, so what it
                    // closes or clears depends on how the view model handles that action.
                    TextButton(onClick = { viewModel.process(ErrorDismissed) }) { Text(stringResource(R.string.wizard_history_cancel)) }
                }
            }
        }
        // The page's label wins, with the app's add string as the fallback.
        OutlinedButton(onClick = { viewModel.process(AddMedicationClick) }) {
            Text(context.addButtonText ?: stringResource(R.string.wizard_history_add_medication))
        }
        // The last button sends SkipClick, labelled with the page's text or else the app's skip
        // string.
        Button(onClick = { viewModel.process(SkipClick) }) { Text(context.skipButtonText ?: stringResource(R.string.wizard_history_skip)) }
    }
}

/**
 * This when expression has no else branch, so adding a new action without a label here stops the
 * code compiling.
 */
private val MedicationItemAction.label: Int
    get() = when (this) {
        MedicationItemAction.EDIT -> R.string.wizard_history_edit
        MedicationItemAction.REMOVE -> R.string.wizard_history_remove
        MedicationItemAction.TAKING -> R.string.wizard_history_taking
        MedicationItemAction.NOT_TAKING -> R.string.wizard_history_not_taking
    }
