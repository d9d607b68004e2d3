/*
 * Holds the lab search results page's state and turns row actions into state updates or one-off
 * effects. The init block reads the page data from SavedStateHandle and copies its context, the
 * page data itself and the context's header into state. It also tracks an analytics error event
 * when the page reports errors. Selecting a lab or choosing no result sends an effect through a
 * channel exposed as actionFlow, while a row click only stores the selected index.
 */
package com.ralbevio.feature.wizard.presentation.labsearchresultspage

import analytics.AnalyticsEvent
import analytics.Ampli
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralbevio.data.wizard.domain.model.PageData
import kotlinx.coroutines.channels.Channel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import labsearchresults.LabSearchItemClicked
import labsearchresults.LabSearchResultsPageAction
import labsearchresults.LabSearchResultsPageEffect
import labsearchresults.LabSearchResultsPageState
import labsearchresults.NoResultSelected
import labsearchresults.SelectResult
import pageerrors.getPageErrors
import base.BaseViewModel
import base.requireValue

/**
 * Hilt supplies Ampli and SavedStateHandle, and the caller supplies only the starting state.
 */
@AssistedFactory
interface LabSearchResultsPageViewModelFactory {
    fun create(state: LabSearchResultsPageState): LabSearchResultsPageViewModel
}

@HiltViewModel(assistedFactory = LabSearchResultsPageViewModelFactory::class)
class LabSearchResultsPageViewModel @AssistedInject constructor(
    @Assisted initialState: LabSearchResultsPageState,
    private val ampli: Ampli,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<LabSearchResultsPageState, LabSearchResultsPageAction>(initialState) {

    /**
     * The rendezvous channel makes each send suspend until the fragment collects it, and
     * receiveAsFlow gives each effect to a single collector.
     */
    private val actionChannel = Channel<LabSearchResultsPageEffect>()
    val actionFlow = actionChannel.receiveAsFlow()

    init {
        // Unlike the optional lookup on the lab search page, the page data here is read with
        // requireValue and typed non-null. Every later step relies on its context being present.
        val pageData: PageData.LabSearchResultsPageData = savedStateHandle.requireValue("page")
        val labSearchResultsPageContext = pageData.labSearchResultsPageContext
        setState {
            copy(
                labResultsPageContext = labSearchResultsPageContext,
                labResultsPageData = pageData,
                headerText = labSearchResultsPageContext.header,
            )
        }
        // The error event is tracked only when getPageErrors returns a value whose first element
        // is true. A null result counts as no error.
        val pageErrors = getPageErrors(pageData)
        if (pageErrors?.first == true) {
            val event = AnalyticsEvent("Error Lab Search")
            ampli.track(event)
        }
    }

    override fun processImpl(action: LabSearchResultsPageAction) {
        when (action) {
            is SelectResult -> {
                // value is forwarded unchanged. The fragment passes the lab id of the tapped row
                // here.
                val value = action.value
                viewModelScope.launch { actionChannel.send(LabSearchResultsPageEffect(value)) }
            }
            is LabSearchItemClicked -> {
                val index = action.index
                // The index is only stored. Nothing here sends an effect for it, because the
                // fragment follows up with SelectResult or NoResultSelected.
                setState { copy(selectedIndex = index) }
            }
            is NoResultSelected -> {
                // A null effect value tells the fragment that no lab was chosen.
                viewModelScope.launch { actionChannel.send(LabSearchResultsPageEffect(null)) }
            }
        }
    }
}
