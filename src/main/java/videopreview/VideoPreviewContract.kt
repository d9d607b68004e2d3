package videopreview

import com.ralbevio.data.wizard.domain.model.PageData
import permissions.PermissionStatus
import us.zoom.sdk.ZoomVideoSDKVideoCanvas

/** The video preview page: the page as the server sent it (null until loaded). */
data class VideoPreviewState(val page: PageData.VideoPreviewPageData?)

sealed interface VideoPreviewAction

data class LoadPageAction(val pageData: PageData.VideoPreviewPageData) : VideoPreviewAction

/** The page is on screen: the camera and microphone are asked for. */
data object ScreenEntryAction : VideoPreviewAction

/** The member's answers to the permission request, by permission. */
data class PermissionsResultAction(val permissions: Map<String, PermissionStatus>) : VideoPreviewAction

/** What the page is to do once. */
sealed interface VideoPreviewSideEffect

/** Ask the member for the camera and microphone. */
data object RequestPermissionsEffect : VideoPreviewSideEffect

/** Show the member's video from [canvas]. */
data class VideoCanvasAction(val canvas: ZoomVideoSDKVideoCanvas) : VideoPreviewSideEffect

/** Access was denied for good: the page asks the member to allow it in the settings. */
data object PermissionDeniedAction : VideoPreviewSideEffect
