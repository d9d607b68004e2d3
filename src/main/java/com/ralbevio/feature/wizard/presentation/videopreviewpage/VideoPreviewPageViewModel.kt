package com.ralbevio.feature.wizard.presentation.videopreviewpage

import androidx.lifecycle.viewModelScope
import channels.CoroutineChannel
import kotlinx.coroutines.channels.Channel
import coroutines.CoroutineLauncher
import dagger.hilt.android.lifecycle.HiltViewModel
import flows.EventFlow
import flows.EventFlowFactory
import javax.inject.Inject
import base.BaseViewModel
import permissions.PermissionStatus
import statelambdas.PageStateLambda
import us.zoom.sdk.ZoomVideoSDK
import us.zoom.sdk.ZoomVideoSDKVideoCanvas
import videopreview.LoadPageAction
import videopreview.PermissionDeniedAction
import videopreview.PermissionsResultAction
import videopreview.ScreenEntryAction
import videopreview.ScreenEntryBlock
import videopreview.VideoCanvasAction
import videopreview.VideoPreviewAction
import videopreview.VideoPreviewSideEffect
import videopreview.VideoPreviewState
import videopreview.VideoSessionListener
import zoomroom.ZoomRoomHelper

/**
 * Handles page load, screen entry and permission results. Video starts only when every reported
 * permission is granted.
 */
@HiltViewModel
class VideoPreviewPageViewModel @Inject constructor(
    initialState: VideoPreviewState,
    val zoomRoomHelper: ZoomRoomHelper,
    val zoom: ZoomVideoSDK
) : BaseViewModel<VideoPreviewState, VideoPreviewAction>(initialState){

    // Carries one-off side effects to the fragment. trySend never suspends; it returns a failed
    // result when the element cannot be taken.
    val actionChannel: CoroutineChannel = Channel()
    val eventFlow: EventFlow = EventFlowFactory.fromChannel(actionChannel)

    override fun processImpl(action: VideoPreviewAction) {
        when (action) {
            is LoadPageAction -> {
                setState(PageStateLambda(action.pageData, 29))
            }
            is ScreenEntryAction -> {
                CoroutineLauncher.launch(viewModelScope, null, null, ScreenEntryBlock(this, null), 3)
            }
            is PermissionsResultAction -> {
                val values = action.permissions.values
                // With an empty permission map, all() is true and any() is false, so an empty
                // result starts the video.
                val allGranted = values.all { it == PermissionStatus.GRANTED }
                val hasDeniedForever = values.any { it == PermissionStatus.DENIED_FOREVER }

                var canvas: ZoomVideoSDKVideoCanvas? = null
                if (allGranted) {
                    // Video is started before the canvas is read. If there is no session or self,
                    // the canvas is null and no VideoCanvasAction is sent, but the listener is
                    // still added.
                    zoom.videoHelper.startVideo()
                    zoom.videoHelper.rotateMyVideo(0)
                    canvas = zoom.session?.mySelf?.videoCanvas
                    zoom.addListener(VideoSessionListener(this, 0))

                    if(canvas != null ) actionChannel.trySend(VideoCanvasAction(canvas))
                } else {
                    // A plain denial sends nothing and leaves room for another request. Only a
                    // permanent denial reports PermissionDeniedAction.
                    if(hasDeniedForever) actionChannel.trySend(PermissionDeniedAction)
                }
            }
        }
    }
}
