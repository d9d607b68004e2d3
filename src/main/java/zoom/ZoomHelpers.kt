package zoom

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import us.zoom.sdk.ZoomVideoSDK

/** Which camera films the member. */
enum class CameraFacing { FRONT, BACK }

/** The video SDK's session, as the call screens use it ([sdk] the SDK's one instance). */
class ZoomRoomHelper @Inject constructor(
    @ApplicationContext val context: Context,
    val sdk: ZoomVideoSDK,
)

/** The member's camera through the video SDK: capturing, which camera, its torch. */
class ZoomCameraHelper @Inject constructor(
    @ApplicationContext val context: Context,
    val sdk: ZoomVideoSDK,
) {
    /** Whether the torch is lit; only the back camera has one. */
    var isTorchOn: Boolean = false
        private set

    val cameraFacing: CameraFacing
        get() = if (sdk.videoHelper.isFrontCamera) CameraFacing.FRONT else CameraFacing.BACK

    /** Starts the member's video. */
    fun startCapture() {
        sdk.videoHelper.startVideo()
    }

    fun setTorch(on: Boolean) {
        isTorchOn = on && cameraFacing == CameraFacing.BACK
    }
}
