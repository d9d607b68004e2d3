/*
 * Runs a caregiver self-attestation dialog. Each button click arrives as an Action through
 * processImpl, which branches on the current screenState. Depending on that state, the click
 * changes state, starts the relationship request, or emits a one-shot Event for the screen to
 * handle. setChild has to supply a member first, because the request coroutine ends early when
 * member is null. The request runs on the io dispatcher, keeps isLoading true for its duration,
 * and then moves the screen to SUCCESS or RETRY.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.family.caregiver

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import viewmodel.AssistedViewModelFactory
import com.ralbevio.core.network.type.CreateCaregiverRelationshipResultCode
import com.ralbevio.data.familysettings.domain.model.FamilySettingsMember
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.presentation.unifiedIntake.selectPatient.CaregiverPermissionResult
import com.ralbevio.grandrounds.presentation.unifiedIntake.selectPatient.CaregiverResultEnum
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = SelfAttestCaregiverViewModel.Factory::class)
class SelfAttestCaregiverViewModel @AssistedInject constructor(
    @Assisted initialState: UiState,
    private val remoteRepo: RemoteRepo,
    private val dispatcherProvider: DispatcherProvider,
) : BaseViewModel<SelfAttestCaregiverViewModel.UiState, SelfAttestCaregiverViewModel.Action>(initialState) {
    /**
     * member stays null until setChild is called, and isLoading is true only while
     * setCaregiverRelationship is between its two setState calls.
     */
    data class UiState(
        val member: FamilySettingsMember? = null,
        val screenState: SelfAttestCaregiverStates = SelfAttestCaregiverStates.DEFAULT,
        val isLoading: Boolean = false,
    )

    sealed class Action {
        data object PositiveBtnClicked : Action()
        data object NegativeBtnClicked : Action()
        data object ContactUsTextClicked : Action()
    }

    sealed class Event {
        data object DismissDialog : Event()
        data object DismissDialogAfterSuccess : Event()
        data object ShowContactUs : Event()
    }

    /**
     * DEFAULT moves to SUCCESS or RETRY after a request, or to SELECTED_NO_EXPLANATION on a
     * negative click. RETRY can reach SUCCESS on a later attempt, and SUCCESS and
     * SELECTED_NO_EXPLANATION have no transitions out.
     */
    enum class SelfAttestCaregiverStates {
        DEFAULT,
        RETRY,
        SUCCESS,

        /**
         * Set when the user selects the negative button. Only updates the UI but does not show
         * the explanation.
         */
        SELECTED_NO_EXPLANATION,
    }

    /**
     * This has no replay or buffer, so emit suspends until the current collectors receive the
     * event, and an event emitted while nothing collects is dropped rather than delivered later.
     */
    private val _event = MutableSharedFlow<Event>()
    val event: SharedFlow<Event> = _event.asSharedFlow()

    override fun processImpl(action: Action) {
        when (action) {
            is Action.PositiveBtnClicked -> handlePositiveClicked()
            is Action.NegativeBtnClicked -> handleNegativeClicked()
            is Action.ContactUsTextClicked -> contactUsTextClicked()
        }
    }

    private fun contactUsTextClicked() {
        viewModelScope.launch {
            _event.emit(Event.ShowContactUs)
        }
    }

    private fun handleNegativeClicked() {
        val currentState = stateValue

        // The same negative button means decline in DEFAULT and contact support in RETRY, so the
        // analytics name and the effect both depend on the state read here.
        when(currentState.screenState) {
            SelfAttestCaregiverStates.DEFAULT -> {
                AnalyticsTracker.trackEvent("Click Caregiver Authorization Decline", null)
                setState { negativeSelectedReducer(this) }
            }
            SelfAttestCaregiverStates.RETRY -> {
                AnalyticsTracker.trackEvent("Click Caregiver Authorization Declined Contact Support", null)
                viewModelScope.launch {
                    _event.emit(Event.ShowContactUs)
                }
            }
            // Negative clicks are ignored once the user has either succeeded or already declined.
            SelfAttestCaregiverStates.SUCCESS,
            SelfAttestCaregiverStates.SELECTED_NO_EXPLANATION -> {

            }
        }
    }

    private fun negativeSelectedReducer(state: UiState): UiState =
        state.copy(screenState = SelfAttestCaregiverStates.SELECTED_NO_EXPLANATION)

    private fun handlePositiveClicked() {
        val currentState = stateValue

        // DEFAULT and RETRY both send the request and differ only in the tracked event. SUCCESS
        // and SELECTED_NO_EXPLANATION both close the dialog but emit different events, so the
        // screen can tell a completed link from a decline.
        when(currentState.screenState) {
            SelfAttestCaregiverStates.DEFAULT -> {
                AnalyticsTracker.trackEvent("Click Caregiver Authorization Confirm", null)
                setCaregiverRelationship()
            }
            SelfAttestCaregiverStates.RETRY -> {
                AnalyticsTracker.trackEvent("Click Caregiver Authorization Error Try Again", null)
                setCaregiverRelationship()
            }
            SelfAttestCaregiverStates.SUCCESS -> {
                AnalyticsTracker.trackEvent("Click Caregiver Authorization Complete View Family Member", null)
                viewModelScope.launch {
                    _event.emit(Event.DismissDialogAfterSuccess)
                }
            }

            SelfAttestCaregiverStates.SELECTED_NO_EXPLANATION -> {
                AnalyticsTracker.trackEvent("Click Caregiver Authorization Declined Done", null)
                viewModelScope.launch {
                    _event.emit(Event.DismissDialog)
                }
            }
        }
    }

    // Requests the caregiver relationship for the current member, then moves to SUCCESS or RETRY.
    private fun setCaregiverRelationship() =
        viewModelScope.launch(dispatcherProvider.io) {
            // Without a member the coroutine ends before isLoading is set, so the state stays
            // exactly as it was.
            val member = stateValue.member ?: return@launch

            setState { copy(isLoading = true) }

            // A null accountId is passed as an empty string rather than skipping the call.
            val response = remoteRepo.requestCaregiverPermissionV2(
                toAccountID = member.accountId.orEmpty(),
            )

            // A Success carrying RELATIONSHIP_ALREADY_EXISTS counts as Succeed just like SUCCESS.
            // A Success with any other code is Failed with a null errorMessage, because only a
            // Failure supplies one.
            val result = when {
                response is Success &&
                    listOf(
                        CreateCaregiverRelationshipResultCode.SUCCESS,
                        CreateCaregiverRelationshipResultCode.RELATIONSHIP_ALREADY_EXISTS,
                    ).contains(response.data.resultCode) -> {
                    CaregiverPermissionResult(CaregiverResultEnum.Succeed, errorMessage = null)
                }

                else -> CaregiverPermissionResult(
                    CaregiverResultEnum.Failed,
                    errorMessage = (response as? Failure)?.error?.errorMessage,
                )
            }

            // The outcome updates the member and screenState first, and isLoading is cleared
            // afterwards.
            if(result.result == CaregiverResultEnum.Succeed) {
                onBecomeCaregiverSuccess()
            } else {
                onBecomeCaregiverFailed()
            }

            setState { copy(isLoading = false) }
        }

    private fun retryReducer(state: UiState): UiState = state.copy(
        screenState = SelfAttestCaregiverStates.RETRY,
    )

    /**
     * The member is stored unchanged here. Only a successful request later clears its linkExpired
     * through memberReducer.
     */
    fun setChild(member: FamilySettingsMember) {
        setState { childReducer(member, this) }
    }

    private fun childReducer(
        member: FamilySettingsMember,
        state: UiState,
    ): UiState = state.copy(
        member = member,
    )

    /**
     * This gives a copy of the member with linkExpired set to null, and the rest of its fields are
     * kept.
     */
    private fun memberReducer(
        member: FamilySettingsMember,
        state: UiState,
    ): UiState = state.copy(
        member = member.copy(linkExpired = null),
    )

    private fun successReducer(state: UiState): UiState = state.copy(
        screenState = SelfAttestCaregiverStates.SUCCESS,
    )

    private fun onBecomeCaregiverFailed() {
        setState { retryReducer(this) }
    }
    /**
     * The member is read from the latest state before being replaced, so a null member skips the
     * member update but still reaches SUCCESS.
     */
    private fun onBecomeCaregiverSuccess() {
        stateValue.member?.let {
            setState { memberReducer(it, this) }
        }

        setState { successReducer(this) }
    }

    /**
     * Hilt uses this factory to build the view model with the UiState passed in by the caller,
     * while the other constructor arguments are injected.
     */
    @AssistedFactory
    interface Factory : AssistedViewModelFactory<UiState, SelfAttestCaregiverViewModel>
}
