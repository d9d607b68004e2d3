/*
 * Holds the pharmacy results page state and turns screen actions into one-shot events. On creation
 * it reads the required "page" entry from the saved state handle, stores it in state and reports a
 * page view through Ampli. Each action carries a pharmacy id, which is forwarded as a
 * PharmacySelected event.
 */
package com.ralbevio.feature.wizard.presentation.pharmacyresultspage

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
import pharmacyresults.PharmacyResultsEvent
import pharmacyresults.PharmacyResultsState
import pharmacyresults.ScreenStateReducer

@HiltViewModel(assistedFactory = PharmacyResultsPageViewModel.Factory::class)
class PharmacyResultsPageViewModel
@AssistedInject
constructor(
    @Assisted initialState : PharmacyResultsState, private val ampli: Ampli, savedStateHandle: SavedStateHandle) :
BaseViewModel<PharmacyResultsState, ScreenStateReducer>(initialState) {

    // This is a rendezvous channel. Each send suspends in its own coroutine until a collector
    // takes the event, so events wait instead of being dropped.
    private val eventChannel = Channel<PharmacyResultsEvent>()

    val events : Flow<PharmacyResultsEvent> = eventChannel.receiveAsFlow()

    init {
        val page : PageData.PharmacyResultsPageData = SavedStateUtils.getRequired(savedStateHandle, "page")
        setState { copy(pageData = page) }
        // The page view is reported off the init path and is cancelled with viewModelScope.
        viewModelScope.launch { ampli.pageViewed(page) }
    }

    override fun processImpl(action : ScreenStateReducer) {
        // The single branch matches every action, because action already has that type.
        when (action) {
            is ScreenStateReducer -> {
                val pharmacyId = action.value
                viewModelScope.launch { eventChannel.send(PharmacyResultsEvent.PharmacySelected(pharmacyId)) }
            }
        }
    }


    // Hilt uses this factory to pass the fragment's initial state as the assisted argument.
    @AssistedFactory
    interface Factory : AssistedViewModelFactory<PharmacyResultsState, PharmacyResultsPageViewModel>
}
