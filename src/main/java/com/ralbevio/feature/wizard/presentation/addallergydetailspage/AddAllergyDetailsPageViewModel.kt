/*
 * Keeps the add-allergy-details page state and turns back presses into effects. On creation it
 * loads any page data found under "page" in the saved state, and it always sends a
 * LoadAllergyEffect, whether or not data was found. A back press sends a SubmitAllergyEffect, and
 * an edit replaces the whole form in state. Each effect carries eventsFlow, the same flow it is
 * delivered on.
 */
package com.ralbevio.feature.wizard.presentation.addallergydetailspage

import addallergy.AddAllergyDetailsAction
import addallergy.AddAllergyDetailsEffect
import addallergy.AddAllergyDetailsPageState
import addallergy.LoadAllergyEffect
import addallergy.SubmitAllergyEffect
import analytics.Ampli
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.ralbevio.data.wizard.domain.model.PageData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.DispatcherProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = AddAllergyDetailsPageViewModel.Factory::class)
internal class AddAllergyDetailsPageViewModel @AssistedInject constructor(
    @Assisted initialState: AddAllergyDetailsPageState,
    private val dispatcherProvider: DispatcherProvider,
    private val ampli: Ampli,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<AddAllergyDetailsPageState, AddAllergyDetailsAction>(initialState) {

    /**
     * Conflated: a send never waits, and an effect not yet collected is replaced by the next one,
     * so a back press before anyone collects drops the pending LoadAllergyEffect.
     */
    private val events = Channel<AddAllergyDetailsEffect>(Channel.CONFLATED)
    val eventsFlow = events.receiveAsFlow()

    init {
        savedStateHandle.get<PageData.AddAllergyDetailsPageData>("page")?.let { page -> setState { load(page) } }
        viewModelScope.launch(dispatcherProvider.main) { events.send(LoadAllergyEffect(eventsFlow)) }
    }

    override fun processImpl(action: AddAllergyDetailsAction) {
        when (action) {
            is AddAllergyDetailsAction.BackPressed -> viewModelScope.launch(dispatcherProvider.main) {
                events.send(SubmitAllergyEffect(eventsFlow))
            }
            is AddAllergyDetailsAction.Edit -> setState { copy(form = action.form) }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(initialState: AddAllergyDetailsPageState): AddAllergyDetailsPageViewModel
    }
}
