/*
 * Draws the provider preferences from the view model's state: one chip per gender option, language
 * chips that start collapsed to SHORT_LIST, an optional reset, and Continue. Each tap becomes an
 * action for the view model. When the view model emits a form on its event flow, the screen
 * submits it under the page's supported type to the wizard host.
 */
package com.ralbevio.feature.wizard.presentation.providerpreferences

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solrador.android.patient.R
import preferences.ContinueAction
import preferences.ExpandAction
import preferences.GenderSelected
import preferences.LanguageSelected
import preferences.ResetAction
import wizardhost.wizardHost

/** How many languages show until the member asks for all. */
private const val SHORT_LIST = 3

/** The provider preferences page: a gender and languages to choose, reset, and continue (the choices are the answer). */
@Composable
fun ProviderPreferencesScreen(viewModel: ProviderPreferencesViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    // The Android context is captured here so that the collector can look up the host when an
    // event arrives.
    val context = LocalContext.current
    LaunchedEffect(viewModel) {
        // The supported page is read at emission time; if the page data or its supported page is
        // null, the form is dropped.
        viewModel.eventFlow.collect { form ->
            viewModel.stateValue.pageData?.supportedPage?.let { context.wizardHost()?.submitPage(it, form.toJson()) }
        }
    }
    // Draws nothing until the page context is present.
    val page = state.pageData?.providerPreferencesContext ?: return
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(state.title, style = MaterialTheme.typography.headlineSmall)
        Text(state.genderInput.label, style = MaterialTheme.typography.titleMedium)
        // A chip is marked when its string equals the selected gender; the view model decides what
        // a tap does.
        for (option in state.genderOptions) {
            FilterChip(
                selected = option == state.genderInput.selected,
                onClick = { viewModel.process(GenderSelected(option)) },
                label = { Text(option) },
            )
        }
        Text(state.languagesInput.label, style = MaterialTheme.typography.titleMedium)
        // Collapsed, only the first SHORT_LIST options show, so 5 languages show 3. Selected
        // languages that are hidden stay in the state.
        val languages = if (state.display.expanded) state.languageOptions else state.languageOptions.take(SHORT_LIST)
        for (option in languages) {
            FilterChip(
                selected = option in state.languagesInput.selected,
                onClick = { viewModel.process(LanguageSelected(option)) },
                label = { Text(option) },
            )
        }
        // The more/fewer toggle appears only when there is something to hide, so 3 or fewer
        // options never show it.
        if (state.languageOptions.size > SHORT_LIST) {
            TextButton(onClick = { viewModel.process(ExpandAction) }) {
                Text(stringResource(if (state.display.expanded) R.string.wizard_fewer_options else R.string.wizard_more_options))
            }
        }
        // The reset button appears only when the page gives it a label.
        page.resetButtonLabel?.let { label -> TextButton(onClick = { viewModel.process(ResetAction) }) { Text(label) } }
        // Continue is always enabled; the screen itself checks nothing.
        Button(onClick = { viewModel.process(ContinueAction) }, modifier = Modifier.fillMaxWidth()) { Text(page.continueButtonLabel) }
    }
}
