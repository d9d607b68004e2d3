// Stand-in for the AddLive SDK (see com.rensafen.platform.ADL): a listener that ignores every event.
package com.rensafen.service.listener;

public class AddLiveServiceListenerAdapter implements AddLiveServiceListener {
    @Override
    public void onVideoFrameSizeChanged(VideoFrameSizeChangedEvent e) {
    }

    @Override
    public void onMessage(MessageEvent e) {
    }

    @Override
    public void onConnectionLost(ConnectionLostEvent e) {
    }

    @Override
    public void onSessionReconnected(SessionReconnectedEvent e) {
    }

    @Override
    public void onUserEvent(UserStateChangedEvent e) {
    }

    @Override
    public void onMediaStreamEvent(UserStateChangedEvent e) {
    }

    @Override
    public void onMediaStats(MediaStatsEvent e) {
    }

    @Override
    public void onMediaConnTypeChanged(MediaConnTypeChangedEvent e) {
    }

    @Override
    public void onMediaIssue(MediaIssueEvent e) {
    }
}
