// Stand-in for the AddLive SDK (see com.rensafen.platform.ADL): what a connected service reports about its scopes.
package com.rensafen.service.listener;

public interface AddLiveServiceListener {
    void onVideoFrameSizeChanged(VideoFrameSizeChangedEvent e);

    void onMessage(MessageEvent e);

    void onConnectionLost(ConnectionLostEvent e);

    void onSessionReconnected(SessionReconnectedEvent e);

    /** A member joined or left the scope. */
    void onUserEvent(UserStateChangedEvent e);

    /** A member published or unpublished a medium (getMediaType). */
    void onMediaStreamEvent(UserStateChangedEvent e);

    void onMediaStats(MediaStatsEvent e);

    void onMediaConnTypeChanged(MediaConnTypeChangedEvent e);

    void onMediaIssue(MediaIssueEvent e);
}
