/*
 * Draws the current providers list in Compose from the view model's state. Every tap goes back to
 * the view model as an action: Back, Retry, or the chosen provider.
 */
package com.ralbevio.feature.providerchoice.openenrollment.currentproviders

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solrador.android.patient.R
import providers.Back
import providers.ProviderSelected
import providers.Retry

/** The member's current providers, each marked in or out of next year's network; a row opens its details. */
@Composable
internal fun CurrentProvidersScreen(viewModel: CurrentProvidersViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    Column(Modifier.padding(16.dp)) {
        TextButton(onClick = { viewModel.process(Back) }) { Text("<") }
        Text(stringResource(R.string.oe_current_providers_title), style = MaterialTheme.typography.titleLarge)
        // Checked in order: while loading, nothing shows under the title; a loaded but empty list
        // shows the empty text and a retry button; otherwise the list is drawn.
        when {
            state.isLoading -> Unit
            state.providers.isEmpty() -> {
                Text(stringResource(R.string.oe_current_providers_empty))
                TextButton(onClick = { viewModel.process(Retry) }) { Text(stringResource(R.string.oe_retry)) }
            }
            else -> LazyColumn {
                // No key is given, so rows are matched by position when the list changes.
                items(state.providers) { provider ->
                    Column(Modifier.fillMaxWidth().clickable { viewModel.process(ProviderSelected(provider)) }.padding(vertical = 8.dp)) {
                        Text(provider.name, style = MaterialTheme.typography.titleMedium)
                        provider.specialty?.let { Text(it) }
                        // remainsInNetwork picks one of two fixed strings, and nothing else about
                        // the network is shown.
                        Text(stringResource(if (provider.remainsInNetwork) R.string.oe_provider_remains else R.string.oe_provider_leaves))
                    }
                }
            }
        }
    }
}
