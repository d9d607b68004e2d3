/*
 * Shows two groups of chips, maximum distance and visit type, plus a continue button, all read
 * from the view model's state and page context; every tap is passed to the view model as an
 * action. When the events flow emits, the screen submits this page to the wizard host with the
 * selected distance id and visit type taken from the state at that moment.
 */
package com.ralbevio.feature.wizard.presentation.pickproviderlocation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.ralbevio.data.wizard.domain.model.pickproviderlocation.PickProviderLocationForm
import providerlocation.ContinueTapped
import providerlocation.MaxDistanceSelected
import providerlocation.VisitTypeSelected
import wizardhost.wizardHost

/** How far and how to be seen: one chip an option each; Continue sends both to the wizard. */
@Composable
fun PickProviderLocationScreen(viewModel: PickProviderLocationViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    val host = LocalContext.current.wizardHost()
    LaunchedEffect(viewModel) {
        // The emitted value itself is unused; the form is built from the current selections.
        viewModel.events.collect {
            val current = viewModel.stateValue
            val pageType = current.pageData?.supportedPage ?: return@collect
            host?.submitPage(pageType, PickProviderLocationForm(current.selectedMaxDistanceId, current.clinicalVisitType.selected).toJson())
        }
    }
    // Nothing shows until the page data carries this page's context.
    val context = state.pageData?.pickProviderLocationContext ?: return
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(state.header, style = MaterialTheme.typography.headlineSmall)
        Text(state.maxDistanceLabel)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            context.maxDistanceFormValues.forEach { value ->
                FilterChip(
                    selected = state.selectedMaxDistanceId == value.id,
                    onClick = { viewModel.process(MaxDistanceSelected(value.label)) },
                    label = { Text(value.label) },
                )
            }
        }
        // The group's label comes from the visit-type state, not from the page context.
        Text(state.clinicalVisitType.label)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // With no visit-type options, this row is empty.
            state.clinicalVisitType.options.orEmpty().forEach { type ->
                FilterChip(
                    selected = state.clinicalVisitType.selected == type.id,
                    onClick = { viewModel.process(VisitTypeSelected(type.id)) },
                    label = { Text(type.label) },
                )
            }
        }
        // Continue is enabled only when both a distance and a visit type are selected; a null in
        // either keeps the button disabled.
        Button(
            onClick = { viewModel.process(ContinueTapped) },
            enabled = state.selectedMaxDistanceId != null && state.clinicalVisitType.selected != null,
            modifier = Modifier.fillMaxWidth(),
        ) { Text(state.continueLabel) }
    }
}
