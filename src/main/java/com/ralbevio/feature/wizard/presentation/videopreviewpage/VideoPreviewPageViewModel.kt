/*
 * Turns the preview page's actions into state changes and one-shot effects for the fragment. Page
 * data goes into state, and screen entry emits a permission request. The permission result decides
 * whether to start the member's own video through the video SDK and send its canvas, or to report
 * a permanent denial. A session-join listener sends the canvas again once a session is joined, and
 * it is unregistered when the view model is cleared.
 */
package com.ralbevio.feature.wizard.presentation.videopreviewpage

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import flows.EventFlowFactory
import base.BaseViewModel
import permissions.PermissionStatus
import us.zoom.sdk.ZoomVideoSDK
import us.zoom.sdk.ZoomVideoSDKDelegate
import us.zoom.sdk.ZoomVideoSDKVideoCanvas
import viewmodel.AssistedViewModelFactory
import videopreview.LoadPageAction
import videopreview.PermissionDeniedAction
import videopreview.PermissionsResultAction
import videopreview.RequestPermissionsEffect
import videopreview.ScreenEntryAction
import videopreview.VideoCanvasAction
import videopreview.VideoPreviewAction
import videopreview.VideoPreviewSideEffect
import videopreview.VideoPreviewState
import zoom.ZoomRoomHelper

@HiltViewModel(assistedFactory = VideoPreviewPageViewModel.Factory::class)
class VideoPreviewPageViewModel @AssistedInject constructor(
    @Assisted initialState: VideoPreviewState,
    val zoomRoomHelper: ZoomRoomHelper,
    val zoom: ZoomVideoSDK
) : BaseViewModel<VideoPreviewState, VideoPreviewAction>(initialState){

    /**
     * It is buffered so that trySend from processImpl and the SDK callback holds effects until the
     * fragment collects them, failing only if the buffer is full.
     */
    val actionChannel = Channel<VideoPreviewSideEffect>(Channel.BUFFERED)
    val eventFlow = EventFlowFactory.fromChannel(actionChannel)

    override fun processImpl(action: VideoPreviewAction) {
        when (action) {
            is LoadPageAction -> {
                setState { copy(page = action.pageData) }
            }
            is ScreenEntryAction -> {
                // send suspends, so it runs in a coroutine; the fragment answers by requesting
                // permissions.
                viewModelScope.launch { actionChannel.send(RequestPermissionsEffect) }
            }
            is PermissionsResultAction -> {
                val values = action.permissions.values
                // all is true on an empty map, so an empty result counts as fully granted.
                val allGranted = values.all { it == PermissionStatus.GRANTED }
                // If a permission is denied but not forever, neither branch below sends anything,
                // so the page shows no video and no settings panel.
                val hasDeniedForever = values.any { it == PermissionStatus.DENIED_FOREVER }

                var canvas: ZoomVideoSDKVideoCanvas? = null
                if (allGranted) {
                    zoom.videoHelper.startVideo()
                    zoom.videoHelper.rotateMyVideo(0)
                    // This is null while no session is joined; in that case only onSessionJoin
                    // delivers the canvas.
                    canvas = zoom.session?.mySelf?.videoCanvas
                    // Removing before adding keeps the listener registered once, even when
                    // permission results arrive repeatedly, such as after the view is recreated.
                    zoom.removeListener(sessionListener)
                    zoom.addListener(sessionListener)

                    if(canvas != null ) actionChannel.trySend(VideoCanvasAction(canvas))
                } else {
                    if(hasDeniedForever) actionChannel.trySend(PermissionDeniedAction)
                }
            }
        }
    }

    /** Shows the member's video once a session is joined. */
    private val sessionListener = object : ZoomVideoSDKDelegate {
        override fun onSessionJoin() {
            // The canvas is sent with the non-suspending trySend because this runs in an SDK
            // callback outside any coroutine.
            zoom.session?.mySelf?.videoCanvas?.let { actionChannel.trySend(VideoCanvasAction(it)) }
        }
    }

    override fun onCleared() {
        // Unregisters the listener so that the SDK stops calling into a cleared view model.
        zoom.removeListener(sessionListener)
        super.onCleared()
    }

    /**
     * Hilt uses this factory to pass in the initial state that the fragment supplies through its
     * creation extras.
     */
    @AssistedFactory
    interface Factory : AssistedViewModelFactory<VideoPreviewState, VideoPreviewPageViewModel>
}
