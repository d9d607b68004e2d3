/*
 * Renders the medical overview page with two text fields whose values live in the view model's UI
 * state flow, separate from the page state flow that holds the context. Edits and Submit go to
 * MedicalOverviewViewModel as actions. Each emission of its action flow is answered here by
 * reading the current inputs, trimming them and sending a MedicalOverviewForm to the wizard page
 * host.
 */
package com.ralbevio.feature.wizard.presentation.medicaloverview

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
import com.ralbevio.data.wizard.domain.model.medicaloverview.MedicalOverviewForm
import com.ralbevio.feature.wizard.presentation.PageAnswer
import com.ralbevio.feature.wizard.presentation.wizardPageHost
import com.solrador.android.patient.R
import ic.PageType
import overview.MedicalOverviewAction

/** The member's overview: the two values the page asks for; Continue (once both are given) answers the page. */
@Composable
fun MedicalOverviewFragmentContent(viewModel: MedicalOverviewViewModel) {
    val host = LocalContext.current.wizardPageHost()
    LaunchedEffect(viewModel) {
        // The emitted value is ignored. The inputs are read from the UI state at the moment of the
        // emission, so they are whatever the fields hold then.
        viewModel.actionFlow.collect {
            val input = viewModel.uiStateFlow.value
            // Both values are trimmed before sending, so ' abc ' goes as 'abc'; with no host
            // nothing is sent.
            host?.onPageEffect(PageAnswer(PageType.MEDICAL_OVERVIEW, MedicalOverviewForm(input.firstValue.trim(), input.secondValue.trim()).toJson()))
        }
    }
    // Nothing is drawn until the page state has its context, but the effect above is already
    // collecting.
    val context = viewModel.stateFlow.collectAsState().value.page?.medicalOverviewContext ?: return
    val input = viewModel.uiStateFlow.collectAsState().value
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(context.title, style = MaterialTheme.typography.headlineSmall)
        context.description?.let { Text(it) }
        OutlinedTextField(input.firstValue, { viewModel.process(MedicalOverviewAction.FirstChanged(it)) },
            label = { Text(context.firstLabel) }, modifier = Modifier.fillMaxWidth())
        OutlinedTextField(input.secondValue, { viewModel.process(MedicalOverviewAction.SecondChanged(it)) },
            label = { Text(context.secondLabel) }, modifier = Modifier.fillMaxWidth())
        // Continue stays off until both fields hold something other than whitespace, which matches
        // the trimming done when the answer is sent.
        Button(onClick = { viewModel.process(MedicalOverviewAction.Submit) },
            enabled = input.firstValue.isNotBlank() && input.secondValue.isNotBlank()) {
            Text(context.buttonText ?: stringResource(R.string.wizard_continue))
        }
    }
}
