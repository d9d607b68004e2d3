/*
 * Loads the cost estimate for the visit named in saved state and keeps it, together with its link,
 * loading flag and error, in CostEstimateState. Load fetches through the repository and writes
 * either the error message or the estimate. OpenLink opens the link stored by Load in a viewing
 * app, and Dismiss only flags the state.
 */
package com.ralbevio.feature.visits.presentation.appointments.detail.costestimate

import android.content.Intent
import android.net.Uri

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

import dp.CostEstimateAction
import dp.CostEstimateIntent
import dp.CostEstimateState
import dp.DismissAction
import dp.OpenLinkAction

import base.BaseViewModel

import visitsdata.VisitsRepositoryImpl

import kotlinx.coroutines.launch

import lj.VisitsRepository

@HiltViewModel(assistedFactory = CostEstimateViewModel.Factory::class)
class CostEstimateViewModel @AssistedInject constructor(
    @Assisted initialState: CostEstimateState,
    visitsRepository: VisitsRepositoryImpl,
    internal val savedStateHandle: SavedStateHandle,
) : BaseViewModel<CostEstimateState, CostEstimateAction>(
    initialState = initialState
) {

    @AssistedFactory
    interface Factory {
        fun create(state: CostEstimateState): CostEstimateViewModel
    }

    /**
     * The injected implementation is kept under the VisitsRepository interface type.
     */
    internal val visitsRepository: VisitsRepository = visitsRepository

    override fun processImpl(action: CostEstimateAction) {
        when (action) {
            is OpenLinkAction -> {
                val context = action.context
                viewModelScope.launch {
                    val link = stateValue.link
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                }
            }
            is CostEstimateIntent.Load -> {
                // Without a visit id, Load returns and leaves the state as it was, loading flag
                // included.
                val visitId = savedStateHandle.get<String>("service_delivery_id") ?: return
                viewModelScope.launch {
                    // The first branch handles failure and keeps any earlier estimate. The second
                    // stores the estimate, uses an empty string for a missing link and clears any
                    // earlier error.
                    visitsRepository.getCostEstimate(visitId).fold(
                        { error -> setState { copy(isLoading = false, error = error.errorMessage) } },
                        { estimate -> setState { copy(costEstimate = estimate, link = estimate.link.orEmpty(), isLoading = false, error = null) } },
                    )
                }
            }
            is DismissAction -> {
                setState {
                    copy(isDismissed = true)
                }
            }
        }
    }
}
