/*
 * Keeps the UI state for a screen that shows matched provider details looked up by NPI. A caller
 * starts a load with fetchFindCareProviderData. The use case runs in viewModelScope. A success
 * stores the details and a failure stores an error message, each through setState. The initial
 * load trace is ended once either result is handled.
 */
package com.ralbevio.grandrounds.presentation.insurance

import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.ralbevio.grandrounds.data.model.providerSearch.CareProviderDetails
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import com.ralbevio.grandrounds.providermatch.domain.usecase.FetchMatchedPcpUseCase
import base.BaseViewModel
import viewmodel.AssistedViewModelFactory

/**
 * The assisted factory lets the caller supply the initial UiState at creation time, while the use
 * case is injected.
 */
@HiltViewModel(assistedFactory = InsuranceCardViewModel.Factory::class)
class InsuranceCardViewModel @AssistedInject constructor(
    @Assisted uiState: UiState,
    private val fetchMatchedPCPUseCase: FetchMatchedPcpUseCase
) : BaseViewModel<InsuranceCardViewModel.UiState, String>(uiState) {

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<UiState, InsuranceCardViewModel>

    /**
     * Both fields start empty. A success changes only careProviderDetails and a failure changes
     * only errorState, so a value from an earlier call stays in place.
     */
    data class UiState(
        val careProviderDetails: CareProviderDetails? = null,
        val errorState: String = ""
    )

    override fun processImpl(action: String) {
        // This screen handles no actions.
    }

    fun fetchFindCareProviderData(npi: String) {
        viewModelScope.launch {
            when (val result = fetchMatchedPCPUseCase.execute(npi)) {
                is Either.Right -> {
                    setState { copy(careProviderDetails = result.value) }
                }
                is Either.Left -> {
                    // A null errorMessage becomes an empty string, which is the same as the
                    // default no-error value.
                    setState { copy(errorState = result.value.errorMessage ?: "") }
                }
            }
            // This runs after both branches, so the trace ends on success and on failure alike.
            endInitialLoadTrace()
        }
    }
}
