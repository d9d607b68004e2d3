package to

import us.zoom.sdk.ZoomVideoSDKVideoCanvas

/** Whether a run-time permission is granted, denied, or denied for good ("don't ask again"). */
enum class PermissionStatus { GRANTED, DENIED, DENIED_FOREVER }

/** The camera and microphone check: nothing kept beyond the screen's first load. */
data class PermissionsCheckState(val checked: Boolean = false)

/** The answers to the permission request, by permission. */
data class PermissionsCheckAction(val permissions: Map<String, PermissionStatus>)

/** The member's camera video is ready to be shown on [canvas]. */
data class VideoCanvasReady(val canvas: ZoomVideoSDKVideoCanvas)

/** A permission was denied for good: the member can only grant it in the system settings. */
data object PermissionsDeniedForever
