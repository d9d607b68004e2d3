/*
 * Edits an allergy's reaction and severity and reports the result to the wizard host. Field
 * changes go to the view model as edit actions and come back as state.details. Save sends those
 * details straight to the host as the page's answer, without going through the view model. Close
 * goes to the view model, and whatever it then emits on actionFlow is turned into a back step.
 */
package com.ralbevio.feature.wizard.presentation.editallergydetailspage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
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
import com.ralbevio.feature.wizard.presentation.PageBack
import com.ralbevio.feature.wizard.presentation.addallergydetailspage.AllergyDetailsFields
import com.ralbevio.feature.wizard.presentation.wizardPageHost
import com.solrador.android.patient.R
import editallergydetails.AllergyDetailsItem
import editallergydetails.EditAllergyDetailsCloseAction
import editallergydetails.EditAllergyDetailsEditAction
import ic.PageType

/**
 * Events the page's view model can raise; NavigateToHome is its one case.
 */
sealed class EditAllergyDetailsEvent {
    /** The member closes the page: back to the list. */
    data object NavigateToHome : EditAllergyDetailsEvent()
}

/** An allergy on the list: its reaction and severity, changed and saved (the page's answer); Close goes back. */
@Composable
fun EditAllergyDetailsPageScreen(viewModel: EditAllergyDetailsPageViewModel) {
    val host = LocalContext.current.wizardPageHost()
    LaunchedEffect(viewModel) {
        // Any emission becomes PageBack; the emitted value itself is not looked at.
        viewModel.actionFlow.collect { host?.onPageEffect(PageBack) }
    }
    val state = viewModel.stateFlow.collectAsState().value
    // No page context, so nothing is drawn.
    val context = state.pageData?.editAllergyDetailsPageContext ?: return
    val details = state.details
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(context.title, style = MaterialTheme.typography.headlineSmall)
        Text(context.allergyName, style = MaterialTheme.typography.titleMedium)
        // Both values are sent together on every change. When the page gives no severities, an
        // empty list is passed.
        AllergyDetailsFields(details.reaction, details.severity, context.severities.orEmpty()) { reaction, severity ->
            viewModel.process(EditAllergyDetailsEditAction(AllergyDetailsItem(reaction, severity, true)))
        }
        // Uses the details from the most recent composition, serialised with toJson and sent under
        // EDIT_ALLERGY_DETAILS_PAGE.
        Button(onClick = { host?.onPageEffect(PageAnswer(PageType.EDIT_ALLERGY_DETAILS_PAGE, details.toJson())) }) {
            // The page's text is used; the bundled save string is the fallback only when it is
            // null.
            Text(context.buttonText ?: stringResource(R.string.wizard_history_save))
        }
        TextButton(onClick = { viewModel.process(EditAllergyDetailsCloseAction) }) { Text(stringResource(R.string.wizard_close)) }
    }
}
