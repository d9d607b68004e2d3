package com.ralbevio.feature.videocall.presentation.permissions

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import at.ZoomEventListener
import kotlinx.coroutines.channels.Channel
import base.BaseViewModel
import kotlinx.coroutines.launch
import lq.ViewModelLaunchBlock
import o70.s_2
import to.PermissionStatus
import to.PermissionsCheckAction
import to.PermissionsCheckState
import to.VideoCanvasReady
import us.zoom.sdk.ZoomVideoSDK
import vo.ZoomRoomHelper

@StabilityInferred(parameters = 0)
class PermissionsCheckViewModel(
  initialState: PermissionsCheckState,
  private val zoomRoomHelper: ZoomRoomHelper,
  private val zoom: ZoomVideoSDK,
) : BaseViewModel<PermissionsCheckState, Any?>(initialState) {

  private val actionChannel = Channel()

  val permissionStateFlow = s_2.y(actionChannel)

  val permissionsVisible = MutableLiveData(true)

  /**
   * Empty permissions count as all granted, because all() is true on an empty map. If some are
   * denied but none forever, nothing starts and only the trace ends.
   */
  override fun processImpl(action: Any?) {
    val permissions = (action as PermissionsCheckAction).permissions
    val allPermissionGranted = permissions.values.all { it == PermissionStatus.GRANTED }
    val anyPermissionDeniedForever = permissions.values.any { it == PermissionStatus.DENIED_FOREVER }
    if (allPermissionGranted) {
      // Start the local preview and hand its canvas to the screen
      zoom.videoHelper.startVideo()
      zoom.videoHelper.rotateMyVideo(0)
      val userVideoCanvas = zoom.session?.mySelf?.videoCanvas
      zoom.addListener(ZoomEventListener(this, 1))
      // With no active session the canvas is null and no VideoCanvasReady is sent.
      userVideoCanvas?.let {
        val event = VideoCanvasReady(userVideoCanvas)
        // The trySend result is ignored, so a rejected event is not retried.
        actionChannel.trySend(event)
      }
    } else if (anyPermissionDeniedForever) {
      viewModelScope.launch(block = ViewModelLaunchBlock(24, this, null))
    }

    // Runs on every branch, so the initial load trace ends even when permissions are missing.
    endInitialLoadTrace()
  }
}
