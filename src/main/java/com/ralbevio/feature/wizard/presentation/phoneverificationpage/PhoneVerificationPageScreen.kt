/*
 * Collects a one-time code in a text field whose length and character kind come from the page's
 * code settings, and answers the page through the wizard host with a form of the code and a
 * submission kind. The typed code lives in saveable composable state, not in the view model, so it
 * survives configuration changes; the view model supplies only the page context and the phone
 * number. Verify, resend and the automatic submit all go through the same local send function.
 */
package com.ralbevio.feature.wizard.presentation.phoneverificationpage

import android.content.Intent
import android.net.Uri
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.ralbevio.data.wizard.domain.model.phoneverificationpage.InputType
import com.ralbevio.data.wizard.domain.model.phoneverificationpage.PhoneVerificationPageForm
import com.ralbevio.data.wizard.domain.model.phoneverificationpage.Submission
import com.ralbevio.feature.wizard.presentation.PageAnswer
import com.ralbevio.feature.wizard.presentation.wizardPageHost
import com.solrador.android.patient.R
import ic.PageType
import kotlinx.coroutines.delay

/**
 * The one-time code sent to the member's phone: as many characters as the page's code has, of its kind (digits,
 * letters or both). A whole code is sent with Verify, or by itself after the page's delay when it submits on its
 * own; Resend asks for a new code; the call button dials the number shown.
 */
@Composable
fun PhoneVerificationPageScreen(viewModel: PhoneVerificationPageViewModel) {
    val host = LocalContext.current.wizardPageHost()
    val activity = LocalContext.current
    val state = viewModel.stateFlow.collectAsState().value
    val context = state.page?.phoneVerificationPageContext ?: return
    val otp = context.otpConfig
    var code by rememberSaveable { mutableStateOf("") }
    // The code counts as complete only at exactly the configured length; the field's filter keeps
    // it from growing past that length.
    val complete = code.length.toLong() == otp.digitCount
    // The code is sent only for VERIFY; a RESEND form carries null in its place.
    fun send(submission: Submission) {
        host?.onPageEffect(PageAnswer(PageType.PHONE_VERIFICATION_PAGE,
            PhoneVerificationPageForm(code.takeIf { submission == Submission.VERIFY }, submission).toJson()))
    }
    if (otp.autoSubmit && complete) {
        // Keyed on the code, so any edit cancels a pending submit and starts a fresh wait. If the
        // code stops being complete, the effect leaves the composition and is cancelled as well.
        LaunchedEffect(code) {
            delay(otp.autoSubmitDelay)
            send(Submission.VERIFY)
        }
    }
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(context.screenHeader.label, style = MaterialTheme.typography.headlineSmall)
        context.subHeader?.let { Text(it) }
        if (state.phoneNumber.isNotEmpty()) Text(state.phoneNumber)
        // Each edit is filtered to the accepted kind and then cut to the length. For example, with
        // six digits, a paste of 12a34567 becomes 1234567 after filtering and then 123456, which
        // is complete.
        OutlinedTextField(
            value = code,
            onValueChange = { typed -> code = typed.filter { otp.inputType.accepts(it) }.take(otp.digitCount.toInt()) },
            isError = context.pageError != null,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = if (otp.inputType == InputType.DIGIT) KeyboardType.NumberPassword else KeyboardType.Text),
            modifier = Modifier.fillMaxWidth(),
        )
        context.pageError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        context.helpText?.let { Text(it) }
        // With auto-submit on, there is no Verify button at all.
        if (!otp.autoSubmit) {
            Button(onClick = { send(Submission.VERIFY) }, enabled = complete) { Text(stringResource(R.string.wizard_details_verify)) }
        }
        TextButton(onClick = { send(Submission.RESEND) }) { Text(context.resendButtonText ?: stringResource(R.string.wizard_details_resend)) }
        // The call button appears only when both its label and the phone number exist.
        context.callButtonText?.takeIf { context.phoneNumber != null }?.let { label ->
            TextButton(onClick = { activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${context.phoneNumber}"))) }) { Text(label) }
        }
    }
}

/** Whether a code of this kind takes [char]. */
private fun InputType.accepts(char: Char): Boolean = when (this) {
    // Letters and digits are judged by Char's Unicode checks, so non-Latin letters and digits also
    // pass.
    InputType.DIGIT -> char.isDigit()
    InputType.ALPHA -> char.isLetter()
    InputType.ALPHANUM -> char.isLetterOrDigit()
}
