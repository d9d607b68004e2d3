/*
 * Centers a maintenance title and body in a full-screen column. A call button is added only when
 * the state holds a non-blank phone number. The button's label includes the number, and its click
 * goes to onCallClicked. With no number, as in the default state before the view model fills it
 * in, only the texts show.
 */
package com.ralbevio.grandrounds.presentation.maintanance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solrador.android.patient.R

/** The app is down for maintenance: says so and offers to call the care team when its number is known. */
@Composable
fun MaintenanceScreen(state: MaintenanceViewModel.UiState, onCallClicked: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.maintenance_title))
        Text(stringResource(R.string.maintenance_body), modifier = Modifier.padding(top = 8.dp))
        if (!state.phoneNumber.isNullOrBlank()) {
            Button(onClick = onCallClicked, modifier = Modifier.padding(top = 24.dp)) {
                // The number fills the string's format argument. The check above guarantees it is
                // neither null nor blank here.
                Text(stringResource(R.string.maintenance_call, state.phoneNumber))
            }
        }
    }
}
