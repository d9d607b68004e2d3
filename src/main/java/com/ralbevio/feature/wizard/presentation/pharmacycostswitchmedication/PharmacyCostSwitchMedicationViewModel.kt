/*
 * Keeps the state of the switch-medication screen: optional page data and its title are loaded
 * once at construction, then actions update option selection, details visibility and consent. Only
 * the next action produces output, emitting its actionId string on send for a collector to act on;
 * all other actions only change state.
 */
package com.ralbevio.feature.wizard.presentation.pharmacycostswitchmedication

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralbevio.data.wizard.domain.model.PageData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import wr.SwitchMedicationAction
import wr.SwitchMedicationContent
import wr.SwitchMedicationHideDetailsAction
import wr.SwitchMedicationNextAction
import wr.SwitchMedicationOptionSelected
import wr.SwitchMedicationShowDetailsAction
import wr.SwitchMedicationState
import wr.SwitchMedicationToggleConsentAction

@HiltViewModel(assistedFactory = PharmacyCostSwitchMedicationViewModel.Factory::class)
class PharmacyCostSwitchMedicationViewModel @AssistedInject constructor(
    @param:Assisted initialState: SwitchMedicationState,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<SwitchMedicationState, SwitchMedicationAction>(initialState) {
    @AssistedFactory
    interface Factory {
        fun create(initialState: SwitchMedicationState): PharmacyCostSwitchMedicationViewModel
    }

    private val _send = MutableSharedFlow<String>()
    val send = _send.asSharedFlow()

    init {
        // When "page" is absent the initial state is kept unchanged, unlike the review-medication
        // screen, which throws.
        savedStateHandle.get<PageData.PharmacyCostSwitchMedicationData>("page")?.let { pageData ->
            val navigationTitle = pageData.pharmacyCostSwitchMedicationContext.navigationTitle
            setState { copy(pageData = pageData, navigationTitle = navigationTitle) }
        }
    }

    override fun processImpl(action: SwitchMedicationAction) {
        when (action) {
            is SwitchMedicationOptionSelected -> {
                val optionId = action.optionId
                val optionTitle = action.optionTitle
                // Each selection replaces the whole content with true as its third field, so
                // picking the same option twice leaves an equal state.
                setState { copy(selectedOption = SwitchMedicationContent(optionId, optionTitle, true)) }
            }

            is SwitchMedicationShowDetailsAction -> {
                setState { copy(isDetailsVisible = true) }
            }

            is SwitchMedicationHideDetailsAction -> {
                setState { copy(isDetailsVisible = false) }
            }

            is SwitchMedicationToggleConsentAction -> {
                // Flips the value read from the current state: false becomes true, and a second
                // toggle restores false.
                setState { copy(isConsentChecked = !isConsentChecked) }
            }

            is SwitchMedicationNextAction -> {
                // actionId is read before launching so the coroutine emits this action's value;
                // with no subscriber the emitted value is dropped.
                val actionId = action.actionId
                viewModelScope.launch {
                    _send.emit(actionId)
                }
            }
        }
    }
}
