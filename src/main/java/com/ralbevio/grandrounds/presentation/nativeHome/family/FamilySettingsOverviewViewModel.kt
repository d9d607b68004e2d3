/*
 * Loads the family members grouped by care status into the UI state and turns screen actions into
 * one-shot events. A fetch starts on construction and again on resume or refresh, and ends as
 * either a loaded or an error value in the state. Both add-member paths read that stored result,
 * so they emit nothing until a fetch has succeeded. The add-member button checks the logged-in
 * account's benefits and spouse membership to decide between the age-group dialog and going
 * straight to the minor flow. Events go out through a shared flow with no replay, so only
 * collectors subscribed at emit time receive them.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.family

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.ralbevio.core.network.type.BeneficiarySubscriberRelationship
import com.ralbevio.data.familysettings.domain.model.FamilySettingsMember
import com.ralbevio.data.familysettings.domain.model.FamilySettingsMembersByCareStatus
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.extensions.getAccount
import com.ralbevio.grandrounds.presentation.nativeHome.family.analytics.ViewFamilySettingsPageEvent
import base.BaseViewModel
import hb.ClaimDetailsDefaults
import hb.EmptyState
import hb.ErrorPreferences
import hb.Preferences
import hb.PreferencesLoaded
import viewmodel.AssistedViewModelFactory
import analytics.AnalyticsTracker
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import familysettings.FamilySettingsMembersByCareStatusUseCase as FamilySettingsMembersUseCase

@HiltViewModel(assistedFactory = FamilySettingsOverviewViewModel.Factory::class)
class FamilySettingsOverviewViewModel @AssistedInject constructor(
    @Assisted initialState: UiState,
    private val appLevelData: AppLevelData,
    private val getFamilySettingsMembersByCareStatusUseCase: FamilySettingsMembersUseCase,
) : BaseViewModel<FamilySettingsOverviewViewModel.UiState, FamilySettingsOverviewViewModel.Action>(
    initialState,
) {

    /**
     * Set after the first fetch finishes, whether it succeeded or failed. If the first fetch
     * fails, no page event is ever sent, even when a later refresh succeeds.
     */
    private var screenViewEventSent = false

    /**
     * With no replay and no buffer, an event emitted while nothing collects is dropped rather than
     * held for a later collector.
     */
    private val _event = MutableSharedFlow<Event>()
    val event = _event.asSharedFlow()

    /**
     * Members hold the default from the assisted initial state until the first fetch replaces them
     * with the empty state.
     */
    data class UiState(
        val members: Preferences = ClaimDetailsDefaults,
    )

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<UiState, FamilySettingsOverviewViewModel> {
        override fun create(initialState: UiState): FamilySettingsOverviewViewModel
    }

    init {
        // Runs on construction, so the first fetch is already under way before any action arrives.
        getFamilyMembers()
    }

    sealed class Action {
        data class FamilyMemberClicked(val member: FamilySettingsMember) : Action()
        data object AddNewMemberClicked : Action()
        data object RefreshView : Action()
        data object OnViewResumed : Action()
        data object OnAddAdultDependent : Action()
        data object OnAddMinorDependent : Action()
    }

    sealed class Event {
        data class NavigateToAddMember(val members: List<FamilySettingsMember>) : Event()
        data class NavigateToAddAdult(val members: List<FamilySettingsMember>) : Event()

        data class ShowAgeGroupSelectionDialog(val showAdultButton: Boolean = true) : Event()
        data class OnMemberClicked(val member: FamilySettingsMember) : Event()
        data object ShowErrorState : Event()
    }

    override fun processImpl(action: Action) {
        when (action) {
            is Action.FamilyMemberClicked -> handleMemberClicked(action.member)
            Action.AddNewMemberClicked -> handleAddMemberClicked()
            Action.OnViewResumed -> handleOnViewResumed()
            Action.RefreshView -> handleRefreshView()
            Action.OnAddAdultDependent -> addAdultFamilyMember()
            // The minor flow is a suspend function because handleAddMemberClicked also calls it
            // from inside its own coroutine, so this call needs a launch.
            Action.OnAddMinorDependent -> viewModelScope.launch { addMinorFamilyMember() }
        }
    }

    private fun addAdultFamilyMember() {
        viewModelScope.launch {
            // Requires members to be loaded. During loading or after an error nothing happens.
            val familyMembers = stateFlow.value.members as? PreferencesLoaded<FamilySettingsMembersByCareStatus>
                ?: return@launch
            // Only active members are passed to the adult flow, while the minor flow also receives
            // inactive ones.
            _event.emit(Event.NavigateToAddAdult(familyMembers.data.activeMembers))
        }
    }

    private suspend fun addMinorFamilyMember() {
        val familyMembers = stateFlow.value.members as? PreferencesLoaded<FamilySettingsMembersByCareStatus>
            ?: return
        // The set drops duplicate entries and keeps insertion order. For example, active [A, B]
        // and inactive [B, C] give [A, B, C].
        val membersToFilterOut = familyMembers.data.activeMembers.toMutableSet().apply {
            addAll(familyMembers.data.inactiveMembers)
        }.toList()
        _event.emit(Event.NavigateToAddMember(membersToFilterOut))
    }

    /**
     * When showLoading is false, the previous result stays in the state until the new one replaces
     * it.
     */
    private fun getFamilyMembers(showLoading: Boolean = true) {
        if (showLoading) {
            // Drops the previous result while the new fetch runs, so the add-member actions do
            // nothing until it completes.
            setState { copy(members = EmptyState) }
        }
        viewModelScope.launch {
            // Earlier fetches are not cancelled, so if two overlap, whichever finishes last sets
            // the state.
            val members = getFamilySettingsMembersByCareStatusUseCase()
            val memberList: Preferences = when (members) {
                is Either.Left -> {
                    // On failure the error is tracked and ShowErrorState is emitted before the
                    // state changes to the error value.
                    AnalyticsTracker.trackError("View Family Settings Error", null)
                    _event.emit(Event.ShowErrorState)
                    ErrorPreferences()
                }

                is Either.Right -> {
                    PreferencesLoaded(members.value)
                }
            }
            // The page view is reported only once per view model
            if (!screenViewEventSent) {
                // The star-projected check does not give the data a type, so the data is cast to
                // read both list sizes.
                if (memberList is PreferencesLoaded<*>) {
                    ViewFamilySettingsPageEvent(
                        (memberList.data as FamilySettingsMembersByCareStatus).activeMembers.size,
                        (memberList.data as FamilySettingsMembersByCareStatus).inactiveMembers.size,
                    ).emitEvent()
                }
                screenViewEventSent = true
            }
            setState { copy(members = memberList) }
        }
    }

    private fun handleOnViewResumed() {
        getFamilyMembers(true)
    }

    private fun handleRefreshView() {
        getFamilyMembers(true)
    }

    fun handleAddMemberClicked() {
        viewModelScope.launch {
            // If there is no account, both lookups below yield null, so the minor flow runs.
            val account = appLevelData.loggedInUser.getAccount()
            // Without an editable family benefit only minors can be added
            val availableBenefit = account?.availableBenefits?.filterNotNull()?.findLast {
                // Only whether a match exists matters here. findLast picks the last matching
                // benefit.
                it.id.contains("editable_family")
            }
            // The adult option is offered only while no spouse is registered
            val isEditable = account?.beneficiaryPopulationMemberships
                ?.find { it.relationship == BeneficiarySubscriberRelationship.SPOUSE } == null
            if (availableBenefit == null) {
                addMinorFamilyMember()
            } else {
                _event.emit(Event.ShowAgeGroupSelectionDialog(isEditable))
            }
        }
    }

    /**
     * Forwards the tapped member unchanged as an event for the screen to handle.
     */
    fun handleMemberClicked(member: FamilySettingsMember) {
        viewModelScope.launch {
            _event.emit(Event.OnMemberClicked(member))
        }
    }
}
