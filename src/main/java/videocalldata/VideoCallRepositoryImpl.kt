package videocalldata

import dj.VideoCall
import javax.inject.Inject
import videocallservice.VideoCallService

/** A visit's video call, mapped from the back end's answers. */
class VideoCallRepositoryImpl @Inject constructor(private val videoCallService: VideoCallService) {
    /** The call of [serviceDeliveryId]; null when it could not be read. */
    suspend fun getVideoCall(serviceDeliveryId: String): VideoCall? =
        videoCallService.getVideoCall(serviceDeliveryId).getOrNull()?.videoCall?.let {
            VideoCall(
                it.id, it.status, it.sessionName, it.token, it.userName, it.providerName, it.providerPhotoUrl,
                it.waitTimeMinutes, it.tips.orEmpty(),
            )
        }

    /** Whether the back end took the member as ready. */
    suspend fun memberReady(serviceDeliveryId: String): Boolean =
        videoCallService.memberReady(serviceDeliveryId).getOrNull()?.result?.success == true

    /** Whether the call was cancelled. */
    suspend fun cancelCall(serviceDeliveryId: String): Boolean =
        videoCallService.cancelCall(serviceDeliveryId).getOrNull()?.result?.success == true
}
