/*
 * Reads the visit's refreshed cost in two steps that must run in order. Initialize copies the
 * visit id from the saved state, and Load uses that id to call the cost use case. The result is
 * recorded as amount, explanation and link, or as the error message.
 */
package com.ralbevio.feature.visits.presentation.appointments.detail.costrefresh

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import costrefresh.CostRefreshIntent
import costrefresh.CostRefreshState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import visits.VisitCostRefreshUseCaseImpl

/** The visit detail's refreshed cost: the visit's cost estimated anew. */
@HiltViewModel(assistedFactory = CostRefreshViewModel.Factory::class)
class CostRefreshViewModel @AssistedInject constructor(
    @Assisted initialState: CostRefreshState,
    private val visitCostRefreshUseCase: VisitCostRefreshUseCaseImpl,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<CostRefreshState, CostRefreshIntent>(initialState) {

    override fun processImpl(action: CostRefreshIntent) {
        when (action) {
            // Overwrites the id even when the key is missing, leaving it null.
            CostRefreshIntent.Initialize -> setState { copy(serviceDeliveryId = savedStateHandle.get<String>("service_delivery_id")) }
            CostRefreshIntent.Load -> {
                // Load before Initialize, or with no id in the saved state, does nothing, not even
                // setting the loading flag.
                val visitId = stateValue.serviceDeliveryId ?: return
                // The flag is set synchronously, before the coroutine starts, so the screen sees
                // loading at once.
                setState { copy(isLoading = true) }
                viewModelScope.launch {
                    // fold takes the failure branch first. A success clears any earlier error,
                    // while a failure keeps the previous amount, explanation and link.
                    visitCostRefreshUseCase(visitId).fold(
                        { error -> setState { copy(isLoading = false, error = error.errorMessage) } },
                        { cost -> setState { copy(isLoading = false, amount = cost.amount, explanation = cost.explanation, link = cost.link, error = null) } },
                    )
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(initialState: CostRefreshState): CostRefreshViewModel
    }
}
