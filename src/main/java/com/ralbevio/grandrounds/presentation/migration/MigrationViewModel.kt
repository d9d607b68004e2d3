/*
 * Decides where the migration screen goes next by fetching the logged-in user's migration status.
 * A CheckMigrationStatus action records whether the user has just come back from signup or
 * enrollment; if either is true, the token is refreshed before the status check runs. A successful
 * check saves the state type name in preferences and emits Navigate on eventFlow, while a failed
 * check emits OnCheckMigrationFailed. UiState shows EmptyState during loading and ErrorPreferences
 * when a token refresh fails.
 */
package com.ralbevio.grandrounds.presentation.migration

import androidx.lifecycle.viewModelScope
import com.auth0.android.authentication.storage.SecureCredentialsManager
import base.BaseViewModel
import hb.ClaimDetailsDefaults
import hb.EmptyState
import hb.ErrorPreferences
import hb.Preferences
import viewmodel.AssistedViewModelFactory
import com.ralbevio.grandrounds.analytics.amplitude.migration.DuplicateMigrationStateEvent
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.extensions.getAccount
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import migration.DomainCheckResult
import migration.MigrationStateType
import java.util.EnumMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import preferences.CoreSPHelper
import migration.toTrackingName
import migration.GetMigrationStatusUseCase
import migration.GetMigrationStatusUseCaseImpl

@HiltViewModel(assistedFactory = MigrationViewModel.Factory::class)
class MigrationViewModel @AssistedInject constructor(
    @Assisted initialState: UiState,
    private val appLevelData: AppLevelData,
    private val credentialsManager: SecureCredentialsManager,
    private val remoteRepo: RemoteRepo,
    private val getMigrationStatusUseCase: GetMigrationStatusUseCase,
    private val coreSpHelper: CoreSPHelper,
    private val appCoroutineScope: CoroutineScope,
) : BaseViewModel<MigrationViewModel.UiState, MigrationViewModel.Action>(initialState) {

    /**
     * With no replay or buffer, an event emitted while nothing collects is lost, and emit suspends
     * until every active collector has received it.
     */
    private val _eventFlow = MutableSharedFlow<Event>()
    val eventFlow: SharedFlow<Event> = _eventFlow.asSharedFlow()

    /**
     * processImpl overwrites both flags before each status check, and handleCheckMigrationStatus
     * reads them to decide whether to refresh the token first.
     */
    var isSignupCompleted = false
    var isEnrollmentCompleted = false

    /**
     * Counts how often each state type has been handled; the counts last as long as the view
     * model.
     */
    private val stateEventTrackingMap: MutableMap<MigrationStateType, Int> =
        EnumMap<MigrationStateType, Int>(MigrationStateType::class.java)

    private suspend fun checkMigrationState() {
        // With no account, an empty id is still sent to the status call.
        val userId = appLevelData.loggedInUser.getAccount()?.id ?: ""

        setState { copy(state = EmptyState) }

        // The result is either-shaped: onLeft carries a failure and onRight carries the
        // DomainCheckResult.
        val domainCheckOrContinueMigrationEither =
            (getMigrationStatusUseCase as GetMigrationStatusUseCaseImpl).migrationStatusApi
                .getMigrationStatus(userId)

        domainCheckOrContinueMigrationEither.onLeft { _eventFlow.emit(Event.OnCheckMigrationFailed) }

        domainCheckOrContinueMigrationEither.onRight { data ->
            // Some migration states need a fresh token before navigating on
            if (data.requiresTokenRefresh) {
                // The refresh callback is not a suspend function, so success runs in a new
                // coroutine launched in viewModelScope.
                refreshToken {
                    viewModelScope.launch { success(data) }
                }
            } else {
                success(data)
            }
        }
        // On the refresh path this line runs without waiting for success, which is launched
        // separately.
        endInitialLoadTrace()
    }

    private suspend fun refreshToken(onSuccess: () -> Unit) {
        setState { copy(state = EmptyState) }
        // If the refresh fails, onSuccess is never called, so the flow stops with the error state
        // shown.
        remoteRepo.postSignUpTokenRefresh(credentialsManager, { onSuccess() }) { errorMessage ->
            setState { copy(state = ErrorPreferences(Throwable(errorMessage))) }
        }
    }

    private suspend fun success(domainCheckOrContinueMigration: DomainCheckResult) {
        // The state name is saved before the Navigate event, so it is stored even if no one
        // collects that event.
        coreSpHelper.putString("lasso_migration_status", domainCheckOrContinueMigration.migrationStateType.name)
        _eventFlow.emit(
            Event.Navigate(
                domainCheckOrContinueMigration
            )
        )
    }

    fun getLatestProfile() {
        // Runs in the app-wide scope on IO, so the request continues after this view model is
        // cleared; its result is not used here.
        appCoroutineScope.launch(Dispatchers.IO) {
            remoteRepo.getMemberInfo()
        }
    }

    fun handleDuplicationEvent(state: MigrationStateType) {
        // For example, the first call for a state sets its count to 1 and emits nothing, while the
        // second and each later call emit a duplicate event.
        stateEventTrackingMap[state] = stateEventTrackingMap.getOrDefault(state, 0) + 1

        if (stateEventTrackingMap.getOrDefault(state, 0) > 1) {
            DuplicateMigrationStateEvent(state.toTrackingName()).emitEvent()
        }
    }

    override fun processImpl(action: Action) = when (action) {
        is Action.CheckMigrationStatus -> {
            isSignupCompleted = action.isBackFromSignup
            isEnrollmentCompleted = action.isBackFromEnrollment
            handleCheckMigrationStatus()
        }
    }

    private fun handleCheckMigrationStatus() {
        viewModelScope.launch {
            // Coming back from signup, for example, refreshes the token and then runs the check,
            // which can refresh again if the result requires it.
            if (isEnrollmentCompleted || isSignupCompleted) {
                refreshToken {
                    viewModelScope.launch { checkMigrationState() }
                }
            } else {
                checkMigrationState()
            }
        }
    }

    /**
     * The ClaimDetailsDefaults value stays in place until the first check sets EmptyState.
     */
    data class UiState(
        val state: Preferences = ClaimDetailsDefaults,
    )

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<UiState, MigrationViewModel>

    sealed class Event {
        data object OnCheckMigrationFailed : Event()
        data class Navigate(val state: DomainCheckResult) : Event()
    }

    sealed class Action {
        data class CheckMigrationStatus(
            val isBackFromSignup: Boolean = false,
            val isBackFromEnrollment: Boolean = false,
        ) : Action()
    }
}
