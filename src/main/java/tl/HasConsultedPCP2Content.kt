/*
 * Draws the primary care doctor question from HasConsultedPCP2State and sends picks, name edits
 * and the submit tap out through onAction. Nothing is kept here: which option is selected, the
 * name text, the error and whether sending is allowed all come from the state, so whatever handles
 * the actions decides them.
 */
package tl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import h70.InitialValue
import wq.HasConsultedPCP2Action
import wq.HasConsultedPCP2State
import wq.OptionSelectedAction
import wq.PcpNameChangedAction
import wq.SubmitClickedAction

/** "Have you seen your primary care doctor?": one answer to pick, the doctor's name, and Send once the required ones are given. */
@Composable
fun HasConsultedPCP2Content(state: State<HasConsultedPCP2State>, onAction: (HasConsultedPCP2Action) -> Unit) {
    val page = state.value
    // Draws nothing at all while initialValue is still DEFAULT, so the screen stays blank until
    // the state holds another value.
    if (page.initialValue == InitialValue.DEFAULT) return
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(page.pageHeader, style = MaterialTheme.typography.headlineSmall)
        if (page.pageSubHeader.isNotEmpty()) Text(page.pageSubHeader)
        page.options.forEach { option ->
            Row(Modifier.fillMaxWidth().selectable(option.selected) { onAction(OptionSelectedAction(option.id)) }, verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = option.selected, onClick = null)
                Text(option.label)
            }
        }
        // The name field is always shown, whichever option is picked.
        OutlinedTextField(
            value = page.pcpName,
            onValueChange = { onAction(PcpNameChangedAction(it)) },
            label = { Text(page.pcpNameLabel) },
            placeholder = { Text(page.pcpNamePlaceholder) },
            modifier = Modifier.fillMaxWidth(),
        )
        page.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // Disabled whenever canSubmit is false.
        Button(onClick = { onAction(SubmitClickedAction) }, enabled = page.canSubmit) { Text(page.submitButtonTitle) }
    }
}
