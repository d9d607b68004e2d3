/*
 * Draws a prescription's details page in Compose from the view model's state. It shows the
 * prescription or an error line, then the questions and answers, the care team's hours, and a help
 * button that dials the team. An Ampli extension tracks each view as a "View Prescription Details"
 * event carrying the id.
 */
package com.ralbevio.feature.postvisit.prescriptions.presentation.details

import analytics.Ampli
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.amplitude.core.events.BaseEvent
import com.ralbevio.feature.postvisit.prescriptions.data.PrescriptionDetailsQuery
import com.solrador.android.patient.R
import hb.ErrorPreferences
import hb.PreferencesLoaded
import prescriptiondetails.GetHelpAction

/** What the details page hands its host (none so far: help is a call to the care team). */
sealed interface PrescriptionActions

/** A prescription's details page was viewed. */
fun Ampli.viewPrescriptionDetails(id: String) =
    track(BaseEvent().apply { eventType = "View Prescription Details"; eventProperties = mutableMapOf("ID" to id) })

/** The prescription (or its error), the questions and answers, and help from the care team. */
@Composable
fun PrescriptionDetailsScreen(viewModel: PrescriptionDetailsViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    val context = LocalContext.current
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        // details draws something only when it is loaded with a Prescription value or has failed.
        // Any other state, or a loaded value of another type, draws nothing here.
        when (val details = state.details) {
            is PreferencesLoaded<*> -> (details.value as? PrescriptionDetailsQuery.Prescription)?.let { rx ->
                Text(rx.medicationName.orEmpty(), style = MaterialTheme.typography.titleLarge)
                // Null fields are dropped so no blank lines appear, and the rest keep this order;
                // with only dosage and pharmacy set, exactly two lines follow the name.
                listOfNotNull(rx.dosage, rx.instructions, rx.prescribedAt, rx.prescriberName, rx.pharmacyName)
                    .forEach { Text(it) }
            }
            is ErrorPreferences -> Text(stringResource(R.string.prescription_details_error))
            else -> Unit
        }
        // The questions are drawn whatever the details' state, even while loading or after an
        // error.
        state.faqs.forEach { faq ->
            Text(faq.question, style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(top = 12.dp))
            Text(faq.answer)
        }
        state.careTeamAvailability?.let { Text(it, modifier = Modifier.padding(top = 12.dp)) }
        // The button appears only when there is a phone number. It reports GetHelpAction first,
        // then opens the dialer with the number filled in, which needs no call permission.
        state.careTeamPhone?.let { phone ->
            Button(onClick = {
                viewModel.process(GetHelpAction)
                context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
            }) { Text(stringResource(R.string.prescription_details_get_help)) }
        }
    }
}
