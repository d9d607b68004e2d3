package waiting

import dj.VideoCall
import hb.Preferences

/**
 * The waiting room: the visit's video call once read, the provider's name and the wait shown, whether
 * the provider is ready, the visit's details ([visitDetailLoadState]) and whether a cancellation runs.
 */
data class WaitingRoomState(
    val videoCall: VideoCall?,
    val providerName: String?,
    val waitTime: String?,
    val isProviderReady: Boolean,
    val visitDetailLoadState: Preferences,
    val isCancelling: Boolean,
) {
    /** The visit's details, as the cancel sheet reads them. */
    val preferences: Preferences get() = visitDetailLoadState

    /** The tips shown while waiting. */
    val tips: List<String> get() = videoCall?.tips.orEmpty()
}

/** What happens in the waiting room. */
sealed interface WaitingRoomAction {
    /** The member is in the waiting room. */
    data object MemberReady : WaitingRoomAction

    /** The provider joined: the call can start. */
    data object ProviderReady : WaitingRoomAction

    /** The member cancelled the visit's call. */
    data object CallCancelled : WaitingRoomAction
}
