/*
 * Loads the member's current providers for open enrollment and turns user actions into one-shot
 * effects. Both loading and selection first resolve a population id and stop quietly when it is
 * null. State changes go through setState. Navigation goes out over a rendezvous channel that the
 * fragment collects, so each send suspends until the fragment receives it.
 */
package com.ralbevio.feature.providerchoice.openenrollment.currentproviders

import analytics.Ampli
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import com.amplitude.core.events.BaseEvent
import viewmodel.AssistedViewModelFactory
import findcare.FindCareProviderDetailsExtrasUseCase
import findcare.GetCurrentProvidersUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import openenrollmentmodel.OpenEnrollmentProvider
import population.PopulationIdUseCase
import providers.Back
import providers.Close
import providers.ProviderSelected
import providers.ProvidersAction
import providers.ProvidersEffect
import providers.ProvidersState
import providers.Refresh
import providers.Retry
import base.BaseViewModel

@HiltViewModel(assistedFactory = CurrentProvidersViewModel.Factory::class)
internal class CurrentProvidersViewModel @AssistedInject constructor(
  @Assisted initialState: ProvidersState,
  private val getCurrentProvidersUseCase: GetCurrentProvidersUseCase,
  private val findCareProviderDetailsExtrasUseCase: FindCareProviderDetailsExtrasUseCase,
  private val getPopulationIdUseCase: PopulationIdUseCase,
  private val ampli: Ampli,
) : BaseViewModel<ProvidersState, ProvidersAction>(initialState) {
  /**
   * Property initializers and init blocks run in declaration order, so this runs before eventFlow
   * is assigned. Code in this block must not touch the channel.
   */
  init {
    setState { copy(isLoading = true) }
    getAvailableProviders()
  }

  /**
   * Default capacity is rendezvous, so a send waits for a receiver. receiveAsFlow hands each
   * effect to just one collector.
   */
  private val eventFlow: Channel<ProvidersEffect> = Channel()
  val events: Flow<ProvidersEffect> = eventFlow.receiveAsFlow()

  override fun processImpl(action: ProvidersAction) {

    when (action) {
      Refresh -> {
        setState { copy(isLoading = true) }
        getAvailableProviders()
      }
      is ProviderSelected -> {
        val provider = action.provider
        viewModelScope.launch { selectProvider(action, provider) }
      }
      Back -> viewModelScope.launch { eventFlow.send(ProvidersEffect.OverlayGoBack) }
      Retry -> viewModelScope.launch { eventFlow.send(ProvidersEffect.RetryPageLoad) }
      Close -> viewModelScope.launch { eventFlow.send(ProvidersEffect.Close) }
    }
  }

  private suspend fun selectProvider(action: ProviderSelected, provider: OpenEnrollmentProvider) {
    // With no population id, the selection sends no event and makes no analytics call.
    val populationId = getPopulationIdUseCase() ?: return
    val extras = findCareProviderDetailsExtrasUseCase(provider, populationId)

    eventFlow.send(ProvidersEffect.SelectProvider(action, provider, extras))

    // Runs only after the send has been received, so a selection is tracked once the fragment has
    // taken the effect.
    ampli.trackOpenEnrollmentProviderSelected()
  }

  private fun getAvailableProviders() {
    viewModelScope.launch {
      // With a null population id, isLoading stays true from the caller's earlier setState.
      val populationId = getPopulationIdUseCase() ?: return@launch
      val providers = getCurrentProvidersUseCase(populationId)

      setState { copy(isLoading = false, providers = providers) }
    }
  }

  @AssistedFactory
  interface Factory : AssistedViewModelFactory<ProvidersState, CurrentProvidersViewModel>
}

/** A current provider was picked to see their details. */
fun Ampli.trackOpenEnrollmentProviderSelected() = track(BaseEvent().apply { eventType = "Open Enrollment Provider Selected" })
