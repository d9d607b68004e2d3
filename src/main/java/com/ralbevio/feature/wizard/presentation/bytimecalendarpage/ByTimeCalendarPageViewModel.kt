/*
 * Forwards every page action as a value on an event channel and never changes the state. The view
 * model first sends its starting state. After that, each date, time slot, back or next action
 * launches its own coroutine that sends the date, the slot or the action object. Values leave only
 * through events.
 */
package com.ralbevio.feature.wizard.presentation.bytimecalendarpage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import bytimecalendar.BackClicked
import bytimecalendar.ByTimeCalendarPageAction
import bytimecalendar.ByTimeCalendarPageState
import bytimecalendar.DateSelected
import bytimecalendar.NextClicked
import bytimecalendar.TimeSlotSelected
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = ByTimeCalendarPageViewModel.Factory::class)
class ByTimeCalendarPageViewModel @AssistedInject constructor(
    @Assisted initialState: ByTimeCalendarPageState,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<ByTimeCalendarPageState, ByTimeCalendarPageAction>(initialState) {

    /**
     * The channel has default capacity, so each send suspends its coroutine until a collector of
     * events takes the value. Each value reaches just one collector.
     */
    val eventChannel = Channel<Any>()
    val events: Flow<Any> = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            // The first event is the state passed to the factory.
            eventChannel.send(stateValue)
        }
    }

    override fun processImpl(action: ByTimeCalendarPageAction) {
        when (action) {
            is DateSelected -> {
                val date = action.date
                viewModelScope.launch {
                    eventChannel.send(date)
                }
            }

            is TimeSlotSelected -> {
                val slot = action.slot
                viewModelScope.launch {
                    eventChannel.send(slot)
                }
            }

            is BackClicked -> {
                viewModelScope.launch {
                    eventChannel.send(BackClicked)
                }
            }

            is NextClicked -> {
                viewModelScope.launch {
                    eventChannel.send(NextClicked)
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * Hilt supplies SavedStateHandle, so only the state comes from the caller.
         */
        fun create(initialState: ByTimeCalendarPageState): ByTimeCalendarPageViewModel
    }
}
