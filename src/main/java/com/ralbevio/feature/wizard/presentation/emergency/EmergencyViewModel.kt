/*
 * Holds the emergency page's state. On creation it stores the page data saved under "page" and
 * shows its emergency phone number. Every action the page sends emits a Continue event on a shared
 * flow, which the fragment turns into the page's answer.
 */
package com.ralbevio.feature.wizard.presentation.emergency

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralbevio.data.wizard.domain.model.PageData
import emergency.EmergencyAction
import emergency.EmergencyNavigationEvent
import emergency.EmergencyState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import base.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import viewmodel.AssistedViewModelFactory

@HiltViewModel(assistedFactory = EmergencyViewModel.Factory::class)
class EmergencyViewModel @AssistedInject constructor(
    @Assisted initialState: EmergencyState,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<EmergencyState, EmergencyAction>(initialState) {

    /**
     * There is no replay or buffer: emit waits until each current collector takes the event, and
     * with no collector the event is dropped.
     */
    private val events = MutableSharedFlow<EmergencyNavigationEvent>()
    val eventsFlow = events.asSharedFlow()

    init {
        // Without a "page" entry, data stays null and the phone number stays empty.
        savedStateHandle.get<PageData.EmergencyData>("page")?.let {
            setState { copy(data = it) }
            viewModelScope.launch { loadPage(it) }
        }
    }

    override fun processImpl(action: EmergencyAction) {
        // The single branch matches every EmergencyAction, so any action continues the page.
        when (action) {
            is EmergencyAction -> viewModelScope.launch { handleAction() }
        }
    }

    /** Shows the emergency number the page names. */
    private fun loadPage(page: PageData.EmergencyData) {
        setState { copy(phoneNumber = page.emergencyContext.emergencyPhoneNumber) }
    }

    /** The member read the warning: the page moves on. */
    private suspend fun handleAction() {
        events.emit(EmergencyNavigationEvent.Continue)
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<EmergencyState, EmergencyViewModel>
}
