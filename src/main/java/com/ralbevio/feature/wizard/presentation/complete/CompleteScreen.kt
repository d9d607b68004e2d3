/*
 * Shows the wizard's completion page and turns its actions into wizard effects. The button sends
 * NextAction through onAction. Every value arriving on the events flow then goes to the wizard
 * host: NextAction as the page's answer, and anything else as a back step. Only a loaded Success
 * state is drawn.
 */
package com.ralbevio.feature.wizard.presentation.complete

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralbevio.feature.wizard.presentation.PageAnswer
import com.ralbevio.feature.wizard.presentation.PageBack
import com.ralbevio.feature.wizard.presentation.wizardPageHost
import com.solrador.android.patient.R
import completecontract.CompleteAction
import completecontract.CompleteLoadingState
import completecontract.CompleteState
import completecontract.NextAction
import ic.PageType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The wizard's last page: what was done; its button ends the wizard (sends the page on), Back goes back. */
@Composable
fun CompleteScreen(state: StateFlow<CompleteState>, events: Flow<CompleteAction>, onAction: (CompleteAction) -> Unit) {
    val host = LocalContext.current.wizardPageHost()
    LaunchedEffect(events) {
        // NextAction answers COMPLETE with an empty JSON object, "{}". Every other action becomes
        // PageBack.
        events.collect { host?.onPageEffect(if (it == NextAction) PageAnswer(PageType.COMPLETE, "{}") else PageBack) }
    }
    // Any loading state other than Success draws nothing, because only Success has page data to
    // show.
    val page = (state.collectAsState().value.loadingState as? CompleteLoadingState.Success)?.data ?: return
    val context = page.completeContext
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(context.title, style = MaterialTheme.typography.headlineSmall)
        context.body?.let { Text(it) }
        // The page's button text is used; the bundled string is the fallback only when it is null.
        Button(onClick = { onAction(NextAction) }) { Text(context.buttonText ?: stringResource(R.string.wizard_done)) }
    }
}
