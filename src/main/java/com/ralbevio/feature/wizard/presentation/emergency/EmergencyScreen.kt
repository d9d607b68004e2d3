/*
 * Draws the emergency warning from an EmergencyState and reports the member's choice to go on
 * through the onAction callback, while collectState reads a StateFlow's current value inside
 * composition. Dialling is handled here directly by starting the system dialer. Going on is left
 * to whoever supplies onAction.
 */
package com.ralbevio.feature.wizard.presentation.emergency

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solrador.android.patient.R
import emergency.EmergencyAction
import emergency.EmergencyState
import kotlinx.coroutines.flow.StateFlow

/** The state [flow] holds now, recomposing on each new one. */
@Composable
fun <T> collectState(flow: StateFlow<T>): T = flow.collectAsState().value

/** The emergency warning: a button that dials the emergency number, and one that goes on. */
@Composable
fun Emergency(state: EmergencyState, onAction: (EmergencyAction) -> Unit) {
    // Nothing is drawn until the state carries data with an emergency context; the early return
    // leaves the composable empty.
    val context = state.data?.emergencyContext ?: return
    val android = LocalContext.current
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(context.title, style = MaterialTheme.typography.headlineSmall, color = MaterialTheme.colorScheme.error)
        context.body?.let { Text(it) }
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call. The
        // number is read from the state at the moment of the tap, so a phoneNumber of 911 builds
        // the URI tel:911.
        Button(onClick = { android.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${state.phoneNumber}"))) }) {
            Text(stringResource(R.string.wizard_call_number, state.phoneNumber))
        }
        // The page's own continue label wins; the app's continue string is used only when that
        // label is null.
        OutlinedButton(onClick = { onAction(EmergencyAction) }) { Text(context.continueButtonText ?: stringResource(R.string.wizard_continue)) }
    }
}
