/*
 * Provides the open-orders screen with paged data and the loaded order list. A Pager pairs
 * LabOpenOrdersPager as RemoteMediator with the PagingSource it creates, and caches the result in
 * viewModelScope. init collects that flow into state.pagingData and registers a listener that
 * copies each loaded list into state.orders. The single handled action forwards the user's action
 * to analytics.
 */
package com.ralbevio.feature.postvisit.laborders.presentation.main.orders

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
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import labdata.mapBypassingPiiFilters
import labordersdata.LabOpenOrdersPager
import openorders.LabOpenOrdersAction
import openorders.LabOpenOrdersState
import viewmodel.AssistedViewModelFactory

@OptIn(ExperimentalPagingApi::class)
@HiltViewModel(assistedFactory = LabAllOpenOrdersViewModel.Factory::class)
internal class LabAllOpenOrdersViewModel @AssistedInject constructor(
  @Assisted initialState: LabOpenOrdersState,
  labOpenOrdersPager: LabOpenOrdersPager,
  private val ampli: Ampli,
) : BaseViewModel<LabOpenOrdersState, LabOpenOrdersAction>(initialState) {

  /**
   * The factory must return a new PagingSource on each invalidation. With pageSize 20, Paging's
   * defaults load 60 items first, then fetch the next page when the user scrolls within 20 items
   * of the end.
   */
  val pagedFlow =
    Pager(
      config = PagingConfig(pageSize = 20),
      remoteMediator = labOpenOrdersPager,
      pagingSourceFactory = { labOpenOrdersPager.createPagingSource() },
    ).flow.mapBypassingPiiFilters().cachedIn(viewModelScope)

  override fun processImpl(action: LabOpenOrdersAction) {
    when (action) {
      is LabOpenOrdersAction.TrackActionTaken -> ampli.trackLabOrdersActionTaken(action.actionTaken)
    }
  }

  /**
   * collectLatest cancels the previous block when a newer PagingData arrives, so state only ever
   * holds the latest one.
   */
  init {
    viewModelScope.launch {
      pagedFlow.collectLatest { pagingData ->
        setState { copy(pagingData = pagingData) }
      }
    }

    // This fills orders separately from pagingData, so state carries the plain loaded list as well
    // as the paged stream.
    labOpenOrdersPager.setOnOrdersLoadedListener { list ->
      setState { copy(orders = list) }
    }
  }

  @AssistedFactory
  interface Factory : AssistedViewModelFactory<LabOpenOrdersState, LabAllOpenOrdersViewModel>
}
