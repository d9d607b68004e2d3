/*
 * Holds the preferred appointment times state. Page labels come from the page entry of the
 * SavedStateHandle, and the screen's actions edit a map from day id to the chosen times.
 * processImpl handles each action in its own viewModelScope coroutine that calls setState.
 * Continue is sent back out through actionChannel for the screen to collect.
 */
package com.ralbevio.feature.wizard.presentation.preferredappointmenttimes

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import appointmenttimes.PreferredAppointmentTimesAction
import appointmenttimes.PreferredAppointmentTimesState
import base.BaseViewModel
import com.ralbevio.data.wizard.domain.model.PageData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class PreferredAppointmentTimesViewModel(
  initialState: PreferredAppointmentTimesState,
  saveStateHandle: SavedStateHandle
) : BaseViewModel<PreferredAppointmentTimesState, PreferredAppointmentTimesAction>(
  initialState = initialState,
) {

  /**
   * With default capacity, send suspends until a collector of actionFlow takes the value.
   * receiveAsFlow hands each value to just one collector.
   */
  private val actionChannel = Channel<PreferredAppointmentTimesAction>()
  val actionFlow = actionChannel.receiveAsFlow()

  init {
    val pageData = saveStateHandle.get<PageData.PreferredAppointmentTimesData>("page")
    // Without page data the state keeps the empty initial values.
    if (pageData != null) {
    	val preferredAppointmentTimesContext = pageData.preferredAppointmentTimesContext
    	setState { copy(preferredAppointmentTimesContext = preferredAppointmentTimesContext, ) }
      viewModelScope.launch {
        onPageDataLoaded(pageData)
      }
    }
  }

  override fun processImpl(action: PreferredAppointmentTimesAction) {
    when (action) {
  
      is PreferredAppointmentTimesAction.ToggleAllDays -> {
        val state = action.isSelected
        viewModelScope.launch {
          toggleAllDays(state)
        }
      }
  
      is PreferredAppointmentTimesAction.DaysOfWeekSelected -> {
        val daysOfWeek = action.daysOfWeek
        val state = action.timesOfDay
        viewModelScope.launch {
          applyDaysOfWeek(state, daysOfWeek)
        }
      }
  
      is PreferredAppointmentTimesAction.TimeOfDaySelected -> {
        val state = action.daysOfWeek
        val selectedTimes = action.timeOfDay
        viewModelScope.launch {
          applyTimeOfDay(state, selectedTimes)
        }
      }
  
      is PreferredAppointmentTimesAction.Continue -> {
        viewModelScope.launch {
          loadInitialBlock()
        }
      }
    }
  }

  private fun onPageDataLoaded(pageData: PageData.PreferredAppointmentTimesData) {
    val context = pageData.preferredAppointmentTimesContext
    setState {
      copy(
        pageTitle = context.pageTitle,
        pageHeader = context.pageHeader,
        pageSubHeader = context.pageSubHeader,
        daysOfWeek = context.daysOfWeekValues,
        selectTimeLabel = context.selectTimeLabel,
        submitButtonLabel = context.submitButtonLabel,
      )
    }
  }

  /** Every weekday chosen (each keeping its times), or none. */
  private fun toggleAllDays(isSelected: Boolean) {
    // Example: with Mon holding [AM] and Tue holding nothing, selecting all gives Mon=[AM],
    // Tue=[]. Deselecting clears every day.
    setState {
      copy(
        allDaysSelected = isSelected,
        selectedTimes = if (isSelected) daysOfWeek.associate { it.id to selectedTimes[it.id].orEmpty() } else emptyMap(),
      )
    }
  }

  private fun applyDaysOfWeek(timesOfDay: List<String>, daysOfWeek: List<String>) {
    // Example: selectedTimes {Mon=[AM]} with days [Mon, Wed] and times [PM] gives {Mon=[AM],
    // Wed=[PM]}. Known days keep their times, new days get timesOfDay, and days not listed drop
    // out. allDaysSelected is true only when every known day id is listed.
    setState {
      copy(
        selectedTimes = daysOfWeek.associateWith { selectedTimes[it] ?: timesOfDay },
        allDaysSelected = this.daysOfWeek.all { it.id in daysOfWeek },
      )
    }
  }

  private fun applyTimeOfDay(daysOfWeek: String?, timeOfDay: List<String>) {
    // A null day applies timeOfDay to every day already in the map. No day is ever added here, so
    // a day must be selected first.
    setState {
      copy(selectedTimes = selectedTimes.mapValues { (day, times) -> if (daysOfWeek == null || day == daysOfWeek) timeOfDay else times })
    }
  }

  /** Hands the choice on to be sent. */
  private suspend fun loadInitialBlock() {
    // Suspends until the screen collects the action from actionFlow.
    actionChannel.send(PreferredAppointmentTimesAction.Continue)
  }
}
