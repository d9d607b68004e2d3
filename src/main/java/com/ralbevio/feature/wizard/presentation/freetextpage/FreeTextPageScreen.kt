/*
 * Renders a free-text question from FreeTextPageViewModel's state and keeps the typed text locally
 * while editing. The text reaches the view model as a FreeTextPageAction only when the button is
 * pressed.
 */
package com.ralbevio.feature.wizard.presentation.freetextpage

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solrador.android.patient.R
import freetext.FreeTextPageAction

/** The free-text question: the member types an answer (up to the page's limit) and sends it. */
@Composable
fun FreeTextPageScreen(viewModel: FreeTextPageViewModel) {
    // Draws nothing until the state carries page data.
    val page = viewModel.stateFlow.collectAsState().value.pageData ?: return
    val context = page.freeTextPageContext
    // The text starts from any saved form answer. Because page is the remember key, the text is
    // reset when a different page object arrives; without that key a new page would keep the old
    // text.
    var text by remember(page) { mutableStateOf(page.freeTextPageForm?.text.orEmpty()) }
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(context.title, style = MaterialTheme.typography.headlineSmall)
        context.subtitle?.let { Text(it) }
        // Input longer than maxLength is cut, not rejected. With a limit of 5, pasting 'abcdefg'
        // leaves 'abcde'; a null limit lets any length through.
        OutlinedTextField(
            value = text,
            onValueChange = { text = context.maxLength?.let(it::take) ?: it },
            placeholder = context.placeholder?.let { { Text(it) } },
            modifier = Modifier.fillMaxWidth(),
        )
        // Whitespace-only text keeps the button disabled. The text is sent as typed, without
        // trimming.
        Button(onClick = { viewModel.process(FreeTextPageAction(text)) }, enabled = text.isNotBlank()) {
            Text(context.buttonText ?: stringResource(R.string.wizard_continue))
        }
    }
}
