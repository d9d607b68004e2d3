/*
 * Holds the state of the lab weekly hours page. On construction it reads the "page" entry from
 * saved state and sets the state from it. Each field action then launches a coroutine in
 * viewModelScope that passes the entered weekly hours to saveField. Events are exposed as a flow
 * read from a channel.
 */
package com.ralbevio.feature.wizard.presentation.labweeklyhourspage

import analytics.Ampli
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.SavedStateUtils
import com.ralbevio.data.wizard.domain.model.PageData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import labhours.LabWeeklyHoursPageFieldAction
import labhours.LabWeeklyHoursPageState

@HiltViewModel(assistedFactory = LabWeeklyHoursPageViewModel.Factory::class)
class LabWeeklyHoursPageViewModel @AssistedInject constructor(
    @Assisted initialState: LabWeeklyHoursPageState,
    private val ampli: Ampli,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<LabWeeklyHoursPageState, LabWeeklyHoursPageFieldAction>(initialState) {
    /**
     * This block runs before the eventChannel and events initializers below it, so it must not
     * touch them.
     */
    init {
        // The saved-state handle comes from the fragment's arguments, so the page data must be put
        // there under "page" by whoever opens the fragment.
        val page = SavedStateUtils.requireValue<PageData.LabWeeklyHoursPageData>(savedStateHandle, "page")
        setState { LabWeeklyHoursPageState.from(page = page) }
    }

    /**
     * A rendezvous channel: a send suspends until a collector takes the event, and receiveAsFlow
     * gives each event to only one collector.
     */
    private val eventChannel = Channel<Any>()
    val events: Flow<Any> = eventChannel.receiveAsFlow()

    /**
     * The save runs in viewModelScope, so it is cancelled when the view model is cleared.
     */
    override fun processImpl(action: LabWeeklyHoursPageFieldAction) {
        when (action) {
            is LabWeeklyHoursPageFieldAction -> viewModelScope.launch {
                saveField(weeklyHours = action.weeklyHours)
            }
        }
    }

    private suspend fun saveField(weeklyHours: String) {
    }

    /**
     * Hilt supplies ampli and savedStateHandle; callers give only the initial state, as the
     * fragment does through withCreationCallback.
     */
    @AssistedFactory
    interface Factory {
        fun create(initialState: LabWeeklyHoursPageState): LabWeeklyHoursPageViewModel
    }
}
