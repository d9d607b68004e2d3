/*
 * Shows the chief-concern search. Typed text goes to the view model as SearchTextChanged, and a
 * tapped concern goes as ChiefConcernSelected. The list drawn is exactly state.chiefConcerns; this
 * screen does not filter it against the search text itself.
 */
package com.ralbevio.feature.wizard.presentation.chiefconcernpage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chiefconcernpage.ChiefConcernSelected
import chiefconcernpage.SearchTextChanged

/** The chief concern: a search box over the page's concerns; tapping one answers the page. */
@Composable
fun ChiefConcernPage(viewModel: ChiefConcernPageViewModel) {
    val state = viewModel.stateFlow.collectAsState().value
    // No page context, so nothing is drawn.
    val context = state.pageData?.chiefConcernPageContext ?: return
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(context.title, style = MaterialTheme.typography.headlineSmall)
        context.subtitle?.let { Text(it) }
        OutlinedTextField(
            value = state.searchText,
            onValueChange = { viewModel.process(SearchTextChanged(it)) },
            placeholder = context.searchPlaceholder?.let { { Text(it) } },
            modifier = Modifier.fillMaxWidth(),
        )
        // Each concern is one button labelled by its displayName.
        state.chiefConcerns.forEach { concern ->
            TextButton(onClick = { viewModel.process(ChiefConcernSelected(concern)) }) { Text(concern.displayName) }
        }
    }
}
