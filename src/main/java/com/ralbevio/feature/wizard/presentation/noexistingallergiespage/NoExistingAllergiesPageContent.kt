/*
 * Draws the no-allergies page as a title and three buttons of falling emphasis, and holds no
 * state. Each tap calls the given submit function once with that button's own action, and the
 * caller decides what follows.
 */
package com.ralbevio.feature.wizard.presentation.noexistingallergiespage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solrador.android.patient.R
import noallergiespage.NoExistingAllergiesAction

/** No allergies on file: add one, tell there are none, or skip; each choice goes to [submit]. */
@Composable
fun NoExistingAllergiesPageContent(submit: (NoExistingAllergiesAction) -> Unit) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The title comes from string resources, not from page data.
        Text(stringResource(R.string.wizard_history_no_allergies_title), style = MaterialTheme.typography.headlineSmall)
        // AddAllergy, NoAllergies and SkipAllergy are the only actions this page emits, one per
        // button.
        Button(onClick = { submit(NoExistingAllergiesAction.AddAllergy) }) { Text(stringResource(R.string.wizard_history_add_allergy)) }
        OutlinedButton(onClick = { submit(NoExistingAllergiesAction.NoAllergies) }) { Text(stringResource(R.string.wizard_history_no_allergies)) }
        TextButton(onClick = { submit(NoExistingAllergiesAction.SkipAllergy) }) { Text(stringResource(R.string.wizard_history_skip)) }
    }
}
