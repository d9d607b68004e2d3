/*
 * Offers three choices about medications, each a view model action with a label from string
 * resources. The view model answers on its event flow, and the screen wraps each emitted value in
 * a form and sends it to the wizard page host as this page's answer. Nothing is drawn until the
 * page context arrives.
 */
package com.ralbevio.feature.wizard.presentation.reportmedicationspage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralbevio.data.wizard.domain.model.reportmedicationspage.ReportMedicationsPageForm
import com.ralbevio.feature.wizard.presentation.PageAnswer
import com.ralbevio.feature.wizard.presentation.wizardPageHost
import com.solrador.android.patient.R
import ic.PageType
import reportmedicationspage.ReportMedicationsPageAction

/** Whether the member takes medications: add one, none to report, or skip; the choice answers the page. */
@Composable
internal fun ReportMedicationsPageScreen(viewModel: ReportMedicationsPageViewModel) {
    val host = LocalContext.current.wizardPageHost()
    LaunchedEffect(viewModel) {
        // One collector for each view model. Every emitted value becomes one answer; with no host
        // found, it is dropped.
        viewModel.eventFlow.collect { host?.onPageEffect(PageAnswer(PageType.REPORT_MEDICATIONS_PAGE, ReportMedicationsPageForm(it).toJson())) }
    }
    // Reads the current state directly; the page is drawn only once its context is present.
    val context = viewModel.stateFlow.collectAsState().value.page?.reportMedicationsPageContext ?: return
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(context.title, style = MaterialTheme.typography.headlineSmall)
        context.description?.let { Text(it) }
        // The three buttons only send actions. Which answer results, if any, is up to the view
        // model's events.
        Button(onClick = { viewModel.process(ReportMedicationsPageAction.AddMedicationAction) }) {
            Text(stringResource(R.string.wizard_history_add_medication))
        }
        OutlinedButton(onClick = { viewModel.process(ReportMedicationsPageAction.NoMedicationsAction) }) {
            Text(stringResource(R.string.wizard_history_no_medications))
        }
        TextButton(onClick = { viewModel.process(ReportMedicationsPageAction.SkipMedicationAction) }) {
            Text(stringResource(R.string.wizard_history_skip))
        }
    }
}
