/*
 * Loads the data the open enrollment landing screen shows and relays the user's choices as
 * one-shot events. loadCareTeam runs on creation and again on Retry. It fetches the providers
 * remaining, the care team phone and its availability one after another, then writes all three to
 * state in a single update. ResultSelected and Close go out over a rendezvous channel that the
 * landing fragment collects.
 */
package com.ralbevio.feature.providerchoice.openenrollment.landing

import analytics.Ampli
import android.content.Context
import androidx.lifecycle.viewModelScope
import careteam.CareTeamAvailabilityUseCase
import careteam.CareTeamPhoneNumberUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import careteam.fetch
import viewmodel.AssistedViewModelFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import enrollmentlanding.Close
import enrollmentlanding.OpenEnrollmentAction
import enrollmentlanding.OpenEnrollmentEvent
import enrollmentlanding.OpenEnrollmentState
import enrollmentlanding.ResultSelected
import enrollmentlanding.Retry
import featureflags.FeatureFlagClient
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import openenrollment.OpenEnrollmentRepository
import base.BaseViewModel

@HiltViewModel(assistedFactory = OpenEnrollmentLandingViewmodel.Factory::class)
internal class OpenEnrollmentLandingViewmodel @AssistedInject constructor(
  @Assisted initialState: OpenEnrollmentState,
  @ApplicationContext private val appContext: Context,
  private val openEnrollmentRepository: OpenEnrollmentRepository,
  private val getCareTeamPhoneNumberUseCase: CareTeamPhoneNumberUseCase,
  private val getCareTeamAvailabilityUseCase: CareTeamAvailabilityUseCase,
  private val ffClient: FeatureFlagClient,
  private val ampli: Ampli,
) : BaseViewModel<OpenEnrollmentState, OpenEnrollmentAction>(initialState) {

  /**
   * Declared before init, so it exists when loadCareTeam starts. Each send suspends until the
   * fragment receives it.
   */
  private val _eventFlow: Channel<OpenEnrollmentEvent> = Channel()
  val events: Flow<OpenEnrollmentEvent> = _eventFlow.receiveAsFlow()

  init {
    loadCareTeam()
  }

  override fun processImpl(action: OpenEnrollmentAction) {
    when (action) {
      is ResultSelected -> {
        val result = action.result
        // The result is passed through unchanged; the fragment decides what each one opens.
        viewModelScope.launch { _eventFlow.send(OpenEnrollmentEvent.ResultSelected(result)) }
      }
      Retry -> viewModelScope.launch { loadCareTeam() }
      Close -> viewModelScope.launch { _eventFlow.send(OpenEnrollmentEvent.Close) }
    }
  }

  /**
   * Returns the launched Job, which callers here ignore. The three calls run in sequence, so state
   * changes only after all of them complete. A Retry while a load is running starts a second load,
   * and whichever finishes last sets the state.
   */
  private fun loadCareTeam() = viewModelScope.launch {
    val providersRemaining = openEnrollmentRepository.getProvidersRemaining()
    val careTeamPhone = getCareTeamPhoneNumberUseCase()
    val careTeamNumberAvailability = getCareTeamAvailabilityUseCase.fetch(appContext)

    setState {
      copy(
        providersRemaining = providersRemaining,
        careTeamPhone = careTeamPhone,
        careTeamNumberAvailability = careTeamNumberAvailability,
      )
    }
  }

  @AssistedFactory
  interface Factory : AssistedViewModelFactory<OpenEnrollmentState, OpenEnrollmentLandingViewmodel>
}
