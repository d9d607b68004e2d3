/*
 * Holds the status page's data and turns button actions into one-off events.
 * LoadPractitionerStatus stores the page data right away through setState. ViewAllClinicians and
 * ViewSchedule emit events from viewModelScope, and the schedule event carries the calendar URL
 * read from the state at the time of the click.
 */
package com.ralbevio.feature.wizard.presentation.practitionerstatus

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import statusscreen.LoadPractitionerStatus
import statusscreen.PractitionerStatusAction
import statusscreen.PractitionerStatusEvent
import statusscreen.PractitionerStatusState
import statusscreen.ViewAllClinicians
import statusscreen.ViewSchedule

@HiltViewModel(assistedFactory = PractitionerStatusViewModel.PractitionerStatusViewModelFactory::class)
class PractitionerStatusViewModel @AssistedInject constructor(
    @Assisted initialState: PractitionerStatusState,
) : BaseViewModel<PractitionerStatusState, PractitionerStatusAction>(initialState) {

    @AssistedFactory
    interface PractitionerStatusViewModelFactory {
        fun create(initialState: PractitionerStatusState): PractitionerStatusViewModel
    }

    /**
     * With no replay or buffer, emit suspends until every subscriber has received the event, and
     * an event emitted while nobody collects is lost.
     */
    private val events = MutableSharedFlow<PractitionerStatusEvent>()
    val eventFlow = events.asSharedFlow()

    override fun processImpl(action: PractitionerStatusAction) {
        when (action) {
            is LoadPractitionerStatus -> setState { copy(pageData = action.data) }
            is ViewAllClinicians ->
                viewModelScope.launch { events.emit(PractitionerStatusEvent.OpenAllClinicians(isBillingFlow = false)) }

            is ViewSchedule -> viewModelScope.launch {
                // The URL is null when page data has not been loaded or any link in the chain is
                // null; the fragment turns that into a string with notNullString.
                events.emit(PractitionerStatusEvent.OpenSchedule(stateFlow.value.pageData?.subscription?.content?.calendarUrl))
            }
        }
    }
}
