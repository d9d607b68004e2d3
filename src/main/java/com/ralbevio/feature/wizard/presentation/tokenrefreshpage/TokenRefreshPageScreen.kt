/*
 * Shows a spinner while the member's session is renewed and a retry button when that fails, and
 * forwards signals from the view model to the wizard host as this page's answer. The screen reads
 * two flows. Emissions on uiState only trigger the answer, whose body is always an empty JSON
 * object. Values on stateFlow drive what is drawn.
 */
package com.ralbevio.feature.wizard.presentation.tokenrefreshpage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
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
import tokenrefreshpage.TokenRefreshPageSubmitAction

/** The member's session is renewed after sign-up; once it is, the wizard goes on. A failure offers a retry. */
@Composable
internal fun TokenRefreshPageScreen(viewModel: TokenRefreshPageViewModel) {
    val host = LocalContext.current.wizardPageHost()
    // Keyed on the view model, so collection restarts only when a different view model is passed
    // and stops when the screen leaves composition. With no host, each emission is dropped.
    LaunchedEffect(viewModel) {
        viewModel.uiState.collect { host?.onPageEffect(PageAnswer(PageType.TOKEN_REFRESH_PAGE, "{}")) }
    }
    val state = viewModel.stateFlow.collectAsState().value
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        val page = state.page
        // Retry needs the page in order to resubmit it, so a failure with no page still shows the
        // spinner.
        if (state.failed && page != null) {
            Text(stringResource(R.string.wizard_error_title))
            Button(onClick = { viewModel.process(TokenRefreshPageSubmitAction(page)) }) { Text(stringResource(R.string.wizard_details_retry)) }
        } else {
            CircularProgressIndicator()
        }
    }
}
