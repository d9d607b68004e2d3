// Stand-in for the AddLive SDK (see com.rensafen.platform.ADL): a member of the scope joined or left, or changed
// what it publishes (mediaType names the medium of a media stream event).
package com.rensafen.service.listener;

import com.rensafen.service.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class UserStateChangedEvent {
    private final String scopeId;
    private final long userId;
    private final boolean connected;
    private final boolean audioPublished;
    private final boolean videoPublished;
    private final String videoSinkId;
    private final MediaType mediaType;

    public UserStateChangedEvent(JSONObject event) throws JSONException {
        JSONObject params = event.getJSONObject("params");
        scopeId = params.getString("scopeId");
        userId = params.getLong("userId");
        connected = params.getBoolean("isConnected");
        audioPublished = params.optBoolean("audioPublished");
        videoPublished = params.optBoolean("videoPublished");
        videoSinkId = params.optString("videoSinkId");
        mediaType = params.has("mediaType") ? MediaType.valueOf(params.getString("mediaType")) : null;
    }

    public String getScopeId() {
        return scopeId;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isAudioPublished() {
        return audioPublished;
    }

    public boolean isVideoPublished() {
        return videoPublished;
    }

    public String getVideoSinkId() {
        return videoSinkId;
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    @Override
    public String toString() {
        return "UserStateChangedEvent{scopeId=" + scopeId + ", userId=" + userId + ", connected=" + connected
                + ", audio=" + audioPublished + ", video=" + videoPublished + ", sink=" + videoSinkId
                + ", mediaType=" + mediaType + '}';
    }
}
