/*
 * Renders the error page from GenericErrorPageViewModel's state and sends the button's own action
 * back to the view model when tapped. Blank texts fall back to the app's strings.
 */
package com.ralbevio.feature.wizard.presentation.genericerrorpage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solrador.android.patient.R
import genericerror.GenericErrorPageAction

/** The error page: its heading and lines, and one button (Close on the app's own error page). */
@Composable
fun GenericErrorPageScreen(viewModel: GenericErrorPageViewModel) {
    val state = viewModel.stateFlow.collectAsState().value
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // A blank title, including one of only spaces, is replaced by the app's error title.
        Text(state.title.ifBlank { stringResource(R.string.wizard_error_title) }, style = MaterialTheme.typography.headlineSmall)
        state.messages.forEach { Text(it) }
        // The button is disabled while the state flags a submission in progress, so a second tap
        // cannot send the action again meanwhile.
        Button(onClick = { viewModel.process(GenericErrorPageAction(state.button.action)) }, enabled = !state.flags.isSubmitting) {
            // A blank button text falls back to the close label.
            Text(state.button.text.ifBlank { stringResource(R.string.wizard_close) })
        }
    }
}
