/*
 * Shows a scheduled visit's confirmation inside a dialog fragment and turns the view model's
 * effects into actions on that dialog. On entry it reports the modal view once, then collects
 * effects for as long as the screen stays composed. Each effect closes the dialog, and a deep link
 * is launched first when one is present. The body waits for the visit data; the item's button and
 * the "later" button each only send an action to the view model.
 */
package com.ralbevio.feature.messaging.presentation.conversation.visitconfirmation

import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.solrador.android.patient.R
import confirmation.CompleteIntakeAction
import confirmation.ConfirmationEffect
import confirmation.ViewAppointmentAction
import confirmation.ViewModalAction
import deeplink.DeepLinkManager

/** The visit that was scheduled, the message's item that leads to its intake, and a way to close the modal. */
@Composable
internal fun ScheduledVisitConfirmationScreen(viewModel: ScheduledVisitConfirmationViewModel, deepLinkManager: DeepLinkManager) {
    // Recomposes on every new state, so the body appears as soon as visitData arrives.
    val state by viewModel.stateFlow.collectAsState()
    // Captured here because the effect collector runs outside composition and needs the hosting
    // view to find the dialog.
    val view = LocalView.current
    // The Unit key starts the report and the collector once for the screen's time in composition,
    // not on each recomposition.
    LaunchedEffect(Unit) {
        // Sent before collecting begins, so the view is reported even if no effect ever arrives.
        viewModel.process(ViewModalAction)
        viewModel.effects.collect { effect ->
            when (effect) {
                is ConfirmationEffect.OpenDeeplink -> effect.messageItem.deeplinkUrl?.let { deepLinkManager.launchDeepLink(it) }
                // Dismiss needs no work of its own because the dismissal after the when handles
                // it.
                ConfirmationEffect.Dismiss -> Unit
            }
            // Runs for both effects, including an OpenDeeplink whose item has no deeplinkUrl. The
            // view must sit inside a DialogFragment for findFragment to find one.
            FragmentManager.findFragment<DialogFragment>(view).dismiss()
        }
    }
    // Returning here is placed after the LaunchedEffect, so effects are still collected while the
    // visit data is null.
    val visit = state.visitData ?: return
    Column(Modifier.padding(24.dp)) {
        Text(stringResource(R.string.scheduled_visit_confirmation_title), style = MaterialTheme.typography.titleLarge)
        Text(visit.title, Modifier.padding(top = 16.dp))
        visit.scheduledTime?.let { Text(it) }
        // The button appears only when the visit has a message item, and it carries that item in
        // its action.
        visit.messageItem?.let { item ->
            Button(onClick = { viewModel.process(ViewAppointmentAction(item)) }, Modifier.padding(top = 16.dp)) { Text(item.label) }
        }
        // The text reads as "later", but the action it sends is CompleteIntakeAction.
        TextButton(onClick = { viewModel.process(CompleteIntakeAction) }) {
            Text(stringResource(R.string.scheduled_visit_confirmation_later))
        }
    }
}
