/*
 * Shows a form for an allergy the search does not list. Each keystroke in the name and reaction
 * fields goes to the view model as NameChangedAction or ReactionChangedAction. The fields display
 * state.form, so they show only what the view model has stored. The name field's error flag and
 * message come from state.nameField. Save sends the page answer from state.form straight to the
 * host. Cancel sends AddCustomAllergyCancelAction, and a LoadPreferencesEffect on eventsFlow makes
 * the host go back.
 */
package com.ralbevio.feature.wizard.presentation.addcustomallergydetailspage

import addcustomallergy.AddCustomAllergyCancelAction
import addcustomallergy.LoadPreferencesEffect
import addcustomallergy.NameChangedAction
import addcustomallergy.ReactionChangedAction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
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

/** An allergy the search does not list: its name (required) and reaction; saving answers the page, Cancel goes back. */
@Composable
internal fun AddCustomAllergyDetailsPageScreen(viewModel: AddCustomAllergyDetailsPageViewModel) {
    val host = LocalContext.current.wizardPageHost()
    LaunchedEffect(viewModel) {
        // Every event other than LoadPreferencesEffect is ignored. The collector starts before the
        // early return, so it runs even while the page is null.
        viewModel.eventsFlow.collect { if (it is LoadPreferencesEffect) host?.onPageEffect(PageBack) }
    }
    val state = viewModel.stateFlow.collectAsState().value
    // Nothing is drawn until the page is loaded.
    if (state.page == null) return
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(state.title, style = MaterialTheme.typography.headlineSmall)
        OutlinedTextField(
            value = state.form.name,
            onValueChange = { viewModel.process(NameChangedAction(it)) },
            label = { Text(stringResource(R.string.wizard_history_allergy_name)) },
            isError = state.nameField.showError,
            supportingText = if (state.nameField.showError) ({ Text(state.nameField.error) }) else null,
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = state.form.reaction,
            onValueChange = { viewModel.process(ReactionChangedAction(it)) },
            label = { Text(stringResource(R.string.wizard_history_reaction)) },
            modifier = Modifier.fillMaxWidth(),
        )
        Button(
            onClick = { host?.onPageEffect(PageAnswer(PageType.ADD_CUSTOM_ALLERGY_DETAILS_PAGE, state.form.toJson())) },
            enabled = state.form.name.isNotBlank(),
        ) { Text(state.buttonText.ifEmpty { stringResource(R.string.wizard_history_save) }) }
        // Cancel goes through the view model; going back happens only if it emits
        // LoadPreferencesEffect.
        TextButton(onClick = { viewModel.process(AddCustomAllergyCancelAction) }) { Text(stringResource(R.string.wizard_history_cancel)) }
    }
}
