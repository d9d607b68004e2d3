/*
 * Turns medication list page events into state changes and one-shot effects. On creation and on
 * each reload request it reads the page data stored under "page" in saved state and copies its
 * title into state. Add, skip and item clicks become a MedicationListPageEffect wrapping a
 * MedicationListPageForm, sent through a conflated channel that the screen collects as eventFlow.
 * Some clicks are also tracked as analytics events. Selecting a medication and dismissing an error
 * only set or clear selectedMedication.
 */
package com.ralbevio.feature.wizard.presentation.medicationlistpage

import analytics.Ampli
import analytics.AnalyticsEvent
import analytics.AnalyticsEvent as ClickAnalyticsEvent
import com.ralbevio.data.wizard.domain.model.PageData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import viewmodel.AssistedViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralbevio.data.wizard.domain.model.medicationlistpage.MedicationListAction
import com.ralbevio.data.wizard.domain.model.medicationlistpage.MedicationListPageAction
import com.ralbevio.data.wizard.domain.model.medicationlistpage.MedicationListPageForm
import dispatchers.DispatcherProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import medicationlist.AddMedicationClick
import medicationlist.ErrorDismissed
import medicationlist.ItemClick
import medicationlist.MedicationListPageEffect
import medicationlist.MedicationListPageEvent
import medicationlist.MedicationListPageState
import medicationlist.MedicationSelected
import medicationlist.ReloadRequested
import medicationlist.SkipClick
import base.BaseViewModel
import kotlin.NoWhenBranchMatchedException

@HiltViewModel(assistedFactory = MedicationListPageViewModel.Factory::class)
class MedicationListPageViewModel @AssistedInject constructor(
  @Assisted initialState: MedicationListPageState,
  private val dispatcherProvider: DispatcherProvider,
  private val ampli: Ampli,
  private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<MedicationListPageState, MedicationListPageEvent>(
  initialState = initialState,
) {
  /**
   * CONFLATED keeps only the newest undelivered effect, so trySend does not suspend or fail for
   * lack of room, but an effect not yet collected is replaced by the next one.
   */
  private val actionChannel = Channel<MedicationListPageEffect>(Channel.CONFLATED)
  /**
   * receiveAsFlow hands each effect to a single collector and only once, so effects are not
   * replayed after collection.
   */
  val eventFlow = actionChannel.receiveAsFlow()

  init {
    // The page is loaded once at creation; ReloadRequested repeats the same load later.
    viewModelScope.launch(dispatcherProvider.main()) { loadPage() }
  }

  override fun processImpl(action: MedicationListPageEvent) {
    if (action is AddMedicationClick) {
      ampli.track(AnalyticsEvent().apply { eventType = "Click Add Medication" })
      actionChannel.trySend(
        MedicationListPageEffect(
          MedicationListPageForm(
            action = MedicationListPageAction.ADD
          )
        )
      )
      return
    }

    if (action is ReloadRequested) {
      viewModelScope.launch(dispatcherProvider.main()) { loadPage() }
      return
    }

    if (action is ItemClick) {
      val medication = action.medication
      val actionMedication = action.medicationItemAction
      // Any item action clears the current selection before its effect is sent.
      setState { copy(selectedMedication = null) }

      // This when is an expression, so it must cover every MedicationListAction value. Of these,
      // only ACTION_NOT_TAKING also sends an analytics event.
      val pageAction = when (actionMedication.medicationListAction) {
        MedicationListAction.ACTION_EDIT -> MedicationListPageAction.EDIT
        MedicationListAction.ACTION_REMOVE -> MedicationListPageAction.REMOVE
        MedicationListAction.ACTION_TAKING -> MedicationListPageAction.MARK_ACTIVE
        MedicationListAction.ACTION_NOT_TAKING -> {
          ampli.track(ClickAnalyticsEvent().apply { eventType = "Click Not Taking Medication" })
          MedicationListPageAction.MARK_INACTIVE
        }
      }
      // Unlike add and skip, item effects carry the medication's id and name along with the mapped
      // action.
      actionChannel.trySend(
        MedicationListPageEffect(
          form = MedicationListPageForm(
            id = medication.id,
            action = pageAction,
            name = medication.name
          )
        )
      )
      return
    }
    if (action is SkipClick) {
      ampli.track(ClickAnalyticsEvent().apply { eventType = "Click Skip Medication" })
      actionChannel.trySend(
        MedicationListPageEffect(
          form = MedicationListPageForm(
            action = MedicationListPageAction.SKIP
          )
        )
      )
      return
    }

    if (action is MedicationSelected) {
      setState { copy(selectedMedication = action.medication) }
      return
    }
    // Every event type not handled above throws, while ErrorDismissed falls through to the line
    // below and clears the selection.
    if (action !is ErrorDismissed) {
      throw NoWhenBranchMatchedException()
    }
    setState { copy(selectedMedication = null) }
  }

  /** Reads the page from the saved state "page" (the member's medications come with it). */
  private fun loadPage() {
    // When nothing is stored under "page", the load returns without changing state, so the title,
    // page and error flag keep their earlier values.
    val page = savedStateHandle.get<PageData.MedicationListPageData>("page") ?: return
    // A successful load also resets error to false, so a reload after an error clears the error
    // flag.
    setState { copy(page = page, title = page.medicationListPageContext.title, error = false) }
  }

  @AssistedFactory
  interface Factory : AssistedViewModelFactory<MedicationListPageState, MedicationListPageViewModel>

}
