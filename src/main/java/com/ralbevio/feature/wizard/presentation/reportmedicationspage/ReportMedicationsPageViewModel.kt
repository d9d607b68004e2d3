/*
 * Turns the three report-medications actions into an analytics call plus a one-shot selection
 * event. State starts from the assisted value and is rebuilt around the saved page entry when one
 * exists. For each action, processImpl tracks a click event through Ampli and then passes the
 * matching ReportMedicationsPageSelection to emitSelection. emitSelection pushes it into a
 * conflated channel that the screen side reads as eventFlow.
 */
package com.ralbevio.feature.wizard.presentation.reportmedicationspage

import analytics.AnalyticsEvent as AddMedicationEvent
import analytics.Ampli
import analytics.AnalyticsEvent as MedicationChoiceEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.reportmedicationspage.ReportMedicationsPageSelection
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import reportmedicationspage.ReportMedicationsPageAction
import reportmedicationspage.ReportMedicationsPageState

@HiltViewModel(assistedFactory = ReportMedicationsPageViewModel.Factory::class)
internal class ReportMedicationsPageViewModel @AssistedInject constructor(
    @Assisted initialReportMedicationsPageState: ReportMedicationsPageState,
    private val ampli: Ampli,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<ReportMedicationsPageState, ReportMedicationsPageAction>(initialReportMedicationsPageState) {

    /**
     * Because the channel is CONFLATED, send never suspends, and an unread selection is
     * overwritten by the next one. A collector that falls behind therefore sees only the latest
     * choice.
     */
    private val eventChannel = Channel<ReportMedicationsPageSelection>(Channel.CONFLATED)

    val eventFlow = eventChannel.receiveAsFlow()

    init {
        // The page entry is read directly in init, not in a launched coroutine. When it is
        // present, a fresh ReportMedicationsPageState is built instead of a copy, so fields other
        // than page take their constructor defaults. With no saved entry, the assisted state is
        // kept as is.
        val page = savedStateHandle.get<PageData.ReportMedicationsPageData>(KEY_PAGE)
        if (page != null) {
            setState { ReportMedicationsPageState(page = page) }
        }
    }

    private fun emitSelection(selection: ReportMedicationsPageSelection) {
        viewModelScope.launch {
            eventChannel.send(selection)
        }
    }

    override fun processImpl(action: ReportMedicationsPageAction) {
        when (action) {
            ReportMedicationsPageAction.AddMedicationAction -> {
                // AddMedicationEvent and MedicationChoiceEvent are both aliases of
                // analytics.AnalyticsEvent, so only the eventType string tells the three clicks
                // apart.
                val event = AddMedicationEvent()
                event.eventType = "Click Add Medication"
                ampli.track(event)

                emitSelection(
                    ReportMedicationsPageSelection.ADD_MEDICATION
                )
            }

            ReportMedicationsPageAction.NoMedicationsAction -> {
                val event = MedicationChoiceEvent()
                event.eventType = "Click No Medications"
                ampli.track(event)

                emitSelection(
                    ReportMedicationsPageSelection.NO_MEDICATIONS_TO_REPORT
                )
            }

            ReportMedicationsPageAction.SkipMedicationAction -> {
                val event = MedicationChoiceEvent()
                event.eventType = "Click Skip Medication"
                ampli.track(event)

                emitSelection(
                    ReportMedicationsPageSelection.SKIP
                )
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(initialState: ReportMedicationsPageState): ReportMedicationsPageViewModel
    }

    companion object {
        private const val KEY_PAGE = "page"
    }
}
