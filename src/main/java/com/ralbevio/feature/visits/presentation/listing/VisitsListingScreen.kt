/*
 * Renders the visits listing from VisitsListingViewModel's state. When the status is Error, an
 * error page with retry replaces everything; otherwise a scrolling column shows member chips, next
 * steps, and upcoming and past visits. The selected member comes from the view model's
 * selectedMemberIds flow, falling back to the state's selectedParticipant until the flow emits.
 * Tapping a visit opens the detail destination with the visit id under KEY_SERVICE_DELIVERY_ID.
 */
package com.ralbevio.feature.visits.presentation.listing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.solrador.android.patient.R
import formatting.DatePattern
import formatting.format
import kj.VisitSummary
import mvi.ScreenStatus
import visitslisting.VisitsListingAction

/**
 * The member's visits: a member picker when they see others' visits too, the next steps, the
 * upcoming and the past visits; a visit opens its details.
 */
@Composable
fun VisitsListingScreen(viewModel: VisitsListingViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    // Holds the latest id emitted by selectedMemberIds. It is null until the first emission, and
    // the state's participant is used in the meantime.
    var selectedId by remember { mutableStateOf<String?>(null) }
    // Collection restarts only if the view model instance changes, and it lasts as long as the
    // screen stays composed.
    LaunchedEffect(viewModel) { viewModel.selectedMemberIds.collect { selectedId = it } }
    val view = LocalView.current
    // Uses the NavController found from the hosting view. The key has the same string value as
    // VisitsActivity's EXTRA_SERVICE_DELIVERY_ID.
    val openVisit = { visit: VisitSummary ->
        view.findNavController().navigate(R.id.visitDetailFragment, bundleOf(KEY_SERVICE_DELIVERY_ID to visit.id))
    }

    val status = state.status
    // An error takes over the whole screen and returns early. The message line is empty when the
    // throwable has no message.
    if (status is ScreenStatus.Error) {
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Text(stringResource(R.string.something_went_wrong), style = MaterialTheme.typography.titleMedium)
            Text(status.throwable.message.orEmpty())
            Button(onClick = { viewModel.process(VisitsListingAction.Retry) }) { Text(stringResource(R.string.try_again)) }
        }
        return
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
        // Chips appear only with two or more related members; with a single member there is
        // nothing to pick.
        if (state.relatedMembers.size > 1) {
            Row {
                state.relatedMembers.forEach { participant ->
                    val current = selectedId ?: state.selectedParticipant?.accountId
                    FilterChip(
                        selected = participant.accountId == current,
                        onClick = { viewModel.process(VisitsListingAction.Refresh(participant, state.user)) },
                        label = { Text(participant.name) },
                        modifier = Modifier.padding(end = 8.dp),
                    )
                }
            }
        }
        if (state.nextSteps.isNotEmpty()) {
            SectionTitle(stringResource(R.string.visits_next_steps))
            state.nextSteps.forEach { step ->
                Column(Modifier.padding(vertical = 8.dp)) {
                    Text(step.title, style = MaterialTheme.typography.bodyLarge)
                    step.description?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                }
            }
        }
        SectionTitle(stringResource(R.string.visits_upcoming))
        // Upcoming visits get an empty-state line, but past visits get none, so an empty past
        // section shows only its title.
        if (state.upcomingVisits.isEmpty()) Text(stringResource(R.string.visits_no_upcoming_visits))
        state.upcomingVisits.forEach { VisitRow(it, openVisit) }
        SectionTitle(stringResource(R.string.past_visits))
        state.pastVisits.forEach { VisitRow(it, openVisit) }
    }
}

@Composable
private fun SectionTitle(text: String) {
    Text(text, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(top = 16.dp, bottom = 8.dp))
}

@Composable
private fun VisitRow(visit: VisitSummary, onClick: (VisitSummary) -> Unit) {
    Column(Modifier.fillMaxWidth().clickable { onClick(visit) }.padding(vertical = 8.dp)) {
        Text(visit.title, style = MaterialTheme.typography.bodyLarge)
        Text(
            listOfNotNull(visit.providerName.takeIf { it.isNotBlank() }, visit.startDate?.format(DatePattern.EEEE_MMMM_D))
                .joinToString(" · "),
            style = MaterialTheme.typography.bodySmall,
        )
    }
    // A divider follows every row, including the last.
    HorizontalDivider()
}

/** The argument under which a visit's screens get its service delivery id. */
const val KEY_SERVICE_DELIVERY_ID = "service_delivery_id"
