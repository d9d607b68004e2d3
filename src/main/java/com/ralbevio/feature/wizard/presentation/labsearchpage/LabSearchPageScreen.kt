/*
 * Shows the lab search page from LabSearchPageViewModel's state and sends typing, search and skip
 * to the view model as actions. Each value the view model emits on its action flow carries a ZIP
 * code. That code is wrapped in a LabSearchPageForm and submitted to the wizard host under the
 * page's supported page type.
 */
package com.ralbevio.feature.wizard.presentation.labsearchpage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.ralbevio.data.wizard.domain.model.labsearchpage.LabSearchPageForm
import labsearch.FragmentClickHandlerAction
import labsearch.SubmitZipCode
import labsearch.ZipCodeChanged
import wizardhost.wizardHost

/**
 * The lab search: a ZIP code, checked against the back end's pattern as it is typed; search is
 * offered once it passes, skip at any time. The answer goes to the wizard.
 */
@Composable
fun LabSearchPageScreen(viewModel: LabSearchPageViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    val host = LocalContext.current.wizardHost()
    LaunchedEffect(viewModel) {
        viewModel.actionFlow.collect { effect ->
            val pageType = viewModel.stateValue.pageData?.supportedPage ?: return@collect
            host?.submitPage(pageType, LabSearchPageForm(effect.zipCode).toJson())
        }
    }
    val context = state.pageData?.labSearchPageContext ?: return
    // The error shows only once something is typed, so an empty or null code stays quiet even
    // though it does not count as valid.
    val showError = !state.zipCode.isNullOrEmpty() && !state.zipCodeIsValid
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(context.header, style = MaterialTheme.typography.headlineSmall)
        OutlinedTextField(
            value = state.zipCode.orEmpty(),
            onValueChange = { viewModel.process(ZipCodeChanged(it)) },
            label = { Text(context.zipCodeLabel) },
            isError = showError,
            supportingText = state.validationMessage?.takeIf { showError }?.let { { Text(it) } },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        // Search is enabled only while the state marks the code valid.
        Button(
            onClick = { viewModel.process(SubmitZipCode) },
            enabled = state.zipCodeIsValid,
            modifier = Modifier.fillMaxWidth(),
        ) { Text(context.submitButtonLabel) }
        // Skip appears only when the page gives it a label.
        context.skipButtonLabel?.let {
            TextButton(onClick = { viewModel.process(FragmentClickHandlerAction) }) { Text(it) }
        }
    }
}
