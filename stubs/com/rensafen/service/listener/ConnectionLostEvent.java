// Stand-in for the AddLive SDK (see com.rensafen.platform.ADL): a scope's connection was lost; read, like the tree's
// SubscribersCountChangedEvent, from the event's "params" (missing ones read as empty).
package com.rensafen.service.listener;

import org.json.JSONException;
import org.json.JSONObject;

public class ConnectionLostEvent {
    private final String scopeId;
    private final int errCode;
    private final String errMessage;

    public ConnectionLostEvent(JSONObject event) throws JSONException {
        JSONObject params = event.has("params") ? event.getJSONObject("params") : new JSONObject();
        scopeId = params.optString("scopeId");
        errCode = params.optInt("errCode");
        errMessage = params.optString("errMessage");
    }

    public String getScopeId() {
        return scopeId;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMessage() {
        return errMessage;
    }
}
