/*
 * Shows the empty pharmacy result from an EmptyPharmacyResultsState and turns each offered option
 * into a full-width button that reports that option through onAction.
 */
package com.ralbevio.feature.wizard.presentation.emptypharmacyresultspage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import emptypharmacyresults.EmptyPharmacyAction
import emptypharmacyresults.EmptyPharmacyResultsState

/** No pharmacy found: the message and one button a way on. */
@Composable
fun EmptyPharmacyResultsPage(state: EmptyPharmacyResultsState, onAction: (EmptyPharmacyAction) -> Unit) {
    // Returns without drawing anything while the page data or its context is missing.
    val context = state.data?.emptyPharmacyResultsPageContext ?: return
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(context.header, style = MaterialTheme.typography.headlineSmall)
        // The message is taken from the state itself, while the header comes from the page
        // context.
        Text(state.message)
        // One button per option, in the order the state lists them; an empty list leaves the page
        // with no way on.
        state.options.forEach { option ->
            OutlinedButton(onClick = { onAction(EmptyPharmacyAction(option)) }, modifier = Modifier.fillMaxWidth()) {
                Text(option.label)
            }
        }
    }
}
