/*
 * Holds the empty-pharmacy-results page's state. On creation it reads the page data saved under
 * "page", stores it and shows its message and options. Each selection the page sends is wrapped in
 * an EmptyPharmacyResultsAction and passed through a channel, which the fragment collects to
 * submit the answer.
 */
package com.ralbevio.feature.wizard.presentation.emptypharmacyresultspage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.emptypharmacyresultspage.EmptyPharmacySearchListSelection
import emptypharmacyresults.EmptyPharmacyAction
import emptypharmacyresults.EmptyPharmacyResultsAction
import emptypharmacyresults.EmptyPharmacyResultsState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import base.BaseViewModel
import base.requireValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import viewmodel.AssistedViewModelFactory

@HiltViewModel(assistedFactory = EmptyPharmacyResultsPageViewModel.Factory::class)
class EmptyPharmacyResultsPageViewModel @AssistedInject constructor(
    @Assisted initialState: EmptyPharmacyResultsState,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<EmptyPharmacyResultsState, EmptyPharmacyAction>(initialState) {

    init {
        // The value is stored and loaded directly, with no branch for a missing entry.
        val pageData = savedStateHandle.requireValue<PageData.EmptyPharmacyResultsPageData>("page")

        setState {
            copy(data = pageData)
        }

        // The message and options are taken from the page's context in a launched coroutine, after
        // data has been set.
        viewModelScope.launch { loadResults(pageData) }
    }

    // Created only after the initial load has been launched.
    private val actions = Channel<EmptyPharmacyResultsAction>()
    /**
     * The channel has no buffer, so each send suspends its coroutine until the fragment collects
     * it. Each selection gets its own coroutine.
     */
    val actionsFlow = actions.receiveAsFlow()

    override fun processImpl(action: EmptyPharmacyAction) {
        // The single branch matches every EmptyPharmacyAction, so each action carries a selection
        // to forward.
        when (action) {
            is EmptyPharmacyAction -> {
                val selection: EmptyPharmacySearchListSelection = action.selection
                viewModelScope.launch { loadSelection(selection) }
            }
        }
    }

    /** Shows the page's message and its ways on. */
    private fun loadResults(pageData: PageData.EmptyPharmacyResultsPageData) {
        val context = pageData.emptyPharmacyResultsPageContext
        setState { copy(message = context.message, options = context.options) }
    }

    /** Hands the member's choice on to be sent. */
    private suspend fun loadSelection(selection: EmptyPharmacySearchListSelection) {
        actions.send(EmptyPharmacyResultsAction(selection))
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<EmptyPharmacyResultsState, EmptyPharmacyResultsPageViewModel>
}
