/*
 * Loads a claims case questionnaire response for one service delivery id and publishes it as a
 * single state stream. Each call to fetchAndDisplayDetailsPage first resets the state to Loading.
 * A coroutine in the view model scope then asks the repository and replaces the state with Error
 * or ShowDetails. Only the private mutable flow is written; observers read the read-only view.
 */
package com.ralbevio.grandrounds.presentation.claimsSupport.screens.caseLanding.caseDetails

import androidx.lifecycle.viewModelScope

import com.ralbevio.core.feature.viewmodel.DefaultGRViewModel
import com.ralbevio.grandrounds.data.model.CustomError
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.model.claims.ClaimsSupportCaseQuestionnaireResponse
import com.ralbevio.grandrounds.data.repositories.RemoteRepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import dispatchers.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ClaimsSupportCaseDetailsViewModel @Inject constructor(
    private val remoteRepo: RemoteRepo,
    private val dispatcherProvider: DispatcherProvider
) : DefaultGRViewModel(true) {

    /**
     * Starts in Loading, so a collector that subscribes before any fetch still sees the loading
     * state.
     */
    private val _viewState = MutableStateFlow<ViewState>(ViewState.Loading)
    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    fun fetchAndDisplayDetailsPage(serviceDeliveryId: String) {
        // Set synchronously before launching, so a repeat call shows Loading again instead of the
        // previous result.
        _viewState.value = ViewState.Loading
        viewModelScope.launch(Dispatchers.IO) {
            when(val questionnaireResponse = remoteRepo.getClaimsCaseQuestionnaireResponse(serviceDeliveryId)) {
                is Failure ->  _viewState.value = ViewState.Error(questionnaireResponse.error)
                is Success -> {
                    _viewState.value = ViewState.ShowDetails(questionnaireResponse.data)
                }
            }
            // Runs after either outcome has been published, so it marks the end of the load
            // whether the request failed or succeeded.
            endInitialLoadTrace()
        }
    }

    sealed class ViewState {
        data object Loading: ViewState()
        data class Error(val error: CustomError): ViewState()
        data class ShowDetails(val data: ClaimsSupportCaseQuestionnaireResponse): ViewState()
    }
}
