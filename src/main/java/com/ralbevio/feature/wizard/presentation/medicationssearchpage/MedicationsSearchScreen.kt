/*
 * Presents the medication search page from MedicationsSearchPageViewModel's state, with query
 * edits, search, picks and 'not listed' sent to the view model as actions. SubscribeEvents passes
 * each form the view model emits on its event flow to the wizard page host as a
 * MEDICATIONS_SEARCH_PAGE answer. The results shown here are whatever the state holds.
 */
package com.ralbevio.feature.wizard.presentation.medicationssearchpage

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
import com.ralbevio.feature.wizard.presentation.wizardPageHost
import com.solrador.android.patient.R
import ic.PageType
import medicationsearch.NotListedClick
import medicationsearch.QueryChanged
import medicationsearch.ResultSelected
import medicationsearch.SearchPageStatus
import medicationsearch.SearchSubmit

/** Hands each of the page's answers (a search, a pick, "not listed") to the wizard's host. */
@Composable
fun SubscribeEvents(viewModel: MedicationsSearchPageViewModel) {
    // With no host, the events are still collected but go nowhere.
    val host = LocalContext.current.wizardPageHost()
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect { host?.onPageEffect(PageAnswer(PageType.MEDICATIONS_SEARCH_PAGE, it.form.toJson())) }
    }
}

/** The medication search: the query is sent to the server, which answers with this page and what it found. */
@Composable
fun MedicationsSearchPage(viewModel: MedicationsSearchPageViewModel) {
    val state = viewModel.stateFlow.collectAsState().value
    // Nothing is drawn until the state has a page.
    if (state.page == null) return
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The title appears only when the state asks for the header.
        if (state.showHeader) Text(state.title, style = MaterialTheme.typography.headlineSmall)
        OutlinedTextField(
            value = state.searchForm.query,
            onValueChange = { viewModel.process(QueryChanged(it)) },
            placeholder = { Text(state.searchForm.placeholder) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        // Search needs at least two characters after trimming: ' a ' keeps it off, while 'ab'
        // turns it on.
        Button(onClick = { viewModel.process(SearchSubmit) }, enabled = state.searchForm.query.trim().length >= 2) {
            Text(stringResource(R.string.wizard_history_search))
        }
        // The no-results line depends on the status alone, not on whether the results list is
        // empty.
        if (state.status == SearchPageStatus.NO_RESULTS) Text(stringResource(R.string.wizard_history_no_results))
        // Each result is a button that sends the result itself, in the order the state lists them.
        state.results.forEach { result ->
            TextButton(onClick = { viewModel.process(ResultSelected(result)) }) { Text(result.name) }
        }
        TextButton(onClick = { viewModel.process(NotListedClick) }) {
            // Only an empty text falls back to the app's label; a text of spaces alone is shown as
            // it is.
            Text(state.searchForm.notListedText.ifEmpty { stringResource(R.string.wizard_history_not_listed) })
        }
    }
}
