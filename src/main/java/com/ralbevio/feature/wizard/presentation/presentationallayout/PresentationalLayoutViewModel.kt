/*
 * Drives the presentational layout page from the page data stored under "page" in
 * SavedStateHandle. When that data is present, init stores it with loading turned on. A coroutine
 * in viewModelScope then turns loading off and sends Navigate, Hide and CollapseExpand, in that
 * order, on actionFlow. When the data is absent, the state stays as passed in and no effect is
 * sent.
 */
package com.ralbevio.feature.wizard.presentation.presentationallayout

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.ralbevio.data.wizard.domain.model.PageData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import layoutmodel.LayoutAction
import layoutmodel.LayoutEffect
import layoutmodel.LayoutState

@HiltViewModel(assistedFactory = PresentationalLayoutViewModel.Factory::class)
class PresentationalLayoutViewModel @AssistedInject constructor(
    @Assisted initialState: LayoutState,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<LayoutState, LayoutAction>(initialState = initialState) {

    /**
     * This is declared above the init block because initializers run in source order, and the
     * coroutine launched in init uses this channel.
     */
    private val actionChannel = Channel<LayoutEffect>()
    val actionFlow = actionChannel.receiveAsFlow()

    init {
        val data = savedStateHandle.get<PageData.PresentationalLayoutData>("page")
        data?.let { pageData ->
            setState { copy(
                data = pageData,
                page = null,
                isLoading = true
            ) }

            // Each send on this rendezvous channel suspends until the fragment collects, so the
            // three effects arrive one at a time and in order.
            viewModelScope.launch {
                setState { copy(isLoading = false) }
                actionChannel.send(LayoutEffect.Navigate(pageData))
                actionChannel.send(LayoutEffect.Hide)
                actionChannel.send(LayoutEffect.CollapseExpand)
            }
        }
    }

    override fun processImpl(action: LayoutAction) {
        // This page reacts to no actions.
    }

    @AssistedFactory
    interface Factory {
        fun create(initialState: LayoutState): PresentationalLayoutViewModel
    }
}
