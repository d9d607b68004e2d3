package com.ralbevio.grandrounds.presentation.claimsSupport.screens.caseLanding

import androidx.lifecycle.viewModelScope
import com.ralbevio.core.feature.viewmodel.DefaultGRViewModel
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.model.CustomError
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.model.claims.ClaimsCaseLandingPage
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ClaimsSupportCaseLandingViewModel @Inject constructor(
    private val remoteRepo: RemoteRepo,
    private val appLevelData: AppLevelData,
    private val dispatcherProvider: DispatcherProvider,
) : DefaultGRViewModel(false) {

    sealed class ViewState {
        data object Loading : ViewState()
        data class ShowLandingPage(val data: ClaimsCaseLandingPage) : ViewState()
        // The landing page fetched before the release, drawn with it: the release state follows
        // the landing page's at once, and the screen may see only the latest.
        data class ShowMedicalRelease(val url: String, val landingPage: ClaimsCaseLandingPage? = null) : ViewState()
        data class Error(val error: CustomError) : ViewState()
    }

    // UI state management
    private val _viewState = MutableStateFlow<ViewState>(ViewState.Loading)
    /**
     * This is a read-only view. Only this class writes the state.
     */
    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    // The most recent landing page fetch, and the page it fetched
    private var landingPageJob: Job? = null
    @Volatile private var landingPage: ClaimsCaseLandingPage? = null

    // Parsed form of a claims support deep link
    sealed class ClaimsSupportCaseLink {
        data class LandingPage(val serviceDeliveryId: String) : ClaimsSupportCaseLink()
        data class MedicalRelease(val serviceDeliveryId: String, val subjectId: String) :
            ClaimsSupportCaseLink()
    }

    companion object {
        /**
         * These are counts of "/"-separated pieces. MedicalRelease links use only the pieces at
         * index 1 and 2.
         */
        private const val LANDING_PAGE_COMPONENT_COUNT = 3
        private const val MEDICAL_RELEASE_COMPONENT_COUNT = 5

        private const val SERVICE_DELIVERY_ID_INDEX = 1
        private const val SUBJECT_ID_INDEX = 2
    }

    /**
     * Splits the deep link on "/" and picks the ids by position; the number of
     * components decides which kind of link it is.
     */
    private fun caseLink(deepLink: String): ClaimsSupportCaseLink? {
        // Empty pieces count too. "case/42/view" gives 3 pieces with id "42", but a trailing "/"
        // adds a fourth, empty piece and the link is rejected. An empty path gives one piece, so
        // it returns null.
        val components = deepLink.split("/")
        return when (components.size) {
            LANDING_PAGE_COMPONENT_COUNT -> ClaimsSupportCaseLink.LandingPage(components[SERVICE_DELIVERY_ID_INDEX])
            MEDICAL_RELEASE_COMPONENT_COUNT -> ClaimsSupportCaseLink.MedicalRelease(
                components[SERVICE_DELIVERY_ID_INDEX],
                components[SUBJECT_ID_INDEX]
            )

            else -> null
        }
    }

    fun didReceiveData(
        path: String,
    ) {
        // A path with any piece count other than 3 or 5 fetches nothing and shows the parse error.
        caseLink(
            deepLink = path,
        )?.let { caseLink ->
            when (caseLink) {
                is ClaimsSupportCaseLink.LandingPage -> {
                    fetchAndDisplayLandingPage(caseLink = caseLink)
                }

                is ClaimsSupportCaseLink.MedicalRelease -> {
                    // Fetch and display both the release and the landing page
                    fetchAndDisplayLandingPage(
                        caseLink = ClaimsSupportCaseLink.LandingPage(caseLink.serviceDeliveryId)
                    )

                    // Both fetches run at once; the release waits for the landing page fetch to
                    // finish before writing the state flow, so the release is shown last.
                    fetchAndDisplayMedicalRelease(
                        caseLink = caseLink
                    )
                }
            }
        } ?: run {
            // Begin error handling
            _viewState.value = ViewState.Error(
                error = CustomError(
                    "Unable to parse the information from caseLink."
                )
            )
        }
    }

    fun fetchAndDisplayLandingPage(caseLink: ClaimsSupportCaseLink.LandingPage) {
        // The request runs on the io dispatcher. StateFlow accepts value writes from any thread.
        landingPageJob = viewModelScope.launch(dispatcherProvider.io) {
            val serviceDeliveryId = caseLink.serviceDeliveryId
            remoteRepo.getClaimsLandingPage(serviceDeliveryId).let { result ->
                when (result) {
                    is Success -> {
                        val page = result.data as ClaimsCaseLandingPage
                        landingPage = page
                        _viewState.value = ViewState.ShowLandingPage(page)
                    }

                    is Failure -> _viewState.value = ViewState.Error(
                        error = result.error
                    )
                }
            }
        }
    }

    fun fetchAndDisplayMedicalRelease(caseLink: ClaimsSupportCaseLink.MedicalRelease) {
        // The account id is read once, on the calling thread, before the coroutine starts.
        val signerId = appLevelData.accountId
        // This is set before launching, so Loading replaces any state shown so far. The landing
        // page fetch never sets Loading.
        _viewState.value = ViewState.Loading
        val landingPageFetch = landingPageJob
        viewModelScope.launch(dispatcherProvider.io) {
            val subjectId = caseLink.subjectId
            val serviceDeliveryId = caseLink.serviceDeliveryId
            remoteRepo.getMedicalReleaseUrl(
                signerId,
                subjectId,
                serviceDeliveryId
            ).let { result ->
                landingPageFetch?.join()
                when (result) {
                    is Success -> {
                        _viewState.value = ViewState.ShowMedicalRelease(url = result.data, landingPage = landingPage)
                    }

                    is Failure -> _viewState.value = ViewState.Error(error = result.error)
                }
            }
        }
    }
}
