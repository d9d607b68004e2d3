/*
 * Drives an edit screen for one family member: it holds a UiState, turns user Actions into state
 * changes, and reports one-off outcomes on a separate event flow. Saving a chosen name and
 * re-sending an invite each call RemoteRepo and branch on Success or Failure. After a
 * caregiver-relation change, the members are reloaded through the use case and the matching
 * account is picked. Screen state changes only through setState, while dialogs and banners go out
 * on event. The member must be set, by the initial state or setMember, before save or re-send can
 * act.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.family.editmember

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope

import arrow.core.Either

import com.ralbevio.core.network.type.EditableFamilyCreationOrInviteStatusCode
import com.ralbevio.data.familysettings.domain.model.FamilySettingsMember
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.repositories.RemoteRepo

import base.BaseViewModel
import viewmodel.AssistedViewModelFactory

import analytics.AnalyticsTracker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch


import logging.LogAttributes
import logging.LogEvent
import logging.LoggerFactory as Logs

import dispatchers.DispatcherProvider

import familysettings.FamilySettingsMembersByCareStatusUseCase as FamilySettingsMembersUseCase

/**
 * Hilt builds this through Factory, so the starting UiState comes in at creation while the
 * repository, use case and dispatchers are injected.
 */
@HiltViewModel(assistedFactory = EditFamilyMemberViewModel.Factory::class)
class EditFamilyMemberViewModel @AssistedInject constructor(
    @Assisted initialState: UiState,
    private val remoteRepo: RemoteRepo,
    private val getFamilySettingsMembersByCareStatusUseCase: FamilySettingsMembersUseCase,
    private val dispatcherProvider: DispatcherProvider
) :
    BaseViewModel<EditFamilyMemberViewModel.UiState, EditFamilyMemberViewModel.Action>(initialState) {
    override fun processImpl(action: Action) {
        when (action) {
            is Action.ChosenNameUpdated -> {
                viewModelScope.launchChosenNameUpdated(action.newText)
            }

            Action.SaveClicked -> handleSaveClicked()
            is Action.ReSendInvitationClicked -> {
                viewModelScope.launchReSendInvitationClicked()
            }
        }
    }

    private fun handleSaveClicked() {
        viewModelScope.launch {
            // With no member or no accountId, the save does nothing: no loading flag, no request
            // and no event.
            val member = stateValue.member ?: return@launch
            val memberId = member.accountId ?: return@launch

            setState { copy(isLoading = true) }

            // Sends the current updatedChosenName, which stays null if the user never typed, so an
            // untouched field sends null.
            when (val result = remoteRepo.updateAccountChosenName(memberId, stateValue.updatedChosenName)) {
                is Success -> {
                    // Apply the saved chosen name to the member shown on screen
                    setState {
                        copy(
                            member = this.member?.copy(chosenName = stateValue.updatedChosenName),
                            isLoading = false
                        )
                    }
                    _event.emit(Event.SaveSuccess)
                }
                is Failure -> {
                    setState { copy(isLoading = false) }
                    val logger = Logs.logger
                    val attributes = LogAttributes()
                    attributes.put("errorMessage", result.error.errorMessage)
                    logger.log(LogEvent("Error has occurred while updating", null, logger.levels.error, attributes))
                    // The server's error message goes both to the log and into the dialog text.
                    _event.emit(Event.ShowErrorDialog(result.error.errorMessage))
                }
            }
        }
    }

    /**
     * isLoading is set before launching, so loading shows at once even though the lookup runs on
     * the io dispatcher.
     */
    fun refreshMemberAfterCaregiverRelationChange(member: FamilySettingsMember) {
        setState { copy(isLoading = true) }
        viewModelScope.launch(dispatcherProvider.io) {
            when (val familyMembers = getFamilySettingsMembersByCareStatusUseCase()) {
                is Either.Left -> {
                    // If the lookup fails, the passed member is shown as given, and no event is
                    // emitted.
                    setState { copy(member = member, isLoading = false) }
                    val logger = Logs.logger
                    val attributes = LogAttributes()
                    attributes.put("errorMessage", familyMembers.value.errorMessage)
                    logger.log(LogEvent("Error when refreshing family members", null, logger.levels.error, attributes))
                }
                is Either.Right -> {
                    // The member may be listed under either care status group
                    val updatedMember = familyMembers.value.caregiverMembers.find { it.accountId == member.accountId }
                    // Caregiver entries win. For example, if accountId "a" appears in
                    // caregiverMembers, that object replaces the member and the self list is never
                    // searched.
                    if (updatedMember != null) {
                        setState { copy(member = updatedMember, isLoading = false) }
                    } else {
                        // When neither list holds the account, only the loading flag is cleared.
                        val selfMember = familyMembers.value.selfCaregiverMembers.find { it.accountId == member.accountId }
                        if (selfMember != null) {
                            setState { copy(member = selfMember, isLoading = false) }
                        } else {
                            setState { copy(isLoading = false) }
                        }
                    }
                }
            }
        }
    }

    /**
     * With no replay and no buffer, an event emitted while nothing collects is dropped, and emit
     * suspends until every current collector takes it.
     */
    private val _event = MutableSharedFlow<Event>()
    val event: SharedFlow<Event> = _event.asSharedFlow()

    /**
     * A null newText clears the pending name.
     */
    private fun CoroutineScope.launchChosenNameUpdated(newText: String?) = launch {
        setState { copy(updatedChosenName = newText) }
    }

    private fun CoroutineScope.launchReSendInvitationClicked() = launch(dispatcherProvider.io) {
        // Unlike save, a missing member is reported as a failed re-send rather than ignored.
        val member = stateValue.member ?: run {
            onReSendInvitationFailed()
            return@launch
        }
        setState { copy(isSendingInvite = true) }
        val result = remoteRepo.sendMemberInvite(
            invitee = member.accountId.orEmpty()
        )

        when (result) {
            is Success -> {
                setState { copy(isSendingInvite = false) }
                // A Success reply can still be a refusal. Any status other than
                // SUCCESS_SENT_INVITE takes the failure path, with its analytics and error banner.
                if (result.data != EditableFamilyCreationOrInviteStatusCode.SUCCESS_SENT_INVITE) {
                    onReSendInvitationFailed()
                } else {
                    AnalyticsTracker.trackEvent("Re Invite Family Member Success", null)
                    // A member without an email gets a banner with an empty address.
                    _event.emit(Event.ShowInvitationSentBanner(member.email ?: ""))
                }
            }

            is Failure -> {
                onReSendInvitationFailed()
            }
        }
    }

    /**
     * Starts its own coroutine on viewModelScope, so callers on the io dispatcher do not wait. It
     * also resets isSendingInvite, which covers the missing-member path where the flag was never
     * set.
     */
    private fun onReSendInvitationFailed() {
        viewModelScope.launch {
            AnalyticsTracker.trackEvent("Re Invite Family Member Failed", null)
            setState { copy(isSendingInvite = false) }
            _event.emit(Event.ShowInvitationSentErrorBanner)
        }
    }

    /**
     * Replaces only the member, so a pending updatedChosenName is kept.
     */
    fun setMember(member: FamilySettingsMember) {
        setState { copy(member = member) }
    }

    sealed class Action {
        data object SaveClicked : Action()
        data class ChosenNameUpdated(val newText: String?) : Action()
        data object ReSendInvitationClicked : Action()
    }

    data class UiState(
        val member: FamilySettingsMember? = null,
        val isLoading: Boolean? = false,
        val updatedChosenName: String? = null,
        val isSendingInvite: Boolean = false
    )

    sealed class Event {
        data object SaveSuccess : Event()
        data class ShowErrorDialog(val error: String) : Event()
        data class ShowInvitationSentBanner(val email: String) : Event()
        data object ShowInvitationSentErrorBanner : Event()
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<UiState, EditFamilyMemberViewModel> {
        override fun create(initialState: UiState): EditFamilyMemberViewModel
    }
}
