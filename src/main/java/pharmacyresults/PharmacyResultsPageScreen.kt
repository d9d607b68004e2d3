/*
 * Lists the pharmacies a search found and sends the member's choice on to the wizard host. A tap
 * goes to the view model, and a PharmacySelected event from it becomes a submitted form. The rows
 * are drawn from the page state.
 */
package pharmacyresults

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.ralbevio.data.wizard.domain.model.pharmacyresultspage.PharmacyResultsPageForm
import com.ralbevio.feature.wizard.presentation.pharmacyresultspage.PharmacyResultsPageViewModel
import wizardhost.wizardHost

/** The pharmacies found, one row each; the chosen one goes to the wizard. */
@Composable
fun PharmacyResultsPageScreen(viewModel: PharmacyResultsPageViewModel) {
    // Recomposes whenever the view model's state changes.
    val state by viewModel.stateFlow.collectAsState()
    // The host can be null, and then a selection is never submitted.
    val host = LocalContext.current.wizardHost()
    // Keyed on the view model, so events are collected once for its lifetime and not restarted on
    // recomposition.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            val pageType = viewModel.stateValue.pageData?.supportedPage ?: return@collect
            // Only a selection submits the page, with the pharmacy id as its form's JSON.
            if (event is PharmacyResultsEvent.PharmacySelected) {
                host?.submitPage(pageType, PharmacyResultsPageForm(event.pharmacyId).toJson())
            }
        }
    }
    // Nothing is drawn until the page has loaded, but the effect above is already collecting.
    val context = state.pageData?.pharmacyResultsPageContext ?: return
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(context.header, style = MaterialTheme.typography.headlineSmall)
        // The click sends the row's pharmacy id to the view model and does not submit the page
        // directly.
        context.pharmacies.forEach { pharmacy ->
            Column(Modifier.fillMaxWidth().clickable { viewModel.process(ScreenStateReducer(pharmacy.id)) }) {
                Text(pharmacy.name, style = MaterialTheme.typography.titleMedium)
                // A missing address or distance is skipped, so the row shows only what is there.
                Text(listOfNotNull(pharmacy.address, pharmacy.distance).joinToString(" · "))
            }
        }
    }
}
