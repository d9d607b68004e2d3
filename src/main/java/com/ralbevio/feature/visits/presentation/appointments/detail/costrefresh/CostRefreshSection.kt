/*
 * Shows the visit's cost from CostRefreshViewModel's state, with the explanation beneath it when
 * present. It starts no load itself, so it stays empty until the view model has an amount.
 */
package com.ralbevio.feature.visits.presentation.appointments.detail.costrefresh

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solrador.android.patient.R

/** The visit's refreshed cost, once read. */
@Composable
fun CostRefreshSection(viewModel: CostRefreshViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    // Renders nothing while amount is null, which covers both loading and a failed first load. The
    // state's link and error are not shown here.
    val amount = state.amount ?: return
    Column(Modifier.padding(vertical = 8.dp)) {
        Text(stringResource(R.string.visit_cost_label), style = MaterialTheme.typography.titleMedium)
        Text(amount, style = MaterialTheme.typography.bodyLarge)
        state.explanation?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
    }
}
