// Stand-in for the AddLive SDK (see com.rensafen.platform.ADL): a media problem began (active) or ended.
package com.rensafen.service.listener;

import org.json.JSONException;
import org.json.JSONObject;

public class MediaIssueEvent {
    private final String scopeId;
    private final boolean active;
    private final String issueType;

    public MediaIssueEvent(JSONObject event) throws JSONException {
        JSONObject params = event.getJSONObject("params");
        scopeId = params.getString("scopeId");
        active = params.getBoolean("isActive");
        issueType = params.optString("issueType");
    }

    public boolean isActive() {
        return active;
    }

    @Override
    public String toString() {
        return "MediaIssueEvent{scopeId=" + scopeId + ", active=" + active + ", issue=" + issueType + '}';
    }
}
