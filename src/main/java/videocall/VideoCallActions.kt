package videocall

import androidx.lifecycle.viewModelScope
import com.ralbevio.feature.videocall.presentation.video.VideoSideEffect
import com.ralbevio.feature.videocall.presentation.video.VideoViewModel
import hb.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import us.zoom.sdk.ZoomVideoSDKDelegate
import us.zoom.sdk.ZoomVideoSDKSessionContext
import us.zoom.sdk.ZoomVideoSDKUser
import us.zoom.sdk.ZoomVideoSDKUserHelper
import zoom.CameraFacing

/**
 * The video call: the provider's and the member's video ([hb.PreferencesLoaded] with their canvas once
 * there), whether the member's video is on, whether a join runs, the camera used, the torch, the
 * provider's name; and whether the member's microphone is muted.
 */
data class VideoState(
    val providerVideo: Preferences,
    val patientVideo: Preferences,
    val isVideoOn: Boolean,
    val isLoading: Boolean,
    val cameraFacing: CameraFacing,
    val isFlashOn: Boolean,
    val providerName: String?,
    val isMuted: Boolean = false,
)

sealed interface VideoAction

/** Join the video call of the visit [serviceDeliveryId]. */
data class JoinCall(val serviceDeliveryId: String) : VideoAction

data object LeaveCall : VideoAction

data object ToggleMute : VideoAction

data object ToggleFlash : VideoAction

data object ToggleVideo : VideoAction

data object SwitchCamera : VideoAction

/**
 * Joins the call of [action]'s visit: reads how to join it, joins the video SDK's session and follows its
 * participants (the provider's video shows once they are there; leaving the session ends the call).
 */
internal class JoinCallCoroutine(private val vm: VideoViewModel, private val action: JoinCall) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sdk = vm.zoomRoomHelper.sdk
        val videoCall = vm.getVideoCallUseCase(action.serviceDeliveryId)
        if (videoCall?.sessionName == null || videoCall.token == null) {
            vm.onJoinFailed()
            return
        }
        val listener = object : ZoomVideoSDKDelegate {
            override fun onUserJoin(userHelper: ZoomVideoSDKUserHelper, userList: List<ZoomVideoSDKUser>) {
                userList.firstOrNull()?.let { vm.onProviderJoined(it) }
            }

            override fun onUserLeave(userHelper: ZoomVideoSDKUserHelper, userList: List<ZoomVideoSDKUser>) {
                vm.onProviderLeft()
            }

            override fun onSessionLeave() {
                sdk.removeListener(this)
                vm.onSessionLeft()
            }
        }
        sdk.addListener(listener)
        val session = sdk.joinSession(
            ZoomVideoSDKSessionContext().apply {
                sessionName = videoCall.sessionName
                userName = videoCall.userName
                token = videoCall.token
            },
        )
        if (session == null) {
            sdk.removeListener(listener)
            vm.onJoinFailed()
            return
        }
        vm.onJoined(session.mySelf, videoCall.providerName)
        session.remoteUsers.firstOrNull()?.let { vm.onProviderJoined(it) }
        vm.viewModelScope.launch { vm.checkPastVisits(action.serviceDeliveryId) }
    }
}
