package com.ralbevio.feature.videocall.presentation.video

/** What the call screen is told once. */
internal sealed interface VideoSideEffect {
    /** The session could not be joined. */
    data object JoinFailed : VideoSideEffect

    /** The member left the call, or it ended. */
    data object CallEnded : VideoSideEffect
}
