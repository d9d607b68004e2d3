/*
 * Lets the member pick one benefit and confirm it, and carries out the view model's resulting
 * events. Tapping a row writes that benefit's type into the state through an UpdateStateAction.
 * The button hands the list and the chosen type to the view model as a ConfirmAction. The view
 * model answers on selectionFlow, which a LaunchedEffect turns into a page submission to the
 * wizard host, a system back press or a view intent for a link. Nothing is drawn until the state
 * carries the page's context.
 */
package com.ralbevio.feature.wizard.presentation.benefitsselectionpage

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import benefitsselection.ConfirmAction
import benefitsselection.LinkAction
import benefitsselection.SelectionEvent
import benefitsselection.UpdateStateAction
import wizardhost.wizardHost

/** The benefits to choose from (one at a time), the page's button (enabled once one is chosen) and its help link. */
@Composable
fun BenefitsSelectionPageScreen(viewModel: BenefitsSelectionPageViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    val context = LocalContext.current
    LaunchedEffect(viewModel) {
        viewModel.selectionFlow.collect { event ->
            when (event) {
                is SelectionEvent.Submit -> context.wizardHost()?.submitPage(event.pageType, event.form)
                // Back reaches the dispatcher only when the context is a ComponentActivity;
                // otherwise the event has no effect.
                SelectionEvent.Back -> (context as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
                is SelectionEvent.OpenLink -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
            }
        }
    }
    // Without the page context nothing below is drawn, although the effect above is already
    // collecting.
    val page = state.page?.benefitsSelectionPageContext ?: return
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(page.header, style = MaterialTheme.typography.headlineSmall)
        page.subHeader?.let { Text(it) }
        state.benefits.forEach { benefit ->
            val chosen = benefit.type == state.selectedType
            // The whole row is the click target. The lambda copies the state with this benefit's
            // type as selectedType, so picking another row replaces the choice.
            Row(Modifier.fillMaxWidth().selectable(chosen) { viewModel.process(UpdateStateAction { copy(selectedType = benefit.type) }) }) {
                // onClick is null so the radio button takes no taps itself; the row's selectable
                // handles them.
                RadioButton(selected = chosen, onClick = null)
                Column(Modifier.padding(start = 8.dp)) {
                    Text(benefit.title, style = MaterialTheme.typography.titleMedium)
                    benefit.description?.let { Text(it) }
                }
            }
        }
        // An empty selectedType means nothing is chosen, which keeps the button disabled.
        Button(
            onClick = { viewModel.process(ConfirmAction(state.benefits, state.selectedType)) },
            enabled = state.selectedType.isNotEmpty(),
            modifier = Modifier.fillMaxWidth(),
        ) { Text(state.buttonLabel) }
        // The help link needs both its text and its URL; if either is null, no link is shown.
        if (page.helpLinkText != null && page.helpLinkUrl != null) {
            TextButton(onClick = { viewModel.process(LinkAction(page.helpLinkUrl)) }) { Text(page.helpLinkText) }
        }
    }
}
