package com.ralbevio.feature.wizard.presentation.pickappointmentduration

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import appointmentduration.DurationTapped
import appointmentduration.InitialLoadJob
import appointmentduration.PickAppointmentDurationState
import base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.DispatcherProvider
import javax.inject.Inject
import jobs.ViewModelJob
import kotlinx.coroutines.launch
import o70.s_2

@HiltViewModel
class PickAppointmentDurationViewModel @Inject constructor(
    initialState: PickAppointmentDurationState,
    val dispatcherProvider: DispatcherProvider,
    val savedStateHandle: SavedStateHandle,
): BaseViewModel<PickAppointmentDurationState, DurationTapped>(initialState) {
    init {
        // Properties and init blocks run in declaration order, so eventChannel and events are
        // still unassigned when this launch call is made.
        viewModelScope.launch(dispatcherProvider.getDefaultContext(), block = InitialLoadJob(this, null))
    }

    val eventChannel = Channel()
    val events = s_2.y(eventChannel)

    override fun processImpl(action: DurationTapped) {
        when (action) {
            is DurationTapped -> {
                val durationId = action.id
                // Every tap starts its own coroutine, and earlier ones are not cancelled, so rapid
                // taps can run overlapping jobs.
                viewModelScope.launch(
                    dispatcherProvider.getDefaultContext(),
                    block = ViewModelJob(this, durationId, null, 5)
                )
            }
        }
    }
}
