/*
 * Lists the durations from the view model's state as buttons. A tap goes to the view model as a
 * DurationTapped action, and each duration id the view model then emits on its events flow is
 * submitted to the wizard host as this page's form.
 */
package com.ralbevio.feature.wizard.presentation.pickappointmentduration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import appointmentduration.DurationTapped
import com.ralbevio.data.wizard.domain.model.pickappointmentduration.PickAppointmentDurationForm
import wizardhost.wizardHost

/** The visit lengths, one button each; the one tapped goes to the wizard. */
@Composable
fun PickAppointmentDurationScreen(viewModel: PickAppointmentDurationViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    val host = LocalContext.current.wizardHost()
    LaunchedEffect(viewModel) {
        // The page type is read from the current state on each emission; without it, or without a
        // host, the id is dropped.
        viewModel.events.collect { durationId ->
            val pageType = viewModel.stateValue.pageData?.supportedPage ?: return@collect
            host?.submitPage(pageType, PickAppointmentDurationForm(durationId).toJson())
        }
    }
    val context = state.pageData?.pickAppointmentDurationContext ?: return
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(context.header, style = MaterialTheme.typography.headlineSmall)
        // The buttons come from the state's durations, while the header comes from the page
        // context.
        state.durations.forEach { duration ->
            OutlinedButton(onClick = { viewModel.process(DurationTapped(duration.id)) }, modifier = Modifier.fillMaxWidth()) {
                Column {
                    Text(duration.label)
                    // A duration without a description shows its label alone.
                    duration.description?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                }
            }
        }
    }
}
