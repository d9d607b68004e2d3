package phonenumber

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.feature.wizard.presentation.phonenumberpage.PhoneNumberPageViewModel
import com.solrador.android.patient.R

/** The phone number page: the [number] typed (digits) after the country [code], and whether it is not a whole number. */
data class PhoneNumberState(
    val pageData: PageData.PhoneNumberPageData?,
    val number: String,
    val error: Boolean,
    val isSubmitting: Boolean,
    val supportPhoneNumber: String,
    val code: Int,
) {
    /** The number as sent, "+" code and digits; null when none was typed. */
    val phoneNumber: String? get() = number.takeIf { it.isNotEmpty() }?.let { "+$code$it" }
}

/** Sets the code, number and error together. */
class PhoneNumberStateUpdate(private val code: Int, private val number: String, private val error: Boolean) :
    (PhoneNumberState) -> PhoneNumberState {
    override fun invoke(state: PhoneNumberState) = state.copy(code = code, number = number, error = error)
}

sealed class PhoneNumberAction {
    data class Update(val code: Int, val number: String, val error: Boolean) : PhoneNumberAction()
    data object Submit : PhoneNumberAction()
    data object Back : PhoneNumberAction()
}

sealed class PhoneNumberEvent {
    data class PageLoaded(val page: PageData.PhoneNumberPageData) : PhoneNumberEvent()
    data object Submit : PhoneNumberEvent()
    data object Back : PhoneNumberEvent()
}

/** A US number has ten digits after its country code 1. */
private const val DIGITS = 10

/**
 * The member's phone number: digits only, up to ten; Continue is on once all ten are there. "Enter
 * manually" (when the page offers it) goes on without a number.
 */
@Composable
fun PhoneNumberPageScreen(viewModel: PhoneNumberPageViewModel) {
    val state = viewModel.stateFlow.collectAsState().value
    val context = state.pageData?.phoneNumberPageContext ?: return
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(context.screenHeader.label, style = MaterialTheme.typography.headlineSmall)
        context.subHeader?.let { Text(it) }
        OutlinedTextField(
            value = state.number,
            onValueChange = { typed ->
                val digits = typed.filter(Char::isDigit).take(DIGITS)
                viewModel.process(PhoneNumberAction.Update(state.code, digits, digits.length != DIGITS))
            },
            prefix = { Text("+${state.code} ") },
            isError = state.error,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            modifier = Modifier.fillMaxWidth(),
        )
        context.pageError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Button(onClick = { viewModel.process(PhoneNumberAction.Submit) }, enabled = state.number.length == DIGITS && !state.error) {
            Text(context.primaryButtonText ?: stringResource(R.string.wizard_continue))
        }
        context.enterManuallyButtonText?.let { label ->
            TextButton(onClick = {
                viewModel.process(PhoneNumberAction.Update(state.code, "", false))
                viewModel.process(PhoneNumberAction.Submit)
            }) { Text(label) }
        }
        Text(stringResource(R.string.wizard_support_phone, state.supportPhoneNumber))
    }
}
