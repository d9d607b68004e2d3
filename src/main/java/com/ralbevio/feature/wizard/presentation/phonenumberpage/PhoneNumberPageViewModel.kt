/*
 * Holds the phone number page state and turns screen actions into events for the fragment. Unlike
 * the pharmacy pages, the "page" entry is optional. When it is present, it is stored and a
 * PageLoaded event is sent. In every case, the support phone number from AppConfig is copied into
 * state. Submit and Back only emit events, leaving the fragment to read the entered number from
 * state.
 */
package com.ralbevio.feature.wizard.presentation.phonenumberpage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralbevio.data.wizard.domain.model.PageData
import config.AppConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import viewmodel.AssistedViewModelFactory
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import base.BaseViewModel
import phonenumber.PhoneNumberAction
import phonenumber.PhoneNumberEvent
import phonenumber.PhoneNumberState
import phonenumber.PhoneNumberStateUpdate

@HiltViewModel(assistedFactory = PhoneNumberPageViewModel.Factory::class)
class PhoneNumberPageViewModel
@AssistedInject
constructor(
    @Assisted initialState : PhoneNumberState,
    savedStateHandle : SavedStateHandle,
    private val appConfig : AppConfig
) : BaseViewModel<PhoneNumberState, PhoneNumberAction>(initialState) {

    // The PageLoaded event sent from init suspends on this rendezvous channel until the fragment
    // starts collecting in onViewCreated.
    private val eventChannel = Channel<PhoneNumberEvent>()

    val events : Flow<PhoneNumberEvent> = eventChannel.receiveAsFlow()

    init {
        // This is a nullable read, so a missing entry skips page setup instead of failing.
        val page : PageData.PhoneNumberPageData? = savedStateHandle["page"]
        if(page != null) {
            setState { copy(pageData = page) }
            viewModelScope.launch { eventChannel.send(PhoneNumberEvent.PageLoaded(page)) }
        }
        // This runs whether or not a page was found.
        setState { copy(supportPhoneNumber = appConfig.supportPhoneNumber) }
    }

    override fun processImpl(action : PhoneNumberAction) {
        when (action) {

            is PhoneNumberAction.Update -> {
                // The code, number and error are applied together as one update value rather than
                // through a copy lambda.
                setState(
                    PhoneNumberStateUpdate(
                        code = action.code,
                        number = action.number,
                        error = action.error
                    )
                )
            }

            is PhoneNumberAction.Submit -> {
                // The event carries no number. The fragment reads phoneNumber from state and
                // chooses manual entry when it is null.
                viewModelScope.launch { eventChannel.send(PhoneNumberEvent.Submit) }
            }

            is PhoneNumberAction.Back -> {
                // The fragment forwards this event to the activity's back-press dispatcher.
                viewModelScope.launch { eventChannel.send(PhoneNumberEvent.Back) }
            }

        }
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<PhoneNumberState, PhoneNumberPageViewModel>
}
