// Stand-in for the AddLive SDK (see com.rensafen.platform.ADL): a lost scope's connection is back.
package com.rensafen.service.listener;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionReconnectedEvent {
    private final String scopeId;

    public SessionReconnectedEvent(JSONObject event) throws JSONException {
        scopeId = event.getJSONObject("params").getString("scopeId");
    }

    public String getScopeId() {
        return scopeId;
    }
}
