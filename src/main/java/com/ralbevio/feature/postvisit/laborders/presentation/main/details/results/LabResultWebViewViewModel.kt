package com.ralbevio.feature.postvisit.laborders.presentation.main.details.results

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralbevio.core.network.utils.DownloadManager
import com.ralbevio.core.network.utils.DownloadManagerImpl
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import gn.LabResultWebViewState
import gn.LabResultWebViewViewModelFactory
import base.BaseViewModel
import base.SavedStateUtils.getArgument
import hb.ErrorPreferences
import hb.PreferencesLoaded
import analytics.Ampli
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Holds the result id and downloads its report ("report_url") for the web view. Its action type is Nothing, so it
 * can never receive an action.
 */
@HiltViewModel(assistedFactory = LabResultWebViewViewModelFactory::class)
class LabResultWebViewViewModel @AssistedInject constructor(
    @Assisted initialState: LabResultWebViewState,
    downloadManager: DownloadManagerImpl,
    private val ampli: Ampli,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<LabResultWebViewState, Nothing>(initialState) {

    /**
     * Kept as the DownloadManager interface, although the injected object is the implementation.
     */
    private val downloadManager: DownloadManager = downloadManager

    /**
     * A failed download's message; the last one is replayed to a collector that comes later.
     */
    private val mutableEvents = MutableSharedFlow<String>(replay = 1)

    val events = mutableEvents.asSharedFlow()

    init {
        // Reads the same "result_id" key that the details screen reads from its arguments.
        val resultId = getArgument<String>(savedStateHandle, "result_id")
        val reportUrl = getArgument<String>(savedStateHandle, "report_url")
        // The id is set inside a coroutine, so it is not part of the initial state and arrives in
        // a later update.
        viewModelScope.launch {
            setState { copy(resultId = resultId) }
            // The report is downloaded through the app's download manager, then shown from the device.
            downloadManager.downloadToFile(reportUrl, "lab-result-$resultId.pdf").fold(
                { error ->
                    setState { copy(report = ErrorPreferences()) }
                    mutableEvents.emit(error.errorMessage)
                },
                { file ->
                    ampli.track(analytics.AmplitudeEvent().apply {
                        eventType = "View Lab Result PDF"
                        eventProperties = mutableMapOf("ID" to resultId)
                    })
                    setState { copy(report = PreferencesLoaded(file)) }
                },
            )
        }
    }

    // This screen accepts no actions.
    override fun processImpl(action: Nothing) {
    }
}
