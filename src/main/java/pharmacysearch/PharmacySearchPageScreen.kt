/*
 * Runs the pharmacy search page. It keeps the typed ZIP code locally, checks it on every
 * recomposition, and sends a search as an action with that text. When the view model answers with
 * a Search event, the form is built from the query held in its state and submitted to the wizard
 * host. Clear and Reset events empty the local field.
 */
package pharmacysearch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.ralbevio.data.wizard.domain.model.pharmacysearchpage.PharmacySearchPageForm
import com.ralbevio.feature.wizard.presentation.pharmacysearchpage.PharmacySearchPageViewModel
import wizardhost.wizardHost

/**
 * The pharmacy search: a ZIP code, checked against the back end's pattern; the search goes to the
 * wizard, which answers with the pharmacies found (or none).
 */
@Composable
fun PharmacySearchPageScreen(viewModel: PharmacySearchPageViewModel) {
    // Recomposes on every state change from the view model.
    val state by viewModel.stateFlow.collectAsState()
    // A null host means a Search event submits nothing.
    val host = LocalContext.current.wizardHost()
    // The field's text lives here rather than in the view model's state. It is kept with remember,
    // not rememberSaveable, so it survives recomposition but not a configuration change.
    var zipCode by remember { mutableStateOf("") }
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            val current = viewModel.stateValue
            // Events that arrive before the page has loaded are dropped.
            val pageType = current.pageData?.supportedPage ?: return@collect
            when (event) {
                // The form carries the view model's query, not the local field's text.
                PharmacySearchEvent.Search -> host?.submitPage(pageType, PharmacySearchPageForm(current.query).toJson())
                // Clear and Reset both empty the field.
                PharmacySearchEvent.Clear, PharmacySearchEvent.Reset -> zipCode = ""
            }
        }
    }
    // Nothing is drawn until the page data is there.
    val context = state.pageData?.pharmacySearchPageContext ?: return
    val validation = context.zipCodeValidation
    // The whole text must match the back end's pattern. For example, with a pattern of \d{5},
    // "1234" fails and "12345" passes. The regex is rebuilt on each recomposition.
    val valid = Regex(validation.regex).matches(zipCode)
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(context.header, style = MaterialTheme.typography.headlineSmall)
        // An empty field never shows the error or its message, even though it usually fails the
        // pattern.
        OutlinedTextField(
            value = zipCode,
            onValueChange = { zipCode = it },
            label = { Text(context.searchLabel) },
            isError = zipCode.isNotEmpty() && !valid,
            supportingText = if (zipCode.isNotEmpty() && !valid) ({ Text(validation.message) }) else null,
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        // The button is enabled only while the text matches, so an empty field can be sent only if
        // the pattern accepts an empty string.
        Button(
            onClick = { viewModel.process(PharmacySearchAction.Search(zipCode)) },
            enabled = valid,
            modifier = Modifier.fillMaxWidth(),
        ) { Text(context.searchButtonLabel) }
    }
}
