/*
 * Reads the wizard page data saved under the key "page" into state when constructed, and answers
 * every action with the same Unit signal on actionFlow. The signal carries nothing from the
 * action, so collectors only learn that some action happened.
 */
package com.ralbevio.feature.wizard.presentation.pharmacycostconfirmation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralbevio.data.wizard.domain.model.PageData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import tr.PharmacyCostConfirmationAction
import tr.PharmacyCostConfirmationState

@HiltViewModel(assistedFactory = PharmacyCostConfirmationViewModel.Factory::class)
class PharmacyCostConfirmationViewModel @AssistedInject constructor(
    @param:Assisted initialState: PharmacyCostConfirmationState,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<PharmacyCostConfirmationState, PharmacyCostConfirmationAction>(initialState) {
    @AssistedFactory
    interface Factory {
        fun create(initialState: PharmacyCostConfirmationState): PharmacyCostConfirmationViewModel
    }

    /**
     * A rendezvous channel: each send suspends until a collector takes the value, and
     * receiveAsFlow hands each signal to one collector only.
     */
    private val actionChannel = Channel<Unit>()
    val actionFlow: Flow<Unit> = actionChannel.receiveAsFlow()

    init {
        val pageData = savedStateHandle.get<PageData.PharmacyCostConfirmationData>("page")
        // A missing key or absent context gives an empty title rather than null.
        val navigationTitle = pageData?.pharmacyCostConfirmationContext?.navigationTitle.orEmpty()
        setState { copy(pageData = pageData, navigationTitle = navigationTitle) }
    }

    override fun processImpl(action: PharmacyCostConfirmationAction) {
        viewModelScope.launch {
            actionChannel.send(Unit)
        }
    }
}
