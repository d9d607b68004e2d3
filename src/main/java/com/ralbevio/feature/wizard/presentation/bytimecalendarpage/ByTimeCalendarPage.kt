/*
 * Lets the member pick a day and then a time from the practitioner's bookable appointments, and
 * submit the chosen one. The day and slot live in local remembered state, while each pick is also
 * reported through process as DateSelected or TimeSlotSelected. Pressing Next reports NextClicked
 * and then submits a form with the appointment's token and time to the wizard host, under the
 * page's supported page type. The page data passed in is preferred over the copy held in state.
 */
package com.ralbevio.feature.wizard.presentation.bytimecalendarpage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import bytimecalendar.ByTimeCalendarPageAction
import bytimecalendar.ByTimeCalendarPageState
import bytimecalendar.DateSelected
import bytimecalendar.NextClicked
import bytimecalendar.TimeSlotSelected
import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.bytimecalendarpage.ByTimeCalendarPageForm
import com.ralbevio.data.wizard.domain.model.common.Appointment
import java.time.LocalDate
import wizardhost.wizardHost

/**
 * The practitioner's open appointments: a day, then a time of that day; Next books the chosen time
 * through the wizard.
 */
@Composable
fun ByTimeCalendarPage(
    page: PageData.ByTimeCalendarPageData?,
    state: ByTimeCalendarPageState,
    process: (ByTimeCalendarPageAction) -> Unit,
) {
    val host = LocalContext.current.wizardHost()
    // Nothing is drawn when neither the argument nor the state holds the page context.
    val context = (page ?: state.pageData)?.byTimeCalendarPageContext ?: return
    // Days with no bookable appointment are dropped, so they never get a chip.
    val days = context.days.filter { day -> day.appointments.any { it.canBook } }
    // Keyed on page, so new page data resets the day to the first bookable one (null if there is
    // none) and clears the slot.
    var day by remember(page) { mutableStateOf(days.firstOrNull()?.date) }
    var slot by remember(page) { mutableStateOf<Appointment?>(null) }
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(context.header, style = MaterialTheme.typography.headlineSmall)
        context.practitionerName?.let { Text(it) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Choosing a day clears the slot, because a time from the old day is no longer listed.
            // The date must be ISO yyyy-MM-dd text, or LocalDate.parse throws.
            days.forEach { calendarDay ->
                FilterChip(
                    selected = calendarDay.date == day,
                    onClick = {
                        day = calendarDay.date
                        slot = null
                        process(DateSelected(LocalDate.parse(calendarDay.date)))
                    },
                    label = { Text(calendarDay.date) },
                )
            }
        }
        // Only bookable times of the selected day appear. The label keeps what follows the first
        // 'T', so a value ending in "T09:30" shows "09:30", and a value with no 'T' shows whole.
        days.firstOrNull { it.date == day }?.appointments?.filter { it.canBook }?.forEach { appointment ->
            FilterChip(
                selected = appointment == slot,
                onClick = {
                    slot = appointment
                    process(TimeSlotSelected(appointment))
                },
                label = { Text(appointment.appointmentTime.substringAfter('T')) },
            )
        }
        // A click with no slot returns at once. checkNotNull throws if neither page source has a
        // supported page type.
        Button(
            onClick = {
                val chosen = slot ?: return@Button
                process(NextClicked)
                host?.submitPage(
                    checkNotNull(page?.supportedPage ?: state.pageData?.supportedPage),
                    ByTimeCalendarPageForm(chosen.appointmentToken, chosen.appointmentTime).toJson(),
                )
            },
            enabled = slot != null,
            modifier = Modifier.fillMaxWidth(),
        ) { Text(context.nextButtonLabel) }
    }
}
