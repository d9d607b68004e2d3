/*
 * Shows the gender identity page as two groups of chips fed by the view model's state, with taps
 * and the Done button sent to GenderIdentityViewModel as actions. The view model replies on its
 * effects flow. This screen turns each GenderIdentitySubmitEffect into a PageAnswer for the
 * wizard's page host. Selection lives in the view model's state, so the chips only mirror it.
 */
package com.ralbevio.feature.wizard.presentation.genderidentity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import com.ralbevio.feature.wizard.presentation.wizardPageHost
import com.solrador.android.patient.R
import ic.PageType
import gender.GenderIdentityDoneAction
import gender.GenderIdentityPronounsAction
import gender.GenderIdentitySubmitEffect
import gender.GenderIdentityTextAction

/** Gender identity and pronouns, each picked from its options; Done answers the page with the values picked. */
@Composable
fun GenderIdentityScreen(viewModel: GenderIdentityViewModel) {
    // The host may be null, in which case submit effects are still collected but dropped.
    val host = LocalContext.current.wizardPageHost()
    // Keyed on the view model, so collection starts once and restarts only for a different view
    // model. It is set up before the early return below, so effects are heard even while the page
    // context is missing.
    LaunchedEffect(viewModel) {
        viewModel.effectsFlow.collect { effect ->
            if (effect is GenderIdentitySubmitEffect) host?.onPageEffect(PageAnswer(PageType.GENDER_IDENTITY, effect.toJson()))
        }
    }
    val state = viewModel.stateFlow.collectAsState().value
    val context = state.page?.genderIdentityContext ?: return
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(state.title, style = MaterialTheme.typography.headlineSmall)
        // The description line is left out when it is empty.
        if (state.description.isNotEmpty()) Text(state.description)
        Text(state.genderIdentityLabel, style = MaterialTheme.typography.titleMedium)
        // A chip counts as picked when it equals the selected option. The tap sends only the
        // option's label, not the option itself, so two options with the same label send the same
        // action.
        state.genderIdentityInput.options.forEach { option ->
            FilterChip(selected = state.genderIdentityInput.selected == option, label = { Text(option.label) },
                onClick = { viewModel.process(GenderIdentityTextAction(option.label)) })
        }
        Text(state.pronounsLabel, style = MaterialTheme.typography.titleMedium)
        state.pronounsInput.options.forEach { option ->
            FilterChip(selected = state.pronounsInput.selected == option, label = { Text(option.label) },
                onClick = { viewModel.process(GenderIdentityPronounsAction(option.label)) })
        }
        // Done carries no values of its own; what is submitted is whatever the resulting effect
        // serialises.
        Button(onClick = { viewModel.process(GenderIdentityDoneAction) }) { Text(context.buttonText ?: stringResource(R.string.wizard_continue)) }
    }
}
