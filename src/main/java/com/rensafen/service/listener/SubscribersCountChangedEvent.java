/*
 * Builds an event from a JSON message by reading the long "count" inside its nested "params"
 * object, and exposes it through a getter and a readable string.
 */
package com.rensafen.service.listener;

import org.json.JSONException;
import org.json.JSONObject;

public class SubscribersCountChangedEvent {
    private long count;

    public SubscribersCountChangedEvent(JSONObject params)
    throws JSONException {
        // The constructor receives the whole message, not params itself; a missing or non-object
        // "params", or a missing or non-numeric "count", throws JSONException.
        JSONObject paramsObj = params.getJSONObject("params");
        count = paramsObj.getLong("count");
    }

    public long getCount() {
        return count;
    }

    @Override
    public String toString() {
        return "SubscribersCountChangedEvent{" +
                "count='" + count + '\'' +
                '}';
    }
}
