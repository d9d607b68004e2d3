/*
 * Holds the state for the saved-page screen. At construction it reads the page data stored under
 * "page" in SavedStateHandle and copies it into the state, so the data is already there when the
 * first collector reads the state. Every action passed to process emits a Unit on actionFlow.
 */
package com.ralbevio.feature.wizard.presentation.preferredlabsavedpage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.getOrThrow
import com.ralbevio.data.wizard.domain.model.PageData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import labsavedmodel.PageAction
import labsavedmodel.SavedPageState

@HiltViewModel(assistedFactory = PreferredLabSavedPageViewModel.Factory::class)
class PreferredLabSavedPageViewModel @AssistedInject constructor(
    @Assisted initialState: SavedPageState,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<SavedPageState, PageAction>(initialState = initialState) {

    init {
        val pageData = savedStateHandle.getOrThrow<PageData.PreferredLabSavedPageData>("page")
        setState { copy(data = pageData) }
    }

    /**
     * This channel is created with no capacity argument, so it is a rendezvous channel: each send
     * suspends until a collector of actionFlow takes the value.
     */
    private val actionChannel = Channel<Unit>()
    val actionFlow = actionChannel.receiveAsFlow()

    override fun processImpl(action: PageAction) {
        when (action) {
            is PageAction -> viewModelScope.launch {
                actionChannel.send(Unit)
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(initialState: SavedPageState): PreferredLabSavedPageViewModel
    }
}
