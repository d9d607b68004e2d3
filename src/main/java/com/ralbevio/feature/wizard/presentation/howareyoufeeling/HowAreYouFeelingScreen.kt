/*
 * Draws the feeling question from a StateFlow of HowAreYouFeelingState and keeps the typed text
 * locally. The submit button works in two steps. First it sends SubmitAction to the caller's
 * callback. Then it hands the trimmed text to the wizard's page host as a HowAreYouFeelingForm
 * answer.
 */
package com.ralbevio.feature.wizard.presentation.howareyoufeeling

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralbevio.data.wizard.domain.model.howareyoufeeling.HowAreYouFeelingForm
import com.ralbevio.feature.wizard.presentation.PageAnswer
import com.ralbevio.feature.wizard.presentation.wizardPageHost
import com.solrador.android.patient.R
import feeling.HowAreYouFeelingAction
import feeling.HowAreYouFeelingState
import feeling.SubmitAction
import ic.PageType
import kotlinx.coroutines.flow.StateFlow

/** "How are you feeling?": the member says it in a few words (cut at the page's limit) and sends it once. */
@Composable
fun HowAreYouFeelingScreen(feelingState: StateFlow<HowAreYouFeelingState>, collectAction: (HowAreYouFeelingAction) -> Unit) {
    val state = feelingState.collectAsState().value
    // Nothing is drawn until the state carries page data.
    val page = state.pageData ?: return
    val context = page.howAreYouFeelingContext
    val host = LocalContext.current.wizardPageHost()
    // Keyed on both the page and the state's message, so a new message from the state overwrites
    // what the member typed; otherwise local edits survive recomposition.
    var text by remember(page, state.message) { mutableStateOf(state.message) }
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(context.title, style = MaterialTheme.typography.headlineSmall)
        // maxLength cuts longer input. With a limit of 10, pasting 'I feel quite unwell' keeps 'I
        // feel qui'; a null limit means no cut.
        OutlinedTextField(
            value = text,
            onValueChange = { text = context.maxLength?.let(it::take) ?: it },
            placeholder = context.placeholder?.let { { Text(it) } },
            modifier = Modifier.fillMaxWidth(),
        )
        // The answer is sent trimmed, so '  tired ' goes as 'tired'. The button stays off for
        // blank text and while the state is loading. With a null host, SubmitAction is still sent
        // but no answer reaches the wizard.
        Button(
            onClick = {
                collectAction(SubmitAction)
                host?.onPageEffect(PageAnswer(PageType.HOW_ARE_YOU_FEELING, HowAreYouFeelingForm(text.trim()).toJson()))
            },
            enabled = text.isNotBlank() && !state.isLoading,
        ) { Text(context.buttonText ?: stringResource(R.string.wizard_continue)) }
    }
}
