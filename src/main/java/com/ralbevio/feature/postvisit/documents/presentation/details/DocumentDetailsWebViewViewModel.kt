/*
 * Starts downloading the document described by its initial state as soon as it is created, then
 * publishes the outcome. On success it tracks a view analytics event and stores the file wrapped
 * in PreferencesLoaded. On failure it sends a ShowErrorEvent through a channel and stores
 * ErrorPreferences. In both cases it ends the initial load trace and updates the state that the
 * fragment observes. It handles no actions.
 */
package com.ralbevio.feature.postvisit.documents.presentation.details

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import analytics.Ampli
import analytics.ViewEvent

import base.BaseViewModel
import hb.ErrorPreferences
import hb.Preferences
import hb.PreferencesLoaded

import com.ralbevio.core.network.utils.DownloadManager
import com.ralbevio.core.network.utils.DownloadManagerImpl

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

import documentdetails.DocumentDetailsWebViewState
import documentdetails.ShowErrorEvent

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = DocumentDetailsWebViewViewModel.Factory::class)
@StabilityInferred(parameters = 0)
class DocumentDetailsWebViewViewModel @AssistedInject constructor(
    @Assisted initialState: DocumentDetailsWebViewState,
    downloadManager: DownloadManagerImpl,
    private val ampli: Ampli,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<DocumentDetailsWebViewState, Void>(initialState) {

    private val downloadManager: DownloadManager = downloadManager

    /**
     * The default Channel is a rendezvous channel, so send suspends until a collector of errorFlow
     * takes the event, and receiveAsFlow delivers each event to only one collector.
     */
    private val errorChannel =
        Channel<ShowErrorEvent>()

    val errorFlow = errorChannel.receiveAsFlow()

    /**
     * The download runs in viewModelScope, so it is cancelled if the view model is cleared before
     * it finishes.
     */
    init {
        viewModelScope.launch {
            val fileType = stateFlow.value.fileType
            val path = stateFlow.value.url
            val fileName = stateFlow.value.name

            loadDocument(path, fileType, fileName)
        }
    }

    // Downloads the document, tracks a successful view and publishes the result to the state.
    private suspend fun loadDocument(
        path: String,
        fileType: DownloadManagerImpl.DownloadFileType,
        fileName: String,
    ) {
        val result = downloadManager.downloadToFile(path, fileName)

        // fold turns the download result into the state's preferences value, with the error branch
        // first and the success branch second.
        val preference: Preferences = result.fold(
            { error ->
                errorChannel.send(ShowErrorEvent(error.errorMessage))
                ErrorPreferences()
            },
            { source ->
                val documentId = savedStateHandle.get<Any>("document_id")

                ampli.track(ViewEvent().apply {
                    eventName = "View Document PDF"
                    eventProperties = mutableMapOf(
                        *(if (documentId != null) arrayOf("ID" to documentId) else arrayOf()),
                    )
                })

                PreferencesLoaded(source)
            },
        )

        // Both branches reach this point, so a failed download also ends the trace and updates the
        // state.
        endInitialLoadTrace()
        setState {
            copy(
                url = path,
                preferences = preference,
                fileType = fileType,
            )
        }
    }

    /**
     * With Void as the action type, there are no actions to process.
     */
    override fun processImpl(action: Void) = Unit

    /**
     * Lets the fragment supply the initial state at creation while Hilt injects the other
     * constructor arguments.
     */
    @AssistedFactory
    interface Factory {
        fun create(initialState: DocumentDetailsWebViewState): DocumentDetailsWebViewViewModel
    }

}
