/*
 * Turns the wizard page data and user choices into one-shot events for the urgent-care selection
 * screen. In init it reads the page from SavedStateHandle under "page", stores it in state and
 * sends PageLoaded. Each action then sends UrgentCareSelected carrying the action's flag. A
 * selection changes no state; it only emits the event. When the page is missing, init does nothing
 * and the state keeps its initial values.
 */
package com.ralbevio.feature.wizard.presentation.urgentcareselectionpage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralbevio.data.wizard.domain.model.PageData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import urgentcareselectionpage.UrgentCareSelectionPageAction
import urgentcareselectionpage.UrgentCareSelectionPageEvent
import urgentcareselectionpage.UrgentCareSelectionPageState
import base.BaseViewModel

@HiltViewModel(assistedFactory = UrgentCareSelectionPageViewModel.Factory::class)
internal class UrgentCareSelectionPageViewModel
@AssistedInject
constructor(
    @Assisted initialState: UrgentCareSelectionPageState,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<UrgentCareSelectionPageState, UrgentCareSelectionPageAction>(initialState) {

    // One-shot events for the screen, delivered through a rendezvous channel
    private val actions = Channel<UrgentCareSelectionPageEvent>()
    // Sends suspend until the screen collects, so the PageLoaded sent from init waits until
    // collection begins.
    val uiState = actions.receiveAsFlow()

    init {
        val page = savedStateHandle.get<PageData.UrgentCareSelectionPageData>("page")
        // Without a page, no state is set and no PageLoaded is sent, but later actions still emit
        // selection events.
        if (page != null) {
            setState {
                copy(page = page)
            }
            // init cannot suspend, so the send runs in its own coroutine and waits there for a
            // collector.
            viewModelScope.launch {
                loadUrgentCareOptions(page)
            }
        }
    }

    // Each action launches its own send, so processImpl returns at once even while an earlier
    // event is still waiting for a collector.
    override fun processImpl(action: UrgentCareSelectionPageAction) {
        val selectedUrgentCare = action.selectedUrgentCare
        viewModelScope.launch {
            selectUrgentCare(selectedUrgentCare)
        }
    }

    // Nothing is fetched here; the page already read in init is only forwarded as an event.
    private suspend fun loadUrgentCareOptions(page: PageData.UrgentCareSelectionPageData) {
        actions.send(UrgentCareSelectionPageEvent.PageLoaded(page))
    }

    private suspend fun selectUrgentCare(selectedUrgentCare: Boolean) {
        actions.send(UrgentCareSelectionPageEvent.UrgentCareSelected(selectedUrgentCare))
    }

    // Hilt supplies the SavedStateHandle, and the fragment passes only the starting state through
    // create.
    @AssistedFactory
    interface Factory {
        fun create(
            initialState: UrgentCareSelectionPageState
        ): UrgentCareSelectionPageViewModel
    }
}
