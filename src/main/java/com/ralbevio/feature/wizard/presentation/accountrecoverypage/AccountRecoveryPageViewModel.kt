/*
 * Drives the account recovery page. User actions come in through processImpl and either change
 * state through setState, send one-off effects down a channel, or both. At construction it reads
 * the page data from the saved state, loads it into the state, opens the success modal when the
 * data carries one, and queues a LoadPageDataEffect. Effects go through a rendezvous channel
 * exposed as pendingEventsFlow, so each one reaches a single collector and a send waits until
 * something collects it.
 */
package com.ralbevio.feature.wizard.presentation.accountrecoverypage

import accountrecovery.AccountRecoveryAction
import accountrecovery.AccountRecoveryEffect
import accountrecovery.AccountRecoveryPageState
import accountrecovery.AnalyticsEffect
import accountrecovery.BackAction
import accountrecovery.CallSupportAction
import accountrecovery.CallSupportEffect
import accountrecovery.CanNotAccessEmailAction
import accountrecovery.CanNotAccessEmailClickAction
import accountrecovery.CloseAction
import accountrecovery.LoadPageDataEffect
import accountrecovery.SubmitFormAction
import accountrecovery.SubmitFormEffect
import accountrecovery.UpdateEmailAction
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.accountrecoverypage.AccountRecoveryPageForm
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = AccountRecoveryPageViewModel.Factory::class)
internal class AccountRecoveryPageViewModel @AssistedInject constructor(
    @Assisted initialState: AccountRecoveryPageState,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<AccountRecoveryPageState, AccountRecoveryAction>(initialState) {


    companion object {
        /**
         * Must match the key under which the page data sits in the saved state. On a mismatch get
         * returns null, and the init block leaves the initial state untouched and sends no load
         * effect.
         */
        private val KEY_PAGE = "page"
    }

    init {

        savedStateHandle.get<PageData.AccountRecoveryPageData>(KEY_PAGE)?.let {
            setState { setAccountRecoveryPageData(it) }
            val successModalState =
                it.accountRecoveryPageContext.resetPasswordModal.successModal
            if (successModalState != null)
                setState { showSuccessModal() }
            // Dispatched, not run at once, so pendingEvents below is set before the send.
            viewModelScope.launch(Dispatchers.Main) {
                pendingEvents.send(LoadPageDataEffect(it))
            }
        }


    }

    /**
     * Created without capacity, so each send suspends until a collector takes the effect; nothing
     * is dropped while no one collects, but the waiting senders pile up.
     */
    private val pendingEvents = Channel<AccountRecoveryEffect>()
    val pendingEventsFlow = pendingEvents.receiveAsFlow()

    /**
     * Wraps the suspending send in its own coroutine so processImpl returns at once even when no
     * collector is active.
     */
    private fun sendEvent(event: AccountRecoveryEffect) {
        viewModelScope.launch {
            pendingEvents.send(event)
        }
    }



    override fun processImpl(action: AccountRecoveryAction) {
        when (action) {
            is CloseAction-> setState { closeModal() }
            is CallSupportAction -> setState { callSupport() }
            is BackAction -> setState { onBackPressed() }
            is CanNotAccessEmailClickAction -> {
                sendEvent(AnalyticsEffect("Click Can Not Access Email Button"))
                setState { closeModal() }
            }
            is CanNotAccessEmailAction -> {
                setState { showCanNotAccessEmailModal() }
            }
            is SubmitFormAction -> sendEvent(
                SubmitFormEffect(
                    AccountRecoveryPageForm(action.email).toJson(),
                ),
            )
            is UpdateEmailAction -> {
                sendEvent(AnalyticsEffect("Click Call Support To Update Email Button"))
                // Sent after the analytics effect; when both coroutines start from the main
                // thread, they reach the channel in this order.
                sendEvent(CallSupportEffect(action.email))
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(initialState: AccountRecoveryPageState): AccountRecoveryPageViewModel
    }
}
