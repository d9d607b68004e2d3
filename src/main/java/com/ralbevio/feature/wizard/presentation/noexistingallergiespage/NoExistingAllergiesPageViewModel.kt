/*
 * Turns the allergy page's three button actions into analytics events and a one-shot selection for
 * the screen. processImpl maps each action to an event name and a
 * NoExistingAllergiesActionSelection, tracks the event through Ampli, then posts the selection on
 * a conflated channel. The fragment collects actions and submits each selection as the page
 * answer.
 */
package com.ralbevio.feature.wizard.presentation.noexistingallergiespage

import analytics.Ampli
import analytics.AnalyticsEvent as ClickAddAllergyEvent
import analytics.AnalyticsEvent as ClickAllergyEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralbevio.data.wizard.domain.model.noexistingallergiespage.NoExistingAllergiesActionSelection
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import viewmodel.AssistedViewModelFactory
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import noallergiespage.NoExistingAllergiesAction
import noallergiespage.NoExistingAllergiesState
import base.BaseViewModel

@HiltViewModel(assistedFactory = NoExistingAllergiesPageViewModel.Factory::class)
class NoExistingAllergiesPageViewModel @AssistedInject constructor(
    @Assisted initialState: NoExistingAllergiesState,
    private val ampli: Ampli,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<NoExistingAllergiesState, NoExistingAllergiesAction>(
    initialState = initialState
) {
    // Conflated: only the latest selection is kept until it is consumed
    private val actionFlow = Channel<NoExistingAllergiesActionSelection>(Channel.CONFLATED)

    /**
     * receiveAsFlow hands each selection to a single collector; a selection sent while nobody
     * collects stays in the channel until collection resumes, and any later selection replaces it.
     */
    val actions: Flow<NoExistingAllergiesActionSelection> = actionFlow.receiveAsFlow()

    /**
     * Launched because send is a suspend call; on a conflated channel it does not suspend, so the
     * coroutine finishes at once.
     */
    private fun submitSelection(action: NoExistingAllergiesActionSelection) {
        viewModelScope.launch { actionFlow.send(action) }
    }

    /**
     * Tracking always comes before submitting; for example, NoAllergies tracks "Click No
     * Allergies" and then sends NO_ALLERGIES_TO_REPORT.
     */
    override fun processImpl(action: NoExistingAllergiesAction) {
        when (action) {
            NoExistingAllergiesAction.AddAllergy -> {
                // Both import aliases name the same AnalyticsEvent type, so only the eventType
                // string tells the three clicks apart.
                ampli.track(ClickAddAllergyEvent().apply { eventType = "Click Add Allergy" })
                submitSelection(NoExistingAllergiesActionSelection.ADD_ALLERGY)
            }

            NoExistingAllergiesAction.NoAllergies -> {
                ampli.track(ClickAllergyEvent().apply { eventType = "Click No Allergies" })
                submitSelection(
                    NoExistingAllergiesActionSelection.NO_ALLERGIES_TO_REPORT
                )
            }

            NoExistingAllergiesAction.SkipAllergy -> {
                ampli.track(ClickAllergyEvent().apply { eventType = "Click Skip Allergy" })
                submitSelection(
                    NoExistingAllergiesActionSelection.SKIP
                )
            }
        }
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<NoExistingAllergiesState, NoExistingAllergiesPageViewModel>
}
