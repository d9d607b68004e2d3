/*
 * Handles medication search page events by keeping the typed query in state and emitting one-shot
 * effects. These cover submitted searches, picked results and the not-listed path. At creation it
 * loads page data stored under "page" in saved state into state through load. Every effect wraps a
 * MedicationsSearchPageForm and goes through a conflated channel that the screen collects as
 * eventFlow, so an uncollected effect is replaced by a newer one.
 */
package com.ralbevio.feature.wizard.presentation.medicationssearchpage

import analytics.Ampli
import analytics.AnalyticsEvent as ClickAnalyticsEvent
import com.ralbevio.data.wizard.domain.model.PageData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import viewmodel.AssistedViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralbevio.data.wizard.domain.model.medicationssearchpage.MedicationsSearchPageForm
import dispatchers.DispatcherProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import medicationsearch.MedicationsSearchPageEffect
import medicationsearch.MedicationsSearchPageEvent
import medicationsearch.MedicationsSearchPageState
import medicationsearch.NotListedClick
import medicationsearch.QueryChanged
import medicationsearch.ResultSelected
import medicationsearch.SearchSubmit
import base.BaseViewModel
import kotlin.NoWhenBranchMatchedException

@HiltViewModel(assistedFactory = MedicationsSearchPageViewModel.Factory::class)
class MedicationsSearchPageViewModel @AssistedInject constructor(
  @Assisted initialState: MedicationsSearchPageState,
  dispatcherProvider: DispatcherProvider,
  private val ampli: Ampli,
  private val savedStateHandle: SavedStateHandle
) : BaseViewModel<MedicationsSearchPageState, MedicationsSearchPageEvent>(
  initialState = initialState
) {
  private val actionChannel = Channel<MedicationsSearchPageEffect>(Channel.CONFLATED)
  val eventFlow = actionChannel.receiveAsFlow()

  init {
    viewModelScope.launch(dispatcherProvider.main()) {
      savedStateHandle.get<PageData.MedicationsSearchPageData>("page")?.let { page -> setState { load(page) } }
    }
  }

  /**
   * Used both for the not-listed click and for results without an id. Each call tracks the click
   * and sends a form built with no arguments.
   */
  fun onMedicationNotListedClicked() {
    ampli.track(ClickAnalyticsEvent().apply { eventType = "Click Medication Not Listed" })
    actionChannel.trySend(
      MedicationsSearchPageEffect(
        MedicationsSearchPageForm()
      )
    )
  }

  override fun processImpl(action: MedicationsSearchPageEvent) {
    when {
      // NotListedClick and SearchSubmit are matched by equality, while QueryChanged and
      // ResultSelected are matched by type.
      action == NotListedClick -> {
        onMedicationNotListedClicked()
      }
      action is QueryChanged -> {
        setState { copy(searchForm = searchForm.copy(query = action.query)) }
      }

      action == SearchSubmit -> {
        // The query is read from state as last set by QueryChanged, not passed with the submit
        // event.
        val query = stateValue.searchForm.query
        // Queries shorter than two characters, ignoring surrounding whitespace, are not searched.
        if (query.trim().length < 2) return
        // The untrimmed query is sent. For example, " ab" passes the check because its trimmed
        // length is 2, and it goes out with its leading space.
        actionChannel.trySend(
          MedicationsSearchPageEffect(
            MedicationsSearchPageForm(
              query = query,
            )
          )
        )
      }
      action is ResultSelected -> {
        val result = action.result
        // A result with a null id is treated as a not-listed click, so no form with a missing
        // medicationId is sent.
        if (result.id == null) {
          onMedicationNotListedClicked()
          return
        }
        actionChannel.trySend(
          MedicationsSearchPageEffect(
            MedicationsSearchPageForm(
              medicationId = result.id,
              medicationName = result.name
            )
          )
        )
      }

      else -> throw NoWhenBranchMatchedException()
    }
  }

  @AssistedFactory
  interface Factory : AssistedViewModelFactory<MedicationsSearchPageState, MedicationsSearchPageViewModel>

}
