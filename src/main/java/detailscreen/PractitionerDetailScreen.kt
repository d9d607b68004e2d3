/*
 * Draws the practitioner details page from the view model's state and carries out the events the
 * view model emits. Submit events go to the wizard host, and link events open a view intent for
 * the URL. When the state reports the page closed, a back press is dispatched. The member picks
 * one bookable time, and the profile, booking and back buttons each log an analytics click before
 * sending their action to the view model.
 */
package detailscreen

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.RadioButton
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.solrador.android.patient.R
import androidx.compose.ui.unit.dp
import com.ralbevio.data.wizard.domain.model.common.Appointment
import com.ralbevio.feature.wizard.presentation.practitionerdetail.PractitionerDetailViewModel
import detailanalytics.PractitionerDetailCtaAction
import detailcontract.Back
import detailcontract.BookAppointment
import detailcontract.OpenLink
import detailcontract.PractitionerDetailEvent
import wizardhost.wizardHost

/** The practitioner's name, title and biography, a link to their profile, their open times (one chosen) and the booking button. */
@Composable
fun PractitionerDetailScreen(viewModel: PractitionerDetailViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    val context = LocalContext.current
    // Keyed on the view model, so the event collection restarts only when a different view model
    // is passed, not on each recomposition.
    LaunchedEffect(viewModel) {
        viewModel.actionFlow.collect { event ->
            when (event) {
                is PractitionerDetailEvent.Submit -> context.wizardHost()?.submitPage(event.pageType, event.form)
                is PractitionerDetailEvent.OpenLink -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
            }
        }
    }
    // Runs on first composition and whenever isOpen changes, so a page whose state starts closed
    // backs out at once.
    LaunchedEffect(state.isOpen) {
        if (!state.isOpen) (context as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
    }
    // Nothing below is drawn until the state carries page data with a details context.
    val details = state.data?.practitionerDetailContext ?: return
    // The chosen time is held only in composition and starts unset, so booking stays disabled
    // until the member taps a row.
    var chosen by remember { mutableStateOf<Appointment?>(null) }
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(details.name, style = MaterialTheme.typography.headlineSmall)
        details.title?.let { Text(it) }
        details.biography?.let { Text(it.miniBio) }
        details.profileUrl?.let { url ->
            TextButton(onClick = {
                viewModel.trackCtaClick(PractitionerDetailCtaAction.VIEW_PROFILE)
                viewModel.process(OpenLink(url))
            }) { Text(stringResource(R.string.features_view_profile)) }
        }
        // Only bookable times are listed. Each row is selectable as a whole, and its radio button
        // has no click handler, so taps reach the row.
        details.appointments.filter { it.canBook }.forEach { appointment ->
            Row(Modifier.fillMaxWidth().selectable(chosen == appointment) { chosen = appointment }) {
                RadioButton(selected = chosen == appointment, onClick = null)
                Text(appointment.appointmentTime, Modifier.padding(start = 8.dp))
            }
        }
        // Enabled only with a chosen time and while the state allows booking; a missing
        // practitioner id is sent as an empty string.
        Button(
            onClick = {
                val appointment = chosen ?: return@Button
                viewModel.trackCtaClick(PractitionerDetailCtaAction.BOOK_APPOINTMENT)
                viewModel.process(BookAppointment(appointment, details.id.orEmpty(), details.serviceDeliveryId))
            },
            enabled = chosen != null && state.isBookingEnabled,
            modifier = Modifier.fillMaxWidth(),
        ) { Text(details.bookButtonLabel) }
        TextButton(onClick = {
            viewModel.trackCtaClick(PractitionerDetailCtaAction.BACK)
            viewModel.process(Back)
        }) { Text(stringResource(R.string.features_back)) }
    }
}
