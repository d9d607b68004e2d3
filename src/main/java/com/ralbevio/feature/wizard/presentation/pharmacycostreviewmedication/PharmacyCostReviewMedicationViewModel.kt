/*
 * Loads the required review-medication page data from the saved state handle at construction and
 * copies its navigation title into state; every action then emits one Unit on send. Unlike the
 * confirmation screen, missing page data is an error here, not a null state.
 */
package com.ralbevio.feature.wizard.presentation.pharmacycostreviewmedication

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
import ur.PharmacyCostReviewMedicationAction
import ur.PharmacyCostReviewMedicationState

@HiltViewModel(assistedFactory = PharmacyCostReviewMedicationViewModel.Factory::class)
class PharmacyCostReviewMedicationViewModel @AssistedInject constructor(
    @param:Assisted initialState: PharmacyCostReviewMedicationState,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<PharmacyCostReviewMedicationState, PharmacyCostReviewMedicationAction>(initialState) {
    @AssistedFactory
    interface Factory {
        fun create(initialState: PharmacyCostReviewMedicationState): PharmacyCostReviewMedicationViewModel
    }

    /**
     * No replay and no buffer: emit suspends until every current subscriber takes the value, and
     * with no subscriber the value is dropped.
     */
    private val _send = MutableSharedFlow<Unit>()
    val send = _send.asSharedFlow()

    init {
        val pageData = savedStateHandle.get<PageData.PharmacyCostReviewMedicationData>("page")
            ?: throw IllegalArgumentException("PharmacyCostReviewMedicationData is required")
        val navigationTitle = pageData.pharmacyCostReviewMedicationContext.navigationTitle

        setState { copy(pageData = pageData, navigationTitle = navigationTitle) }
    }

    override fun processImpl(action: PharmacyCostReviewMedicationAction) {
        viewModelScope.launch {
            _send.emit(Unit)
        }
    }
}
