/*
 * Loads the details of a newly added family member for the add-member success screen and reports
 * that addition to Snowplow. The view model is built through its assisted Factory with a UiState
 * whose member starts as ClaimDetailsDefaults. Calling fetchMemberInfo fetches every family member
 * on the IO dispatcher and stores the one whose id matches. On a lookup failure it emits
 * ShowErrorState on the event flow and stores ErrorPreferences in the state.
 */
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


import familysettings.GetFamilyMembersUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Handles the workflow add member success screen
 *
 * @param initialState The initial UI state for the viewmodel
 */
@HiltViewModel(assistedFactory = WorkflowAddMemberSuccessViewModel.Factory::class)
public class WorkflowAddMemberSuccessViewModel @AssistedInject constructor(
  @Assisted initialState: UiState,
  private val getFamilyMembersUseCase: GetFamilyMembersUseCase,
  private val snowplowHelper: SnowplowHelper,
) : BaseViewModel<WorkflowAddMemberSuccessViewModel.UiState, WorkflowAddMemberSuccessViewModel.Action>(initialState) {

    /**
   * Factory for creating [WorkflowAddMemberSuccessViewModel].
   */
  @AssistedFactory
  public interface Factory : AssistedViewModelFactory<UiState, WorkflowAddMemberSuccessViewModel> {
    /**
     * Hilt passes the screen's starting UiState here, and the use case and Snowplow helper are
     * injected.
     */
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
   * With no replay and no buffer, an event emitted while nothing is collecting is dropped, so the
   * screen must be collecting before fetchMemberInfo runs.
   */
  private val _event: MutableSharedFlow<FamilySettingsOverviewViewModel.Event> = MutableSharedFlow()
  val event: SharedFlow<FamilySettingsOverviewViewModel.Event> = _event.asSharedFlow()

  override fun processImpl(action: Action) {
    // Unused.
  }
  /**
   * If no member's id equals memberId, the state is left as it was and no analytics event is sent.
   */
  fun fetchMemberInfo(memberId: String) {
        viewModelScope.launch {
        // Loads the family members on the IO dispatcher
        val fetchMembers: suspend CoroutineScope.() -> Either<Any?, List<FamilySettingsMember>> = { getFamilyMembersUseCase() }
        // The use case runs on IO, and the result is folded back on the view model's dispatcher:
        // Left gives ErrorPreferences, Right gives PreferencesLoaded or null.
        val newState = withContext(Dispatchers.IO, fetchMembers)
            .fold(
                ifLeft = {
                    _event.emit(FamilySettingsOverviewViewModel.Event.ShowErrorState)
                    ErrorPreferences()
                },
                ifRight = { members ->
                    members
                        .find { it.memberId == memberId }
                        ?.let { PreferencesLoaded(it) }
                },
            )
        // The value is null only when the list had no matching member.
        newState?.let {
            setState {
                copy(member = it)
            }
            // Snowplow
            if (newState is PreferencesLoaded<*>) {
                // The value can be read as a FamilySettingsMember because the Right branch built
                // PreferencesLoaded from one.
                val member = newState.value as FamilySettingsMember
                // Tracking happens only after a member was found and after the state was set, and
                // the relation code is sent as text.
                snowplowHelper.track(
                    NewDependentSuccessfullyAddedSnowplowEvent(
                        member.memberId,
                        member.memberRelationCode.toString()
                    ),
                    false
                )
            }
        }
    }
}
}
