/*
 * Keeps the pharmacy search page state and turns screen actions into one-shot events. Init reads
 * the required "page" entry, stores it in state and logs a page view. Reset and Clear only emit
 * their matching events. Select and Search first write their value into state and then both emit
 * the same Search event.
 */
package com.ralbevio.feature.wizard.presentation.pharmacysearchpage

import analytics.Ampli
import analytics.pageViewed
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralbevio.data.wizard.domain.model.PageData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import viewmodel.AssistedViewModelFactory
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import base.BaseViewModel
import base.SavedStateUtils
import pharmacysearch.PharmacySearchAction
import pharmacysearch.PharmacySearchEvent
import pharmacysearch.PharmacySearchState

@HiltViewModel(assistedFactory = PharmacySearchPageViewModel.Factory::class)
class PharmacySearchPageViewModel
@AssistedInject
constructor(
    @Assisted initialState : PharmacySearchState,
    private val ampli : Ampli,
    savedStateHandle : SavedStateHandle
) : BaseViewModel<PharmacySearchState, PharmacySearchAction>(initialState) {

    // This is an unbuffered channel. Each send waits in its own coroutine until a collector of
    // events receives it.
    private val eventChannel = Channel<PharmacySearchEvent>()

    val events : Flow<PharmacySearchEvent> = eventChannel.receiveAsFlow()

    init {
        val page : PageData.PharmacySearchPageData = SavedStateUtils.getRequired(savedStateHandle, "page")
        setState { copy(pageData = page) }
        // Page-view logging runs asynchronously and stops if viewModelScope is cancelled.
        viewModelScope.launch { ampli.pageViewed(page) }
    }

    override fun processImpl(action : PharmacySearchAction) {
        when (action) {
            is PharmacySearchAction.Reset ->
                viewModelScope.launch { eventChannel.send(PharmacySearchEvent.Reset) }
            is PharmacySearchAction.Clear ->
                viewModelScope.launch { eventChannel.send(PharmacySearchEvent.Clear) }
            is PharmacySearchAction.Select -> {
                // The Search event carries no value, so the selection reaches the collector only
                // through state. State is updated before the send is launched.
                val value = action.value
                setState { copy(selectedPharmacy = value) }
                viewModelScope.launch { eventChannel.send(PharmacySearchEvent.Search) }
            }
            is PharmacySearchAction.Search -> {
                // This branch sends the same event as Select. A collector tells the two apart only
                // by which state field changed.
                val value = action.value
                setState { copy(query = value) }
                viewModelScope.launch { eventChannel.send(PharmacySearchEvent.Search) }
            }
        }
    }


    // Hilt uses this factory to supply the fragment's initial state as the assisted argument.
    @AssistedFactory
    interface Factory : AssistedViewModelFactory<PharmacySearchState, PharmacySearchPageViewModel>
}
