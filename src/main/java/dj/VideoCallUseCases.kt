package dj

import javax.inject.Inject
import videocalldata.VideoCallRepositoryImpl

/**
 * A visit's video call: its [status] ("waiting" for the provider, "ready" once they joined, "ended",
 * "cancelled"), the session to join and the waiting room's tips.
 */
data class VideoCall(
    val id: String,
    val status: String,
    val sessionName: String?,
    val token: String?,
    val userName: String?,
    val providerName: String?,
    val providerPhotoUrl: String?,
    val waitTimeMinutes: Int?,
    val tips: List<String>,
) {
    val isProviderReady: Boolean get() = status == "ready"
}

/** The video call of a visit; null when it could not be read. */
class GetVideoCallUseCase @Inject constructor(private val repository: VideoCallRepositoryImpl) {
    suspend operator fun invoke(serviceDeliveryId: String?): VideoCall? = serviceDeliveryId?.let { repository.getVideoCall(it) }
}

/** Tells the back end the member is in the waiting room, ready for the provider. */
class UpdateMemberReadyUseCase @Inject constructor(private val repository: VideoCallRepositoryImpl) {
    suspend operator fun invoke(serviceDeliveryId: String?): Boolean = serviceDeliveryId != null && repository.memberReady(serviceDeliveryId)
}

/** Cancels a visit's video call. */
class CancelCallUseCase @Inject constructor(private val repository: VideoCallRepositoryImpl) {
    suspend operator fun invoke(serviceDeliveryId: String): Boolean = repository.cancelCall(serviceDeliveryId)
}

/** Starts a visit's video call. */
class StartCallUseCase @Inject constructor(private val repository: VideoCallRepositoryImpl)
