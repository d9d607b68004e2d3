/*
 * Draws a lab's weekly hours from LabWeeklyHoursPageViewModel's state. On Continue, it submits an
 * empty JSON object to the wizard host under the page's supported type.
 */
package com.ralbevio.feature.wizard.presentation.labweeklyhourspage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import wizardhost.wizardHost

/** The lab's hours, a row a day; Continue moves the wizard on (the page takes no answer). */
@Composable
fun LabWeeklyHoursPageFragmentContent(viewModel: LabWeeklyHoursPageViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    val host = LocalContext.current.wizardHost()
    // Nothing is drawn until the state carries a page.
    val page = state.page ?: return
    val context = page.labWeeklyHoursPageContext
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(state.title, style = MaterialTheme.typography.headlineSmall)
        Text(context.labName, style = MaterialTheme.typography.titleMedium)
        // One row per entry in the context's list, with the day on the left and the hours on the
        // right, in the list's order.
        context.weeklyHours.forEach { day ->
            Row(horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier.fillMaxWidth()) {
                Text(day.day)
                Text(day.hours)
            }
        }
        // With no supported page type or no host, the tap does nothing. '{}' is sent because the
        // page has no fields to answer.
        Button(onClick = { page.supportedPage?.let { host?.submitPage(it, "{}") } }, modifier = Modifier.fillMaxWidth()) {
            Text(context.continueButtonLabel)
        }
    }
}
