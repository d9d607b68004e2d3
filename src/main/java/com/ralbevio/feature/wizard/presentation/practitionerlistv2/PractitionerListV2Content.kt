/*
 * Renders the practitioner list of a PractitionerListV2Fragment in Compose, driven by its view
 * model. On first composition the page is fed to the view model, taken from the fragment's
 * arguments or else from the wizard view model's cached page, and the same coroutine then collects
 * events and submits the page when a time is chosen. The list can be narrowed to practitioners
 * with bookable times; one practitioner's bio can be open, and one can show its times.
 */
package com.ralbevio.feature.wizard.presentation.practitionerlistv2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import androidx.fragment.app.activityViewModels
import com.ralbevio.feature.wizard.presentation.WizardViewModel
import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.practitionerlistv2.PractitionerListV2Form
import com.solrador.android.patient.R
import hb.PreferencesLoaded
import listscreen.PageLoaded
import listscreen.PractitionerOpened
import listscreen.PractitionerSelected
import listscreen.SelectAppointment
import listscreen.ToggleFilterAction
import wizardhost.wizardHost

/** A wizard page's Compose content on the app's theme. */
@Composable
fun WizardContentWrapper(content: @Composable () -> Unit) {
    // Wraps the content in MaterialTheme and a Surface so it takes the theme's colours and
    // background.
    MaterialTheme { Surface(content = content) }
}

/**
 * The practitioners of the fragment's page: each one's details on a tap on the name, its times on "see times";
 * a chosen time is the page's answer.
 */
@Composable
internal fun PractitionerListV2Fragment.PractitionerListV2Content() {
    val viewModel = practitionerListViewModel
    val state by viewModel.stateFlow.collectAsState()
    val context = LocalContext.current
    // Loading the page must come before the collect, because collect suspends for as long as the
    // effect lives. The effect is keyed on the view model, so this runs once per view model.
    LaunchedEffect(viewModel) {
        // The host keeps this page in the wizard's view model (a cached page), not in the arguments
        (BundleCompat.getParcelable(requireArguments(), "page", PageData.PractitionerListV2Data::class.java)
            ?: activityViewModels<WizardViewModel>().value.cachedPageData as? PageData.PractitionerListV2Data)
            ?.let { viewModel.process(PageLoaded(it)) }
        viewModel.events.collect { event ->
            val pageType = (viewModel.stateValue.content as? PreferencesLoaded<*>)?.let { (it.value as PageData).supportedPage }
            // Other events reach this collector too but are ignored here.
            if (event is SelectAppointment && pageType != null) {
                // The form names the practitioner and the chosen appointment's token and time.
                val form = PractitionerListV2Form(event.practitioner.id, event.appointment.appointmentToken, event.appointment.appointmentTime)
                context.wizardHost()?.submitPage(pageType, form.toJson())
            }
        }
    }
    val page = ((state.content as? PreferencesLoaded<*>)?.value as? PageData.PractitionerListV2Data)?.practitionerListV2Context ?: return
    // With the filter on, a practitioner stays only if at least one appointment can be booked. For
    // example, of three practitioners where only one has a bookable time, one is shown.
    val shown = page.practitioners.filter { !state.onlyAvailable || it.appointments.any { a -> a.canBook } }
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(page.header, style = MaterialTheme.typography.headlineSmall)
        page.subHeader?.let { Text(it) }
        page.filterLabel?.let { label ->
            Row(
                Modifier.fillMaxWidth().toggleable(state.onlyAvailable) { viewModel.process(ToggleFilterAction(it)) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(label, Modifier.weight(1f))
                // The switch has no handler of its own, so taps anywhere on the row reach only the
                // toggleable modifier and are not handled twice.
                Switch(checked = state.onlyAvailable, onCheckedChange = null)
            }
        }
        // The empty text shows only when nothing passes the filter and the page provides such a
        // text.
        if (shown.isEmpty()) page.emptyText?.let { Text(it) }
        for (practitioner in shown) {
            Text(
                practitioner.name,
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.fillMaxWidth().clickable { viewModel.process(PractitionerOpened(practitioner)) },
            )
            // The bio shows only for the practitioner equal to the opened one, and only if that
            // practitioner has a biography.
            if (state.opened == practitioner) practitioner.biography?.let { Text(it.miniBio) }
            // The selected practitioner lists only its bookable appointments, one button each;
            // every other practitioner shows a see-times button instead.
            if (state.selected == practitioner) {
                for (appointment in practitioner.appointments.filter { it.canBook }) {
                    OutlinedButton(onClick = { viewModel.process(SelectAppointment(appointment, practitioner)) }) {
                        Text(appointment.appointmentTime)
                    }
                }
            } else {
                TextButton(onClick = { viewModel.process(PractitionerSelected(practitioner)) }) {
                    Text(stringResource(R.string.wizard_see_times))
                }
            }
        }
    }
}
