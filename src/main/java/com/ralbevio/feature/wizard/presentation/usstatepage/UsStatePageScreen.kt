/*
 * Lists the member's state choices as chips and answers the wizard with the chosen state's
 * abbreviation. A chip tap sends the state name to the view model. When the view model emits
 * StateSelected, the name is looked up in the page context's states, and the first entry with an
 * equal name supplies the abbreviation for UsStatePageForm.
 */
package com.ralbevio.feature.wizard.presentation.usstatepage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import com.ralbevio.data.wizard.domain.model.usstatepage.UsStatePageForm
import usstatepage.UsStatePageAction
import usstatepage.UsStatePageEvent

/** The state the member lives in: tapping one answers the page with its abbreviation. */
@Composable
internal fun UsStatePageScreen(viewModel: UsStatePageViewModel) {
    val host = LocalContext.current.wizardPageHost()
    LaunchedEffect(viewModel) {
        viewModel.uiState.collect { event ->
            if (event is UsStatePageEvent.StateSelected) {
                // A missing page, context or list gives an empty list, so no answer is sent. A
                // name that matches no entry also sends nothing.
                val states = viewModel.stateValue.page?.usStatePageContext?.states.orEmpty()
                states.firstOrNull { it.name == event.selectedState }?.let {
                    host?.onPageEffect(PageAnswer(PageType.US_STATE_PAGE, UsStatePageForm(it.abbreviation).toJson()))
                }
            }
        }
    }
    val state = viewModel.stateFlow.collectAsState().value
    val context = state.page?.usStatePageContext ?: return
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(context.title, style = MaterialTheme.typography.headlineSmall)
        // Chips come from preloadedStates, not from the context's states list. A chip is marked
        // selected when its name equals selectedState.
        state.preloadedStates.forEach { name ->
            FilterChip(selected = name == state.selectedState, onClick = { viewModel.process(UsStatePageAction(name)) }, label = { Text(name) })
        }
    }
}
