/*
 * Builds the full-history paging stream and mirrors it into state. A Pager pairs a remote mediator
 * with local paging sources and drops items that have no medication name. Its output is cached in
 * the view model scope, so it survives configuration changes. On creation the view model logs a
 * screen view with the source from saved state and starts copying each new PagingData into state.
 * Actions only log the selected prescription.
 */
package com.ralbevio.feature.postvisit.prescriptions.presentation.fullhistory

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.filter
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import base.BaseViewModel
import prescriptionhistory.FullHistoryViewModelFactory
import prescriptionhistory.PrescriptionsFullHistoryAction
import prescriptionhistory.PrescriptionsFullHistoryState
import summary.PrescriptionSummaryPager
import analytics.Ampli

@OptIn(ExperimentalPagingApi::class)
@HiltViewModel(assistedFactory = FullHistoryViewModelFactory::class)
class PrescriptionsFullHistoryViewModel @AssistedInject constructor(
    @Assisted initialState: PrescriptionsFullHistoryState,
    private val prescriptionSummaryPager: PrescriptionSummaryPager,
    private val dispatcherProvider: DispatcherProvider,
    private val savedStateHandle: SavedStateHandle,
    private val ampli: Ampli
) : BaseViewModel<PrescriptionsFullHistoryState, PrescriptionsFullHistoryAction>(initialState) {

    /**
     * Page size 20. prescriptionSummaryPager is both the remote mediator and the maker of local
     * paging sources, and the Pager asks for a fresh source after each invalidation.
     */
    val pagingData = Pager(
        config = PagingConfig(pageSize = 20),
        remoteMediator = prescriptionSummaryPager,
        pagingSourceFactory = { prescriptionSummaryPager.createPagingSource() }
    ).flow
        .map {
            // Runs on every item of each emitted PagingData, so entries whose medicationName is
            // null never reach the adapter.
            it.filter { rx -> rx.medicationName != null }
        }
        .cachedIn(viewModelScope)

    init {
        viewModelScope.launch {
            // Reads the source from the saved state arguments; the value is null if that key is
            // absent.
            ampli.viewPrescriptionsFullHistory(
                savedStateHandle[PrescriptionsHistoryArgs.ARG_SOURCE]
            )
        }
        // collectLatest abandons work on an older PagingData when a newer one arrives. cachedIn
        // lets this collection share one upstream instead of restarting the pager.
        viewModelScope.launch { pagingData.collectLatest { setState { copy(pagingData = it) } } }
    }

    override fun processImpl(action: PrescriptionsFullHistoryAction) {
        // Each action is reduced to its prescriptionSelected value, which goes to
        // ampli.selectPrescription, and the state is left unchanged.
        action.prescriptionSelected.let(ampli::selectPrescription)
    }
}
