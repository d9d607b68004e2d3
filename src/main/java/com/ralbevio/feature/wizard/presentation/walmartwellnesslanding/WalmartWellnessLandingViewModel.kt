/*
 * Holds the wellness landing page's state and turns button clicks into submit events. The page
 * comes from the SavedStateHandle key "page". It is loaded once at creation and again on each
 * entry action, and each load sets state and ends the initial load trace. Clicks become
 * WalmartSubmitEvent values, delivered through an unbuffered channel exposed as eventFlow.
 */
package com.ralbevio.feature.wizard.presentation.walmartwellnesslanding

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralbevio.data.wizard.domain.model.PageData
import kotlinx.coroutines.channels.Channel
import com.ralbevio.data.wizard.domain.model.walmartwellnesslanding.WalmartWellnessLandingForm
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import flows.EventFlowFactory
import kotlinx.coroutines.launch
import viewmodel.AssistedViewModelFactory
import base.BaseViewModel
import walmartwellness.ButtonClickAction
import walmartwellness.WalmartEntryAction
import walmartwellness.WalmartSubmitEvent
import walmartwellness.WalmartWellnessLandingAction
import walmartwellness.WalmartWellnessLandingState

@HiltViewModel(assistedFactory = WalmartWellnessLandingViewModel.Factory::class)
class WalmartWellnessLandingViewModel @AssistedInject constructor(
    @Assisted initialState : WalmartWellnessLandingState,
    val savedStateHandle: SavedStateHandle,
) : BaseViewModel<WalmartWellnessLandingState, WalmartWellnessLandingAction>(initialState){

    init {
        // If the key is absent, nothing happens and state.page stays null until a later entry
        // action finds a page.
        savedStateHandle.get<PageData.WalmartWellnessLandingData?>("page")?.let {
            pageData -> setState { copy(page = pageData) }
            // Sets the same page again through load, which also ends the initial load trace.
            viewModelScope.launch { load(pageData) }
        }
    }

    /**
     * It is a rendezvous channel, so each send suspends in its coroutine until a collector of
     * eventFlow receives the event.
     */
    val actionChannel = Channel<WalmartSubmitEvent>()
    val eventFlow = EventFlowFactory.fromChannel(actionChannel)

    override fun processImpl(action: WalmartWellnessLandingAction) {
        when (action) {
            is ButtonClickAction -> {
                // The submitted form carries the type of the button that was clicked.
                viewModelScope.launch { actionChannel.send(WalmartSubmitEvent(WalmartWellnessLandingForm(action.type))) }
            }
            is WalmartEntryAction -> {
                // Reads the handle again on every entry, so a page stored after creation is still
                // loaded; if there is none, nothing happens.
                viewModelScope.launch { savedStateHandle.get<PageData.WalmartWellnessLandingData?>("page")?.let { load(it) } }
            }
        }
    }

    /** Shows [pageData]; the page's first content is then ready. */
    private fun load(pageData: PageData.WalmartWellnessLandingData) {
        setState { copy(page = pageData) }
        // This runs on every load, including repeats from entry actions.
        endInitialLoadTrace()
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<WalmartWellnessLandingState, WalmartWellnessLandingViewModel>
}
