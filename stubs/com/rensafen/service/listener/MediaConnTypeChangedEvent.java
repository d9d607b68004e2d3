// Stand-in for the AddLive SDK (see com.rensafen.platform.ADL): a medium's transport changed (e.g. UDP to relayed TCP).
package com.rensafen.service.listener;

import org.json.JSONException;
import org.json.JSONObject;

public class MediaConnTypeChangedEvent {
    private final String scopeId;
    private final String mediaType;
    private final String connectionType;

    public MediaConnTypeChangedEvent(JSONObject event) throws JSONException {
        JSONObject params = event.getJSONObject("params");
        scopeId = params.getString("scopeId");
        mediaType = params.getString("mediaType");
        connectionType = params.getString("connectionType");
    }

    @Override
    public String toString() {
        return "MediaConnTypeChangedEvent{scopeId=" + scopeId + ", media=" + mediaType + ", type=" + connectionType + '}';
    }
}
