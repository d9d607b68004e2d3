/*
 * Prepares the US-state wizard page and passes the user's choice on as an event. In init it reads
 * the page from SavedStateHandle and builds the list of state names from the page context. It maps
 * the form's saved abbreviation to a full name, stores both in state and sends PageLoaded. Each
 * action then sends StateSelected with the action's value unchanged, without updating the state.
 */
package com.ralbevio.feature.wizard.presentation.usstatepage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralbevio.data.wizard.domain.model.PageData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import usstatepage.UsStatePageAction
import usstatepage.UsStatePageEvent
import usstatepage.UsStatePageState
import base.BaseViewModel

@HiltViewModel(assistedFactory = UsStatePageViewModel.Factory::class)
internal class UsStatePageViewModel
@AssistedInject
constructor(
    @Assisted initialState: UsStatePageState,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<UsStatePageState, UsStatePageAction>(initialState = initialState) {
    // One-shot events for the screen, delivered through a rendezvous channel
    private val actions = Channel<UsStatePageEvent>()
    val uiState = actions.receiveAsFlow()

    init {
        val page = savedStateHandle.get<PageData.UsStatePageData>("page")
        if (page != null) {
            // The names keep the order of the context's state list.
            val preloadedStates = page.usStatePageContext.states.map { it.name }.toImmutableList()
            // The form stores the abbreviation; the state shows the full name
            val preloadedState =
                page.usStatePageForm.state.takeIf { it.isNotEmpty() }?.let { stateAbbreviation ->
                    page.usStatePageContext.states.first { it.abbreviation == stateAbbreviation }.name
                }
            // For example, the form value "TX" with a context entry (TX, Texas) gives "Texas". An
            // empty form value gives null. An abbreviation with no matching entry makes first
            // throw NoSuchElementException, which fails init.
            setState {
                copy(page = page, preloadedStates = preloadedStates, selectedState = preloadedState)
            }
            // The send suspends until the screen collects uiState, so it runs in its own
            // coroutine.
            viewModelScope.launch { loadUsStatePage(page) }
        }
    }

    // selectedState in the state is not updated here; the chosen value is sent on only as a
    // StateSelected event.
    override fun processImpl(action: UsStatePageAction) {
        val selectedState = action.selectedState
        viewModelScope.launch { selectUsState(selectedState) }
    }

    private suspend fun loadUsStatePage(page: PageData.UsStatePageData) {
        actions.send(UsStatePageEvent.PageLoaded(page))
    }

    private suspend fun selectUsState(selectedState: String) {
        actions.send(UsStatePageEvent.StateSelected(selectedState))
    }

    // Hilt supplies the SavedStateHandle, and the fragment passes only the starting state through
    // create.
    @AssistedFactory
    interface Factory {
        fun create(initialState: UsStatePageState): UsStatePageViewModel
    }
}
