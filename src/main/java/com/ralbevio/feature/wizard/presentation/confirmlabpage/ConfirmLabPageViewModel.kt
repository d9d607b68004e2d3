/*
 * Holds the confirm-lab page state and turns page actions into one-shot string events for the
 * screen. On creation it loads the page data from saved state. A confirm click is tracked in
 * analytics and then its payload is emitted on eventFlow, while back emits an empty string without
 * tracking.
 */
package com.ralbevio.feature.wizard.presentation.confirmlabpage

import analytics.Ampli
import analytics.AnalyticsEvent2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.SavedStateUtils
import com.ralbevio.data.wizard.domain.model.PageData
import confirmlab.ConfirmLabAction
import confirmlab.ConfirmLabBack
import confirmlab.ConfirmLabClick
import confirmlab.ConfirmLabPageState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import viewmodel.AssistedViewModelFactory
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = ConfirmLabPageViewModel.Factory::class)
class ConfirmLabPageViewModel @AssistedInject constructor(
    @Assisted initialState: ConfirmLabPageState,
    private val ampli: Ampli,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<ConfirmLabPageState, ConfirmLabAction>(initialState) {

    init {
        val pageData = SavedStateUtils.getArgument<PageData.ConfirmLabPageData>(savedStateHandle, "page")
        setState { copy(labPageData = pageData) }
    }

    /**
     * The channel has the default capacity, so each send suspends in its own coroutine until a
     * collector takes it. receiveAsFlow hands every event to only one collector.
     */
    private val eventChannel = Channel<String>()
    val eventFlow: Flow<String> = eventChannel.receiveAsFlow()

    override fun processImpl(action: ConfirmLabAction) {
        when (action) {
            is ConfirmLabClick -> {
                val payload = action.payload
                val event = AnalyticsEvent2()
                event.eventType = "Click Confirm Lab"
                // Tracking runs before the event is queued, so the click is logged even if nothing
                // ever collects the event.
                ampli.track(event)
                viewModelScope.launch { eventChannel.send(payload) }
            }
            is ConfirmLabBack -> viewModelScope.launch { eventChannel.send("") }
        }
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<ConfirmLabPageState, ConfirmLabPageViewModel>
}
