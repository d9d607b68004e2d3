/*
 * Holds the `EobWebViewState` for the web screen and exposes `readOnlyFlow`, which the fragment
 * collects to leave the screen. The initial state arrives through `Factory`. Its action type is
 * `Nothing`, so no action can be dispatched to it.
 */
package com.ralbevio.feature.claimhistory.presentation.eob

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralbevio.core.network.utils.DownloadManager
import com.ralbevio.core.network.utils.DownloadManagerImpl
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import eob.EobWebViewState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import base.BaseViewModel

@HiltViewModel(assistedFactory = EobWebViewViewModel.Factory::class)
internal class EobWebViewViewModel @AssistedInject constructor(
    @Assisted initialState: EobWebViewState,
    downloadManager: DownloadManagerImpl,
    state: SavedStateHandle,
) : BaseViewModel<EobWebViewState, Nothing>(initialState) {

    private val downloadManager: DownloadManager = downloadManager
    private val savedState: SavedStateHandle = state
    /**
     * This has no replay and no extra buffer, so a value emitted while nothing collects is
     * dropped, and an emit suspends until current collectors take it.
     */
    private val mutableFlow = MutableSharedFlow<Unit>()
    val readOnlyFlow: SharedFlow<Unit> = mutableFlow.asSharedFlow()

    init {
        viewModelScope.launch {
        }
    }

    /**
     * `Nothing` has no values, so this body can never be reached.
     */
    override fun processImpl(action: Nothing) {
    }

    /**
     * The fragment uses this through `withCreationCallback` to pass the initial state.
     */
    @AssistedFactory
    interface Factory {
        fun create(initialState: EobWebViewState): EobWebViewViewModel
    }
}
