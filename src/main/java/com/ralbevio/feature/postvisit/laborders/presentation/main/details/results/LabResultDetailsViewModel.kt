/*
 * Turns the detail screen's actions into state changes and analytics events. A load action marks
 * the state as loading, tracks a view event and fetches the result in viewModelScope, while a
 * click action only tracks an event. The fragment reads the resulting state through stateFlow, and
 * the initial state comes from the assisted factory.
 */
package com.ralbevio.feature.postvisit.laborders.presentation.main.details.results

import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import gn.ClickResultAction
import gn.LabResultAction
import gn.LabResultDetailsState
import gn.LabResultDetailsViewModelFactory
import gn.LoadResultAction
import base.BaseViewModel
import hh.LabResultDetailsUseCase
import analytics.Ampli
import analytics.AmplitudeEvent
import ampli.ClickEvent as ClickAnalyticsEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = LabResultDetailsViewModelFactory::class)
class LabResultDetailsViewModel @AssistedInject constructor(
    @Assisted initialState: LabResultDetailsState,
    private val labResultDetailsUseCase: LabResultDetailsUseCase,
    private val ampli: Ampli
) : BaseViewModel<LabResultDetailsState, LabResultAction>(initialState) {

    init {
        // The event flow is created but never exposed.
        MutableSharedFlow<Any>()
    }

    override fun processImpl(action: LabResultAction) {
        when (action) {
            is LoadResultAction -> {
                val resultId = action.resultId
                // isError keeps its old value until the fetch ends, so a retry after a failure
                // keeps the error flag set while it loads.
                setState { copy(isLoading = true) }
                val event = AmplitudeEvent()
                event.eventType = "View Lab Result Details"
                // A null id gives an empty property map, so the event is sent without an "ID" key.
                val properties: Array<Pair<String, Any?>> =
                    if (resultId != null) arrayOf("ID" to resultId) else emptyArray()
                event.eventProperties = mutableMapOf(*properties)
                ampli.track(event)
                viewModelScope.launch {
                    labResultDetailsUseCase.getLabResultDetails(resultId)
                        .onSuccess { labResults ->
                            setState { copy(details = labResults, isLoading = false, isError = false) }
                        }.onFailure {
                            // A failure keeps any details loaded earlier, but render still hides
                            // the scroll view and shows the error card.
                            setState { copy(isLoading = false, isError = true) }
                        }
                }
            }

            is ClickResultAction -> {
                // A click changes no state; it is only tracked, using the same ID rule as loading.
                val resultId = action.resultId
                val event = ClickAnalyticsEvent()
                event.eventType = "Click Lab Result Details"
                val properties: Array<Pair<String, Any?>> =
                    if (resultId != null) arrayOf("ID" to resultId) else emptyArray()
                event.eventProperties = mutableMapOf(*properties)
                ampli.track(event)
            }
        }
    }
}
