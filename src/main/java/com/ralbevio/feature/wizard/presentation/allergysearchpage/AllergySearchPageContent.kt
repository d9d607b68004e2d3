/*
 * Shows the allergy search page and reports the member's pick to the wizard. The composable draws
 * from the view model's stateFlow and turns typing and taps into Query and Select actions. A
 * separate state flow carries the chosen form back, and a LaunchedEffect forwards each such value
 * to the wizard host as the page's answer. Nothing is drawn until the state holds a page.
 */
package com.ralbevio.feature.wizard.presentation.allergysearchpage

import allergysearch.AllergySearchPageAction
import allergysearch.AllergySearchPageState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import com.ralbevio.data.wizard.domain.model.allergysearchpage.AllergySearchPageForm
import com.ralbevio.feature.wizard.presentation.PageAnswer
import com.ralbevio.feature.wizard.presentation.wizardPageHost
import com.solrador.android.patient.R
import dagger.assisted.AssistedFactory
import ic.PageType

/**
 * Assisted-injection factory: the view model is built with the page's starting state passed in at
 * runtime.
 */
@AssistedFactory
interface AllergySearchPageFactory {
    fun create(initialState: AllergySearchPageState): AllergySearchPageViewModel
}

/** The allergy search: the allergens matching what is typed; tapping one (or "not listed") answers the page. */
@Composable
fun AllergySearchPageContent(viewModel: AllergySearchPageViewModel) {
    // Null when the context offers no wizard host, in which case the safe call below drops every
    // answer.
    val host = LocalContext.current.wizardPageHost()
    LaunchedEffect(viewModel) {
        // Each value here must be an AllergySearchPageForm, because the cast assumes it. It is
        // serialised with toJson and sent under ALLERGY_SEARCH_PAGE.
        viewModel.state.collect { picked ->
            host?.onPageEffect(PageAnswer(PageType.ALLERGY_SEARCH_PAGE, (picked as AllergySearchPageForm).toJson()))
        }
    }
    val state = viewModel.stateFlow.collectAsState().value
    // No page loaded yet, so nothing is rendered.
    if (state.page == null) return
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (state.showHeader) Text(state.title, style = MaterialTheme.typography.headlineSmall)
        OutlinedTextField(
            value = state.search.input,
            onValueChange = { viewModel.process(AllergySearchPageAction.Query(it)) },
            placeholder = { Text(state.search.placeholder) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        // One button per result. Its selection carries the allergen's id and name.
        state.results.forEach { allergen ->
            TextButton(onClick = { viewModel.process(AllergySearchPageAction.Select(AllergySearchPageForm(allergen.id, allergen.name))) }) {
                Text(allergen.name)
            }
        }
        // "Not listed" selects a form built from its defaults, with no allergen id or name given.
        TextButton(onClick = { viewModel.process(AllergySearchPageAction.Select(AllergySearchPageForm())) }) {
            // The page's text is used; the bundled string is the fallback only when that text is
            // empty.
            Text(state.search.notListedText.ifEmpty { stringResource(R.string.wizard_history_not_listed) })
        }
    }
}
