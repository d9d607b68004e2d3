/*
 * Two Compose views share one CostEstimateViewModel: a section on the visit's detail screen and
 * the explanation screen it navigates to. The section shows nothing until an estimate is loaded,
 * and nothing once it is dismissed. Its "learn more" passes the visit id from the view model's
 * saved state under "service_delivery_id". Only the explanation screen starts the load. Its okay
 * button dismisses the estimate before going up.
 */
package com.ralbevio.feature.visits.presentation.appointments.detail.costestimate

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.solrador.android.patient.R
import dp.CostEstimateIntent
import dp.DismissAction
import dp.OpenLinkAction

/** The upcoming visit's estimated cost on its detail screen; "learn more" opens its explanation. */
@Composable
fun CostEstimateSection(viewModel: CostEstimateViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    // Returns early and renders nothing while no estimate is loaded. The dismissed check comes
    // next, so either condition hides the section.
    val estimate = state.costEstimate ?: return
    if (state.isDismissed) return
    val view = LocalView.current
    // Null when the saved state lacks the key; the explanation destination then gets a null id in
    // its arguments.
    val visitId = viewModel.savedStateHandle.get<String>("service_delivery_id")
    Column(Modifier.padding(vertical = 8.dp)) {
        Text(stringResource(R.string.cost_estimates_title), style = MaterialTheme.typography.titleMedium)
        Text(estimate.amount, style = MaterialTheme.typography.bodyLarge)
        TextButton(onClick = {
            view.findNavController().navigate(R.id.costEstimateExplanationFragment, bundleOf("service_delivery_id" to visitId))
        }) { Text(stringResource(R.string.learn_more)) }
    }
}

/** The cost estimate's explanation: what the estimate is made of, its page, and the way back ([upClick]). */
@Composable
fun AppointmentDetailFragmentContent(viewModel: CostEstimateViewModel, upClick: () -> Unit) {
    val state by viewModel.stateFlow.collectAsState()
    val context = LocalContext.current
    // Keyed on the view model, so the load runs when this screen enters composition, not on each
    // recomposition. It runs again only if a different instance is passed.
    LaunchedEffect(viewModel) { viewModel.process(CostEstimateIntent.Load(context)) }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(stringResource(R.string.cost_estimate_toolbar), style = MaterialTheme.typography.titleLarge)
        state.costEstimate?.let {
            Text(it.amount, style = MaterialTheme.typography.headlineSmall)
            Text(it.explanation)
        }
        // Any non-null error shows the generic message; the error's own text is not displayed.
        state.error?.let { Text(stringResource(R.string.something_went_wrong)) }
        // The link button appears only when the state holds a non-empty link.
        if (state.link.isNotEmpty()) Button(onClick = { viewModel.process(OpenLinkAction(context)) }) { Text(stringResource(R.string.learn_more)) }
        // The estimate is dismissed first and then the caller's up action runs. A section reading
        // the same state then hides, since it checks isDismissed.
        TextButton(onClick = {
            viewModel.process(DismissAction)
            upClick()
        }) { Text(stringResource(R.string.okay)) }
    }
}
