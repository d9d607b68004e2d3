/*
 * Backs the phone verification page. On creation it reads the page data stored under "page" in the
 * saved state, copies that page and its phone number into the screen state, and announces the load
 * once as a one-shot event. The page accepts no actions, so its action type is Nothing.
 */
package com.ralbevio.feature.wizard.presentation.phoneverificationpage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.ralbevio.data.wizard.domain.model.PageData
import kotlinx.coroutines.channels.Channel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.receiveAsFlow
import viewmodel.AssistedViewModelFactory
import kotlinx.coroutines.launch
import phoneverification.PhoneVerificationEvent
import phoneverification.PhoneVerificationPageState

@HiltViewModel(assistedFactory = PhoneVerificationPageViewModel.Factory::class)
class PhoneVerificationPageViewModel @AssistedInject constructor(
    @Assisted initialState: PhoneVerificationPageState,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<PhoneVerificationPageState, Nothing>(initialState) {
    /**
     * This is an unbuffered channel, so send suspends until a collector takes the event, and
     * receiveAsFlow hands each event to only one collector.
     */
    val eventChannel = Channel<PhoneVerificationEvent>()
    val events = eventChannel.receiveAsFlow()

    init {
        // If no page is stored, the state stays as it was seeded and no PageLoaded event is sent.
        val page = savedStateHandle.get<PageData.PhoneVerificationPageData>("page")
        page?.let {
            setState { copy(page = it, phoneNumber = it.phoneVerificationPageContext.phoneNumber.orEmpty()) }
            viewModelScope.launch { eventChannel.send(PhoneVerificationEvent.PageLoaded(it)) }
        }
    }

    override fun processImpl(action: Nothing) {
        // This page has no actions to handle.
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<PhoneVerificationPageState, PhoneVerificationPageViewModel>
}
