/*
 * Drives the appointment-duration picker. On creation it loads the page stored under "page" in the
 * saved state and copies its durations into the screen state. Each DurationTapped action marks
 * that duration as selected and emits its id as a one-shot event. Both steps run on the default
 * context supplied by DispatcherProvider.
 */
package com.ralbevio.feature.wizard.presentation.pickappointmentduration

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import appointmentduration.DurationTapped
import appointmentduration.PickAppointmentDurationState
import base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import viewmodel.AssistedViewModelFactory
import dispatchers.DispatcherProvider
import com.ralbevio.data.wizard.domain.model.PageData
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = PickAppointmentDurationViewModel.Factory::class)
class PickAppointmentDurationViewModel @AssistedInject constructor(
    @Assisted initialState: PickAppointmentDurationState,
    val dispatcherProvider: DispatcherProvider,
    val savedStateHandle: SavedStateHandle,
): BaseViewModel<PickAppointmentDurationState, DurationTapped>(initialState) {
    init {
        // Loading runs in a coroutine, so the screen can briefly show the initial empty list
        // before the durations arrive. With no stored page the coroutine returns and the state is
        // left unchanged.
        viewModelScope.launch(dispatcherProvider.getDefaultContext()) {
            // The page's durations, from the "page" entry
            val page = savedStateHandle.get<PageData.PickAppointmentDurationData>("page") ?: return@launch
            setState { copy(pageData = page, durations = page.pickAppointmentDurationContext.durations) }
        }
    }

    val eventChannel = Channel<String>()
    val events = eventChannel.receiveAsFlow()

    override fun processImpl(action: DurationTapped) {
        when (action) {
            is DurationTapped -> {
                val durationId = action.id
                // The selection is set before the id is sent. Because the channel has no buffer,
                // send suspends until a collector takes the id.
                viewModelScope.launch(dispatcherProvider.getDefaultContext()) {
                    setState { copy(selectedId = durationId) }
                    eventChannel.send(durationId)
                }
            }
        }
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<PickAppointmentDurationState, PickAppointmentDurationViewModel>
}
