// Stand-in for the AddLive SDK (see com.rensafen.platform.ADL): stats of one medium, of the local member or a remote one.
package com.rensafen.service.listener;

import com.rensafen.service.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class MediaStatsEvent {
    private final long remoteUserId;
    private final MediaType mediaType;
    private final MediaStats stats;

    public MediaStatsEvent(JSONObject event) throws JSONException {
        JSONObject params = event.getJSONObject("params");
        remoteUserId = params.getLong("remoteUserId");
        mediaType = MediaType.valueOf(params.getString("mediaType"));
        stats = new MediaStats(params.getJSONObject("stats"));
    }

    public long getRemoteUserId() {
        return remoteUserId;
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    public MediaStats getStats() {
        return stats;
    }
}
