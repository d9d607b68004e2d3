/*
 * Holds the state for the wizard payment-method screen: it maps each Action to a
 * PaymentMethodStatus and sends error messages out as one-shot string events. Init runs when the
 * view model is created, so the status starts as READY. The events flow has no replay, so a
 * message emitted while nothing collects it is dropped.
 */
package com.ralbevio.feature.payment.presentation.paymentmethod.wizard

import analytics.Ampli
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import paymentmethod.Action
import paymentmethod.PaymentMethodStatus
import paymentmethod.WizardPaymentMethodState

@HiltViewModel(assistedFactory = WizardPaymentMethodViewModel.Factory::class)
class WizardPaymentMethodViewModel @AssistedInject constructor(
    @Assisted initialState: WizardPaymentMethodState,
    val dispatcherProvider: DispatcherProvider,
    val ampli: Ampli,
    val savedStateHandle: SavedStateHandle
) : BaseViewModel<WizardPaymentMethodState, Action>(initialState) {

    private val _events = MutableSharedFlow<String>()
    val events = _events.asSharedFlow()

    /**
     * Runs Init in a coroutine on the main dispatcher, not straight from the constructor.
     */
    init {
        viewModelScope.launch(dispatcherProvider.main) {
            process(Action.Init)
        }
    }

    override fun processImpl(action: Action) {
        when (action) {
            is Action.Init -> setState { copy(paymentMethodStatus = PaymentMethodStatus.READY) }
            is Action.Continue -> setState {
                copy(
                    paymentMethodStatus = PaymentMethodStatus.CONTINUE
                )
            }
            is Action.Loading -> setState { copy(paymentMethodStatus = PaymentMethodStatus.LOADING) }
            is Action.Error -> {
                // The status changes at once; the message is emitted afterwards in its own
                // coroutine.
                setState { copy(paymentMethodStatus = PaymentMethodStatus.UNKNOWN_ERROR) }
                val errorMessage = action.errorMessage
                // emit can suspend until collectors take the value, and processImpl is not a
                // suspend function, so it runs in viewModelScope.
                viewModelScope.launch(dispatcherProvider.main) {
                    _events.emit(errorMessage)
                }
            }
        }
    }

    /**
     * The fragment calls this through its creation callback and passes a new
     * WizardPaymentMethodState.
     */
    @AssistedFactory
    interface Factory {
        fun create(initialState: WizardPaymentMethodState): WizardPaymentMethodViewModel
    }
}
