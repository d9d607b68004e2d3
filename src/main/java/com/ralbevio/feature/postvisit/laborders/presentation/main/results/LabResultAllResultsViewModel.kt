/*
 * Provides the all-results screen with paged lab results and the loaded result list. A Pager pairs
 * LabResultSummaryPager as RemoteMediator with its PagingSource and caches the result in
 * viewModelScope. init collects that flow into state.pagingData on the provider's io dispatcher. A
 * loaded-results listener copies each list into state.results. The single handled action sends the
 * user's action to analytics.
 */
package com.ralbevio.feature.postvisit.laborders.presentation.main.results

import analytics.Ampli
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import base.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import labdata.LabResultSummaryPager
import labdata.mapBypassingPiiFilters
import labresults.LabResultsAction
import labresults.LabResultsState
import viewmodel.AssistedViewModelFactory

@OptIn(ExperimentalPagingApi::class)
@HiltViewModel(assistedFactory = LabResultAllResultsViewModel.Factory::class)
internal class LabResultAllResultsViewModel @AssistedInject constructor(
  @Assisted initialState: LabResultsState,
  labResultSummaryPager: LabResultSummaryPager,
  dispatcherProvider: DispatcherProvider,
  private val ampli: Ampli,
) : BaseViewModel<LabResultsState, LabResultsAction>(initialState) {

  /**
   * A new PagingSource is created per invalidation. pageSize 20 means a first load of 60 items and
   * a prefetch once the user scrolls within 20 items of the end, by Paging defaults.
   */
  val pagedFlow =
    Pager(
      config = PagingConfig(pageSize = 20),
      remoteMediator = labResultSummaryPager,
      pagingSourceFactory = { labResultSummaryPager.createPagingSource() },
    ).flow.mapBypassingPiiFilters().cachedIn(viewModelScope)

  override fun processImpl(action: LabResultsAction) {
    when (action) {
      is LabResultsAction.TrackActionTaken -> ampli.trackLabResultsActionTaken(action.actionTaken)
    }
  }

  init {
    // Unlike the open-orders ViewModel, this collection runs on dispatcherProvider.io instead of
    // viewModelScope's own dispatcher, so setState is called from that context.
    viewModelScope.launch(context = dispatcherProvider.io) {
      // collectLatest drops an older block when a newer PagingData arrives, keeping only the
      // latest in state.
      pagedFlow.collectLatest { pagingData ->
        setState { copy(pagingData = pagingData) }
      }
    }

    // This fills results independently of pagingData, whenever the pager reports a loaded list.
    labResultSummaryPager.setOnResultsLoadedListener { list ->
      setState { copy(results = list) }
    }
  }

  @AssistedFactory
  interface Factory : AssistedViewModelFactory<LabResultsState, LabResultAllResultsViewModel>
}
