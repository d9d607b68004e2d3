/*
 * Draws a generic form page from GenericFieldsPageState: header texts, one input per field, a
 * footer and buttons. State comes down through state.value and every edit or tap goes out through
 * onAction, so the composable holds no field values itself. Radio and select fields become radio
 * rows, phone fields keep at most ten digits, and other fields show an error from their normalizer
 * or validator. Buttons that require validation stay disabled until the page's flags report it
 * valid.
 */
package tl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.ralbevio.data.wizard.domain.model.genericfieldspage.FieldType
import com.ralbevio.data.wizard.domain.model.genericfieldspage.GenericFieldsButtonStyle
import dates.DateUtils
import vq.FieldChangedAction
import vq.FieldValidityAction
import vq.GenericField
import vq.GenericFieldsPageAction
import vq.GenericFieldsPageState
import vq.SubmitAction
import vq.ValidateAllAction

/** A phone number has ten digits. */
private const val PHONE_DIGITS = 10

/**
 * The page's fields, each with its own check's message, and its buttons: a button that needs the fields
 * checked takes taps once every required field passes.
 */
@Composable
fun GenericFieldsPageContent(state: State<GenericFieldsPageState>, onAction: (GenericFieldsPageAction) -> Unit) {
    val android = LocalContext.current
    val page = state.value
    // Keyed on the field list, not on the values, so the full check runs when the page's fields
    // change rather than on every keystroke.
    LaunchedEffect(page.fields) { onAction(ValidateAllAction(android)) }
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(page.header.screenHeader.label, style = MaterialTheme.typography.headlineSmall)
        page.header.subHeader?.let { Text(it) }
        page.header.pageError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // A field with no entry in values shows as empty text.
        page.fields.forEach { field -> Field(field, page.values[field.id].orEmpty(), onAction) }
        if (page.footer.isNotEmpty()) Text(page.footer, style = MaterialTheme.typography.bodySmall)
        page.buttons.forEach { button ->
            val enabled = !button.requiresValidation || page.flags.isValid
            val onClick = { onAction(SubmitAction(button.id)) }
            // A button with no style is drawn as primary.
            if (button.style == GenericFieldsButtonStyle.PRIMARY || button.style == null) {
                Button(onClick = onClick, enabled = enabled) { Text(button.label) }
            } else {
                OutlinedButton(onClick = onClick, enabled = enabled) { Text(button.label) }
            }
        }
    }
}

@Composable
private fun Field(field: GenericField, value: String, onAction: (GenericFieldsPageAction) -> Unit) {
    val android = LocalContext.current
    when (field.type) {
        // SELECT is drawn as radio rows, just like RADIO.
        FieldType.RADIO, FieldType.SELECT -> Column {
            field.label?.let { Text(it, style = MaterialTheme.typography.titleSmall) }
            field.options.forEach { option ->
                Row(
                    Modifier.fillMaxWidth().selectable(option.value == value) { onAction(FieldChangedAction(field.id, option.value, android)) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = option.value == value, onClick = null)
                    Text(option.label)
                }
            }
        }
        else -> {
            val phone = field.type == FieldType.PHONE_NUMBER
            // Checked in order: an empty value shows no error, a normalizer takes precedence over
            // every other check, then the phone length, then the validator; for example, phone
            // "55512" has five digits and shows validationMessage.
            val error = when {
                value.isEmpty() -> null
                // The normalizer gets the value parsed by DateUtils.parse, and what it returns is
                // shown as the error, null meaning none.
                field.normalizer != null -> field.normalizer.invoke(DateUtils.parse(value), android)
                phone -> field.validationMessage.takeIf { value.length != PHONE_DIGITS }
                else -> field.validationMessage.takeIf { field.validator?.invoke(value) == false }
            }
            OutlinedTextField(
                value = value,
                onValueChange = { typed ->
                    if (phone) {
                        // Non-digits are stripped and digits past ten are dropped, so "(555)
                        // 123-45678" becomes "5551234567".
                        val digits = typed.filter(Char::isDigit).take(PHONE_DIGITS)
                        // Phone edits carry their own validity, true only at exactly ten digits.
                        onAction(FieldValidityAction(field.id, digits, digits.length == PHONE_DIGITS, android))
                    } else {
                        // Other fields send the raw text; their error is worked out again from the
                        // new value when the page recomposes.
                        onAction(FieldChangedAction(field.id, typed, android))
                    }
                },
                label = field.label?.let { { Text(it) } },
                placeholder = { Text(field.placeholder) },
                isError = error != null,
                supportingText = (error ?: field.helpText)?.let { { Text(it) } },
                keyboardOptions = KeyboardOptions(keyboardType = if (phone) KeyboardType.Phone else KeyboardType.Text),
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
