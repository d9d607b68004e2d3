/*
 * Presents the intent gathering page from IntentGatheringPageViewModel's state and routes every
 * tap, tick and keystroke to the view model as an IntentGatheringPageAction. The view model
 * replies on its events flow with navigation events, which this screen turns into host calls. Next
 * carries the form as a PageAnswer, and Previous becomes PageBack. The ticked intents and the
 * custom text live in the state, so the screen holds none of its own.
 */
package com.ralbevio.feature.wizard.presentation.intentgatheringpage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralbevio.feature.wizard.presentation.PageAnswer
import com.ralbevio.feature.wizard.presentation.PageBack
import com.ralbevio.feature.wizard.presentation.wizardPageHost
import com.solrador.android.patient.R
import ic.PageType
import intentgathering.IntentGatheringPageAction
import intentgathering.IntentGatheringPageUiEvent.IntentGatheringPageNavigationEvent

/** What the member wants help with: the intents to tick, their own words, Next; Back goes back a page. */
@Composable
fun IntentGatheringPage(viewModel: IntentGatheringPageViewModel) {
    // With no host, navigation events are still collected but have no effect.
    val host = LocalContext.current.wizardPageHost()
    // Started before the early return, so events are heard even while the page context is absent.
    // It is keyed on the view model, so it runs once per instance.
    LaunchedEffect(viewModel) {
        viewModel.eventsFlow.collect { event ->
            when (event) {
                is IntentGatheringPageNavigationEvent.Next -> host?.onPageEffect(PageAnswer(PageType.INTENT_GATHERING_PAGE, event.form.toJson()))
                // Previous is matched by equality, while Next is matched by type because it
                // carries the form.
                IntentGatheringPageNavigationEvent.Previous -> host?.onPageEffect(PageBack)
            }
        }
    }
    val state = viewModel.stateFlow.collectAsState().value
    val context = state.pageData?.intentGatheringPageContext ?: return
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Back does not leave the page directly. It asks the view model, whose Previous event then
        // reaches the host.
        TextButton(onClick = { viewModel.process(IntentGatheringPageAction.PREVIOUS) }) { Text(stringResource(R.string.wizard_back)) }
        Text(context.screenHeader, style = MaterialTheme.typography.headlineSmall)
        Text(context.screenSubheader)
        context.intentOptions.forEach { option ->
            val picked = option.id in state.selectedIntents
            // The whole row is toggleable and takes the tap, which sends the option's id to the
            // view model to flip.
            Row(
                Modifier.fillMaxWidth().toggleable(picked) { viewModel.process(IntentGatheringPageAction.IntentToggled(option.id)) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null onCheckedChange makes the checkbox display-only, so a tap on it is
                // handled by the row once rather than twice.
                Checkbox(checked = picked, onCheckedChange = null)
                Text(option.label)
            }
        }
        // Each change goes to the view model and comes back through the state; the field shows
        // only what the state holds.
        OutlinedTextField(
            value = state.customIntentEntry,
            onValueChange = { viewModel.process(IntentGatheringPageAction.CustomIntentEntered(it)) },
            label = { Text(context.customIntentEntry.label) },
            placeholder = { Text(context.customIntentEntry.fieldPlaceholder) },
            modifier = Modifier.fillMaxWidth(),
        )
        // Disabled while the state is loading, so a submission in progress cannot be sent again.
        Button(onClick = { viewModel.process(IntentGatheringPageAction.FORM_SUBMISSION) }, enabled = !state.loading) {
            Text(context.nextButton.buttonText)
        }
    }
}
