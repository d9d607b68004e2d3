/*
 * Keeps the add-custom-allergy-details page state and sends effects down a conflated channel. On
 * creation it loads any page data saved under "page" and always sends a SubmitCustomAllergyEffect,
 * while the cancel action sends a LoadPreferencesEffect. Name edits go through the state's
 * setName, while reaction edits copy only the reaction into the form and leave its other fields as
 * they were. Every effect carries eventsFlow, the flow it is delivered on.
 */
package com.ralbevio.feature.wizard.presentation.addcustomallergydetailspage

import addcustomallergy.AddCustomAllergyAction
import addcustomallergy.AddCustomAllergyCancelAction
import addcustomallergy.AddCustomAllergyDetailsEffect
import addcustomallergy.AddCustomAllergyDetailsPageState
import addcustomallergy.LoadPreferencesEffect
import addcustomallergy.NameChangedAction
import addcustomallergy.SubmitCustomAllergyEffect
import analytics.Ampli
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import addcustomallergy.ReactionChangedAction
import com.ralbevio.data.wizard.domain.model.PageData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.DispatcherProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = AddCustomAllergyDetailsPageViewModel.Factory::class)
internal class AddCustomAllergyDetailsPageViewModel @AssistedInject constructor(
    @Assisted initialState: AddCustomAllergyDetailsPageState,
    private val dispatcherProvider: DispatcherProvider,
    private val ampli: Ampli,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<AddCustomAllergyDetailsPageState, AddCustomAllergyAction>(initialState) {

    /**
     * Conflated, so send never suspends and only the newest uncollected effect survives: a cancel
     * before collection starts replaces the effect queued by init.
     */
    private val events = Channel<AddCustomAllergyDetailsEffect>(Channel.CONFLATED)
    val eventsFlow = events.receiveAsFlow()

    init {
        savedStateHandle.get<PageData.AddCustomAllergyDetailsPageData>("page")?.let { page -> setState { load(page) } }
        viewModelScope.launch(dispatcherProvider.main) { events.send(SubmitCustomAllergyEffect(eventsFlow)) }
    }

    override fun processImpl(action: AddCustomAllergyAction) {
        when (action) {
            is NameChangedAction -> setState { setName(action.name) }
            is ReactionChangedAction -> setState { copy(form = form.copy(reaction = action.reaction)) }
            // Matched by value with equals rather than by type, unlike the other branches.
            AddCustomAllergyCancelAction -> viewModelScope.launch(dispatcherProvider.main) {
                events.send(LoadPreferencesEffect(eventsFlow))
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(initialState: AddCustomAllergyDetailsPageState): AddCustomAllergyDetailsPageViewModel
    }

}
