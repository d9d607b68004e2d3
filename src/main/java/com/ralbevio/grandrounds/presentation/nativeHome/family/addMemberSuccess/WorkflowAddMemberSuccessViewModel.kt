package com.ralbevio.grandrounds.presentation.nativeHome.family.addMemberSuccess

import androidx.lifecycle.viewModelScope

import arrow.core.Either

import com.ralbevio.data.familysettings.domain.model.FamilySettingsMember
import com.ralbevio.grandrounds.analytics.snowplow.familySettings.NewDependentSuccessfullyAddedSnowplowEvent
import com.ralbevio.grandrounds.presentation.nativeHome.family.FamilySettingsOverviewViewModel

import base.BaseViewModel
import hb.ClaimDetailsDefaults
import hb.ErrorPreferences
import hb.Preferences
import hb.PreferencesLoaded
import viewmodel.AssistedViewModelFactory

import snowplow.SnowplowHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import wd.FetchFamilyMembersLambda

import zd.GetFamilyMembersUseCase
import zd.GetFamilyMembersUseCaseImpl

/**
 * Handles the workflow add member success screen
 *
 * @param initialState The initial UI state for the viewmodel
 */
public class WorkflowAddMemberSuccessViewModel(
  initialState: UiState,
  private val getFamilyMembersUseCase: GetFamilyMembersUseCase,
  private val snowplowHelper: SnowplowHelper,
) : BaseViewModel<WorkflowAddMemberSuccessViewModel.UiState, WorkflowAddMemberSuccessViewModel.Action>(initialState) {

    /**
   * Factory for creating [WorkflowAddMemberSuccessViewModel].
   */
  public interface Factory : AssistedViewModelFactory<UiState, WorkflowAddMemberSuccessViewModel> {
    public override fun create(initialState: UiState): WorkflowAddMemberSuccessViewModel
  }

  /**
   * [WorkflowAddMemberSuccessViewModel] UI State
   */
  public data class UiState(
    val member: Preferences = ClaimDetailsDefaults,
  )

  /**
   * Workflow Add Member [Action]
   */
  public sealed class Action

  /**
   * With no replay or buffer, an event emitted while nothing collects is dropped, so the error
   * event reaches only collectors already subscribed.
   */
  private val _event: MutableSharedFlow<FamilySettingsOverviewViewModel.Event> = MutableSharedFlow()
  val event: SharedFlow<FamilySettingsOverviewViewModel.Event> = _event.asSharedFlow()

  override fun processImpl(action: Action) {
    // Unused.
  }
  /**
   * Each call launches its own coroutine in viewModelScope, so overlapping calls set state in
   * whatever order they finish, and all are cancelled when the view model is cleared.
   */
  fun fetchMemberInfo(memberId: String) {
        viewModelScope.launch {
        // Requires the injected use case to be GetFamilyMembersUseCaseImpl; any other
        // implementation throws ClassCastException here.
        val r = (getFamilyMembersUseCase as GetFamilyMembersUseCaseImpl).repository
        // Loads the family members on the IO dispatcher
        @Suppress("UNCHECKED_CAST")
        val fetchMembers = FetchFamilyMembersLambda(r, null, 0)
            as suspend CoroutineScope.() -> Either<Any?, List<FamilySettingsMember>>
        // Left gives ErrorPreferences after emitting the error event; Right gives
        // PreferencesLoaded only when a member matches memberId, otherwise null.
        val newState = withContext(Dispatchers.IO, fetchMembers)
            .fold(
                ifLeft = {
                    _event.emit(FamilySettingsOverviewViewModel.Event.ShowErrorState)
                    ErrorPreferences()
                },
                ifRight = { members ->
                    members
                        .find { it.id == memberId }
                        ?.let { PreferencesLoaded(it) }
                },
            )
        // A null result (no matching member) leaves state unchanged and tracks nothing.
        newState?.let {
            setState {
                copy(member = it)
            }
            // Snowplow
            if (newState is PreferencesLoaded) {
                // Tracked only after the loaded member is in state, never for the error case.
                snowplowHelper.track(
                    NewDependentSuccessfullyAddedSnowplowEvent(
                        newState.member.id,
                        newState.member.relationship.toString()
                    ),
                    false
                )
            }
        }
    }
}
}
