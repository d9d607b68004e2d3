package com.ralbevio.feature.postvisit.laborders.presentation.main.details.results

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralbevio.core.network.utils.DownloadManager
import com.ralbevio.core.network.utils.DownloadManagerImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import gn.LabResultWebViewState
import base.BaseViewModel
import hb.getArgument
import javax.inject.Inject
import analytics.Ampli
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Holds the result id for the web view. Its action type is Nothing, so it can never receive an
 * action.
 */
@HiltViewModel
class LabResultWebViewViewModel @Inject constructor(
    initialState: LabResultWebViewState,
    downloadManager: DownloadManagerImpl,
    private val ampli: Ampli,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<LabResultWebViewState, Nothing>(initialState) {

    /**
     * Kept as the DownloadManager interface, although the injected object is the implementation.
     */
    private val downloadManager: DownloadManager = downloadManager

    /**
     * It has no replay, so an event sent with no active collector is dropped.
     */
    private val mutableEvents = MutableSharedFlow<Any>()

    val events = mutableEvents.asSharedFlow()

    init {
        // Reads the same "result_id" key that the details screen reads from its arguments.
        val resultId = savedStateHandle.getArgument<String>("result_id")
        // The id is set inside a coroutine, so it is not part of the initial state and arrives in
        // a later update.
        viewModelScope.launch {
            setState { copy(resultId = resultId) }
        }
    }

    // This screen accepts no actions.
    override fun processImpl(action: Nothing) {
    }
}
