/*
 * Draws the open enrollment landing page in Compose from the view model's state. Each button
 * reports a choice to the view model, as a LandingResult or Close, instead of navigating itself.
 */
package com.ralbevio.feature.providerchoice.openenrollment.landing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solrador.android.patient.R
import enrollmentlanding.Close
import enrollmentlanding.LandingResult
import enrollmentlanding.ResultSelected

/** The landing page: the providers that stay in network, the member's choices and the care team's hours. */
@Composable
internal fun OpenEnrollmentLandingScreen(viewModel: OpenEnrollmentLandingViewmodel) {
    val state by viewModel.stateFlow.collectAsState()
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.oe_landing_title), style = MaterialTheme.typography.titleLarge)
        // providersRemaining fills the string's format argument, and the line is left out when it
        // is null.
        state.providersRemaining?.let { Text(stringResource(R.string.oe_landing_providers_remaining, it)) }
        Button(onClick = { viewModel.process(ResultSelected(LandingResult.CURRENT_PROVIDERS)) }) {
            Text(stringResource(R.string.oe_landing_current_providers))
        }
        // isNullOrEmpty hides the call button for both a missing number and an empty one.
        if (!state.careTeamPhone.isNullOrEmpty()) {
            TextButton(onClick = { viewModel.process(ResultSelected(LandingResult.CALL_CARE_TEAM)) }) {
                Text(stringResource(R.string.oe_landing_call_care_team))
            }
        }
        // Shown only when both the availability and its status are present.
        state.careTeamNumberAvailability?.status?.let { Text(it) }
        TextButton(onClick = { viewModel.process(Close) }) { Text(stringResource(R.string.oe_close)) }
    }
}
