/*
 * On creation, calls endUserLocationForCallUseCase with the session id and stores the result as
 * identifier. When a location is chosen, it passes the matching key to the same use case. It then
 * emits the stored identifier as a FlowControlTask on a shared flow.
 */
package com.ralbevio.feature.screennavigation.presentation.location

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralbevio.data.screennavigation.flowControl.domain.model.FlowControlTask
import enduserlocation.EndUserLocationForCallUseCaseImpl
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import locationnames.LocationNames
import locationui.LocationEvent
import locationui.LocationState
import base.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel(assistedFactory = LocationViewModel.Factory::class)
internal class LocationViewModel @AssistedInject constructor(
  @Assisted initialState: LocationState,
  private val endUserLocationForCallUseCase: EndUserLocationForCallUseCaseImpl,
  private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<LocationState, LocationEvent>(initialState) {

  /**
   * With no replay or buffer, emit waits for subscribers, and with none subscribed the value is
   * dropped.
   */
  private val mutableEvents = MutableSharedFlow<FlowControlTask>()
  val events: SharedFlow<FlowControlTask> = mutableEvents.asSharedFlow()

  init {
    viewModelScope.launch {
      val moov = endUserLocationForCallUseCase(stateValue.sessionId)
      setState { copy(identifier = moov) }
    }
  }

  override fun processImpl(action: LocationEvent) {
    when (action) {
      is LocationEvent.ResolveLocationContext -> resolveLocationContext(action)
    }
  }

  private fun resolveLocationContext(action: LocationEvent.ResolveLocationContext) {
    val locore = action.locore
    // Read before launching, so a selection made before the init lookup has finished sees null and
    // emits nothing.
    val moov = stateValue.identifier
    val sessionId = stateValue.sessionId
    // Key of the first location whose display value matches the selection, or "" if none does.
    val mapEntry = LocationNames.entries
      .find { it.value == locore }?.key ?: ""

    // Clears any earlier error at once, before the use case call.
    setState { copy(errorDetails = null) }
    viewModelScope.launch {
      // Emission follows this call, so the task goes out only after the selection has been passed
      // on.
      endUserLocationForCallUseCase(sessionId, mapEntry)
      moov?.let { mutableEvents.emit(it) }
    }
  }

  @AssistedFactory
  interface Factory {
    fun create(initialState: LocationState): LocationViewModel
  }
}
