/*
 * Shows weekday chips and time-of-day chips, and turns each tap into an action for the view model,
 * which keeps the selection as a map from day id to chosen time ids. The screen reads that map
 * back from the state flow to mark chips and to enable Continue. When the view model emits on its
 * action flow, the screen builds a form from the current map and submits it to the wizard host as
 * this page's answer.
 */
package com.ralbevio.feature.wizard.presentation.preferredappointmenttimes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import appointmenttimes.PreferredAppointmentTimesAction
import com.ralbevio.data.wizard.domain.model.preferredappointmenttimes.PreferredAppointmentTimesForm
import com.ralbevio.data.wizard.domain.model.preferredappointmenttimes.SelectedTimesOfDay
import ic.PageType
import wizardhost.wizardHost

/** The weekdays and, for the days chosen, the times of day; the choice goes to the wizard. */
@Composable
fun PreferredAppointmentTimesScreen(viewModel: PreferredAppointmentTimesViewModel) {
    // Delegated, so every new state on the flow redraws the page.
    val state by viewModel.stateFlow.collectAsState()
    val host = LocalContext.current.wizardHost()
    // Keyed on the view model, so one collector runs for each view model and restarts only if it
    // changes. The value emitted is ignored, and the selection is read from the state at that
    // moment.
    LaunchedEffect(viewModel) {
        viewModel.actionFlow.collect {
            // Each map entry becomes one SelectedTimesOfDay, in map order; for example {mon: [am],
            // tue: [am, pm]} gives two entries.
            val times = viewModel.stateValue.selectedTimes.map { (day, ids) -> SelectedTimesOfDay(day, ids) }
            // With no host found, the emission is dropped and nothing is submitted.
            host?.submitPage(PageType.PREFERRED_APPOINTMENT_TIMES, PreferredAppointmentTimesForm(times).toJson())
        }
    }
    // Draws nothing until the context is present, but the collector above is already running.
    val context = state.preferredAppointmentTimesContext ?: return
    // Only the first day's times are shown and edited. For {mon: [am, pm], tue: [am]} the time
    // chips mark am and pm. With no day chosen, the set is empty.
    val chosenTimes = state.selectedTimes.values.firstOrNull().orEmpty()
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(state.pageHeader, style = MaterialTheme.typography.headlineSmall)
        Text(state.pageSubHeader)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            state.daysOfWeek.forEach { day ->
                val chosen = day.id in state.selectedTimes
                // Tapping toggles this day in the key list and sends the current times with it.
                // With keys [mon] and a tap on tue, the action carries [mon, tue] and the first
                // day's times.
                FilterChip(
                    selected = chosen,
                    onClick = {
                        val days = state.selectedTimes.keys.toList().let { if (chosen) it - day.id else it + day.id }
                        viewModel.process(PreferredAppointmentTimesAction.DaysOfWeekSelected(days, chosenTimes))
                    },
                    label = { Text(day.label) },
                )
            }
        }
        Text(state.selectTimeLabel)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            context.timesOfDayValues.forEach { time ->
                val chosen = time.id in chosenTimes
                // Tapping toggles this time in the first day's set and sends the whole set, with
                // no day given.
                FilterChip(
                    selected = chosen,
                    onClick = {
                        val times = if (chosen) chosenTimes - time.id else chosenTimes + time.id
                        viewModel.process(PreferredAppointmentTimesAction.TimeOfDaySelected(null, times))
                    },
                    label = { Text(time.label) },
                )
            }
        }
        // Enabled only when at least one day is chosen and every chosen day has at least one time,
        // so {mon: []} keeps it disabled.
        Button(
            onClick = { viewModel.process(PreferredAppointmentTimesAction.Continue) },
            enabled = state.selectedTimes.isNotEmpty() && state.selectedTimes.values.all { it.isNotEmpty() },
            modifier = Modifier.fillMaxWidth(),
        ) { Text(state.submitButtonLabel) }
    }
}
