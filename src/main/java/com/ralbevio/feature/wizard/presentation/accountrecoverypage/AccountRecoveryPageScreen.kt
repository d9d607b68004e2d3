/*
 * Renders the account recovery page from the accountRecoveryPageContext of the current state's
 * page. Each button sends a typed action to the view model through process, and the effects the
 * view model emits on pendingEventsFlow are handled here. A submitted form becomes the page's
 * answer to the wizard host, an analytics effect is emitted as an event, and a call-support effect
 * opens the dialer. Three state flags (successModalShown, canNotAccessEmailModalShown and
 * callSupportShown) decide which cards are drawn, and while any of them is set, system back
 * becomes BackAction. The typed email lives only in this composable until a submit or update
 * action carries it to the view model.
 */
package com.ralbevio.feature.wizard.presentation.accountrecoverypage

import accountrecovery.AnalyticsEffect
import accountrecovery.BackAction
import accountrecovery.CallSupportAction
import accountrecovery.CallSupportEffect
import accountrecovery.CanNotAccessEmailAction
import accountrecovery.CanNotAccessEmailClickAction
import accountrecovery.CloseAction
import accountrecovery.SubmitFormAction
import accountrecovery.SubmitFormEffect
import accountrecovery.UpdateEmailAction
import analytics.AnalyticsEvent
import android.content.Intent
import android.net.Uri
import android.util.Patterns
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Card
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
import com.ralbevio.feature.wizard.presentation.PageAnswer
import com.ralbevio.feature.wizard.presentation.wizardPageHost
import com.solrador.android.patient.R
import ic.PageType

/**
 * Account recovery: the member's email (a well-formed address) is the page's answer. "Can't access this email"
 * opens help whose button calls support (to change the email); a reset link that went out shows the success card.
 */
@Composable
internal fun AccountRecoveryPageScreen(viewModel: AccountRecoveryPageViewModel) {
    // Every call on host uses ?., so when it is null a submitted form is dropped rather than
    // answered.
    val host = LocalContext.current.wizardPageHost()
    // This is the same LocalContext as above; it is used only to start the dial intent.
    val activity = LocalContext.current
    val state = viewModel.stateFlow.collectAsState().value
    val context = state.page?.accountRecoveryPageContext
    // The collector is keyed on viewModel, so it starts once per view model instance. It is
    // launched before the early return on a missing context, so effects are still collected while
    // the page is loading.
    LaunchedEffect(viewModel) {
        viewModel.pendingEventsFlow.collect { effect ->
            when (effect) {
                is SubmitFormEffect -> host?.onPageEffect(PageAnswer(PageType.ACCOUNT_RECOVERY_PAGE, effect.form))
                is AnalyticsEffect -> AnalyticsEvent(effect.eventName).emitEvent()
                is CallSupportEffect -> viewModel.stateValue.page?.accountRecoveryPageContext?.supportPhoneNumber?.let {
                    // ACTION_DIAL only opens the dialer with the number filled in as a "tel:" URI;
                    // the user still has to place the call.
                    activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it")))
                }
                else -> Unit
            }
        }
    }
    // Nothing is drawn until the page's context exists.
    context ?: return
    var email by rememberSaveable { mutableStateOf("") }
    val modalShown = state.successModalShown || state.canNotAccessEmailModalShown || state.callSupportShown
    // Back is intercepted only while a card is showing; otherwise the default back handling
    // applies.
    BackHandler(enabled = modalShown) { viewModel.process(BackAction) }
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(context.title, style = MaterialTheme.typography.headlineSmall)
        context.description?.let { Text(it) }
        OutlinedTextField(email, { email = it.trim() }, label = { Text(stringResource(R.string.wizard_details_email)) }, singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email), modifier = Modifier.fillMaxWidth())
        // The button is enabled only while the trimmed email matches Android's EMAIL_ADDRESS
        // pattern, so an empty field keeps it disabled.
        Button(onClick = { viewModel.process(SubmitFormAction(email)) }, enabled = Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Text(context.submitButtonText ?: stringResource(R.string.wizard_continue))
        }
        TextButton(onClick = { viewModel.process(CanNotAccessEmailAction) }) {
            Text(context.canNotAccessEmailText ?: stringResource(R.string.wizard_details_no_email_access))
        }
        val success = context.resetPasswordModal.successModal
        // The card needs both the flag and the successModal content; with the flag set but no
        // content, nothing is shown.
        if (state.successModalShown && success != null) {
            Card { Column(Modifier.padding(16.dp)) {
                Text(success.title, style = MaterialTheme.typography.titleMedium)
                success.body?.let { Text(it) }
                TextButton(onClick = { viewModel.process(CloseAction) }) { Text(success.buttonText ?: stringResource(R.string.wizard_close)) }
            } }
        }
        if (state.canNotAccessEmailModalShown) {
            // The help content may be null; the title and button then fall back to local strings
            // and the body is skipped.
            val help = context.canNotAccessEmailModal
            Card { Column(Modifier.padding(16.dp)) {
                Text(help?.title ?: stringResource(R.string.wizard_details_no_email_access), style = MaterialTheme.typography.titleMedium)
                help?.body?.let { Text(it) }
                // The help card's main button sends the current field value with UpdateEmailAction
                // rather than SubmitFormAction.
                TextButton(onClick = { viewModel.process(UpdateEmailAction(email)) }) {
                    Text(help?.buttonText ?: stringResource(R.string.wizard_details_call_support))
                }
                // Closing this card sends CanNotAccessEmailClickAction, not CloseAction as the
                // other two cards do.
                TextButton(onClick = { viewModel.process(CanNotAccessEmailClickAction) }) { Text(stringResource(R.string.wizard_close)) }
            } }
        }
        if (state.callSupportShown) {
            Card { Column(Modifier.padding(16.dp)) {
                // The number line appears only when a number exists, but the close button is
                // always shown.
                context.supportPhoneNumber?.let { Text(stringResource(R.string.wizard_support_phone, it)) }
                TextButton(onClick = { viewModel.process(CloseAction) }) { Text(stringResource(R.string.wizard_close)) }
            } }
        }
        // The standalone call-support button appears only while no card is open and a support
        // number exists.
        if (!modalShown && context.supportPhoneNumber != null) {
            TextButton(onClick = { viewModel.process(CallSupportAction) }) { Text(stringResource(R.string.wizard_details_call_support)) }
        }
    }
}
