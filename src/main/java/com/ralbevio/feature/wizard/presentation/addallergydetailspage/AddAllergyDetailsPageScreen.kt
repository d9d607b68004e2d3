/*
 * Shows the selected allergy's name and a form for its reaction and severity. Every edit is pushed
 * back to the view model as a copy of the whole form. Save builds the page answer directly from
 * the current state.form. Cancel sends BackPressed, and a SubmitAllergyEffect arriving on
 * eventsFlow makes the host go back with PageBack. AllergyDetailsFields holds no state of its own:
 * it draws the reaction field and one chip per severity, and it reports both values on every
 * change.
 */
package com.ralbevio.feature.wizard.presentation.addallergydetailspage

import addallergy.AddAllergyDetailsAction
import addallergy.SubmitAllergyEffect
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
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
import com.ralbevio.feature.wizard.presentation.PageBack
import com.ralbevio.feature.wizard.presentation.wizardPageHost
import com.solrador.android.patient.R
import ic.PageType

/** The picked allergen's details: its reaction and a severity from the page's; saving answers the page, Cancel goes back. */
@Composable
internal fun AddAllergyDetailsPageScreen(viewModel: AddAllergyDetailsPageViewModel) {
    val host = LocalContext.current.wizardPageHost()
    LaunchedEffect(viewModel) {
        // Every event other than SubmitAllergyEffect is ignored. The collector is keyed on
        // viewModel and starts before the early return below.
        viewModel.eventsFlow.collect { if (it is SubmitAllergyEffect) host?.onPageEffect(PageBack) }
    }
    val state = viewModel.stateFlow.collectAsState().value
    // Nothing is drawn until the page's addAllergyDetailsPageContext exists.
    val context = state.page?.addAllergyDetailsPageContext ?: return
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(state.title, style = MaterialTheme.typography.headlineSmall)
        Text(state.allergyName, style = MaterialTheme.typography.titleMedium)
        // When severities is null, no chips are drawn. Each change replaces both reaction and
        // severity in a copy of the form and keeps its other fields.
        AllergyDetailsFields(state.form.reaction, state.form.severity, context.severities.orEmpty()) { reaction, severity ->
            viewModel.process(AddAllergyDetailsAction.Edit(state.form.copy(reaction = reaction, severity = severity)))
        }
        // The answer is serialized from the state at click time and goes straight to the host
        // without passing through the view model.
        Button(onClick = { host?.onPageEffect(PageAnswer(PageType.ADD_ALLERGY_DETAILS_PAGE, state.form.toJson())) }) {
            // An empty buttonText falls back to the localized save label.
            Text(state.buttonText.ifEmpty { stringResource(R.string.wizard_history_save) })
        }
        TextButton(onClick = { viewModel.process(AddAllergyDetailsAction.BackPressed) }) { Text(stringResource(R.string.wizard_history_cancel)) }
    }
}

/** An allergy's reaction (typed) and severity (one of [severities]); [onChange] gets both. */
@Composable
internal fun AllergyDetailsFields(reaction: String, severity: String, severities: List<String>, onChange: (String, String) -> Unit) {
    // Reaction edits pass the current severity unchanged, so the caller always receives both
    // values to copy.
    OutlinedTextField(
        value = reaction,
        onValueChange = { onChange(it, severity) },
        label = { Text(stringResource(R.string.wizard_history_reaction)) },
        modifier = Modifier.fillMaxWidth(),
    )
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // A chip is selected when its string equals severity. If severity matches no option, for
        // example "", no chip is selected. Tapping the chip that is already selected sends the
        // same value again.
        severities.forEach { option ->
            FilterChip(selected = option == severity, onClick = { onChange(reaction, option) }, label = { Text(option) })
        }
    }
}
