/*
 * Turns the per-permission statuses sent by the permissions screen into one-off effects for it.
 * When every status is GRANTED, it starts the local video and sends the member's own canvas,
 * either at once if a session already exists or from onSessionJoin. When any status is
 * DENIED_FOREVER, it sends PermissionsDeniedForever. Effects go through a buffered channel read as
 * a flow, so each one reaches a single collector. The join listener is added to the Zoom SDK once
 * and removed in onCleared.
 */
package com.ralbevio.feature.videocall.presentation.permissions

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import base.BaseViewModel
import kotlinx.coroutines.launch
import to.PermissionsDeniedForever
import to.PermissionStatus
import to.PermissionsCheckAction
import to.PermissionsCheckState
import to.VideoCanvasReady
import us.zoom.sdk.ZoomVideoSDK
import us.zoom.sdk.ZoomVideoSDKDelegate
import zoom.ZoomRoomHelper

@StabilityInferred(parameters = 0)
@HiltViewModel(assistedFactory = PermissionsCheckViewModel.Factory::class)
class PermissionsCheckViewModel @AssistedInject constructor(
  @Assisted initialState: PermissionsCheckState,
  private val zoomRoomHelper: ZoomRoomHelper,
  private val zoom: ZoomVideoSDK,
) : BaseViewModel<PermissionsCheckState, Any?>(initialState) {

  /**
   * With BUFFERED capacity, effects sent while no one collects wait here; trySend drops an effect
   * if the buffer is full, while send suspends until there is room.
   */
  private val actionChannel = Channel<Any>(Channel.BUFFERED)

  private var sessionListener: ZoomVideoSDKDelegate? = null

  /**
   * receiveAsFlow hands each effect to only one collector, and it is consumed once read.
   */
  val permissionStateFlow = actionChannel.receiveAsFlow()

  val permissionsVisible = MutableLiveData(true)

  override fun processImpl(action: Any?) {
    // Any other action type throws ClassCastException here.
    val permissions = (action as PermissionsCheckAction).permissions
    // all() is true for an empty map, so an empty result also starts the video. For example,
    // CAMERA=GRANTED with RECORD_AUDIO=DENIED matches neither branch, and nothing is sent.
    val allPermissionGranted = permissions.values.all { it == PermissionStatus.GRANTED }
    val anyPermissionDeniedForever = permissions.values.any { it == PermissionStatus.DENIED_FOREVER }
    if (allPermissionGranted) {
      // Start the local preview and hand its canvas to the screen
      zoom.videoHelper.startVideo()
      zoom.videoHelper.rotateMyVideo(0)
      val userVideoCanvas = zoom.session?.mySelf?.videoCanvas
      // Once a session is joined, the member's own canvas is ready to show
      if (sessionListener == null) sessionListener = object : ZoomVideoSDKDelegate {
        override fun onSessionJoin() {
          zoom.session?.mySelf?.videoCanvas?.let { actionChannel.trySend(VideoCanvasReady(it)) }
        }
      }.also { zoom.addListener(it) }
      userVideoCanvas?.let {
        val event = VideoCanvasReady(userVideoCanvas)
        actionChannel.trySend(event)
      }
    } else if (anyPermissionDeniedForever) {
      viewModelScope.launch { actionChannel.send(PermissionsDeniedForever) }
    }

    // Reached for every action, whichever branch ran.
    endInitialLoadTrace()
  }

  override fun onCleared() {
    sessionListener?.let { zoom.removeListener(it) }
    sessionListener = null
    super.onCleared()
  }

  @AssistedFactory
  interface Factory {
    fun create(initialState: PermissionsCheckState): PermissionsCheckViewModel
  }
}
