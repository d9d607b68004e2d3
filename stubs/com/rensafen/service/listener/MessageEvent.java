// Stand-in for the AddLive SDK (see com.rensafen.platform.ADL): a message another member of the scope sent.
package com.rensafen.service.listener;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageEvent {
    private final long srcUserId;
    private final byte[] data;

    public MessageEvent(JSONObject event) throws JSONException {
        JSONObject params = event.getJSONObject("params");
        srcUserId = params.getLong("srcUserId");
        data = params.getString("data").getBytes(StandardCharsets.UTF_8);
    }

    public long getSrcUserId() {
        return srcUserId;
    }

    public byte[] getData() {
        return data;
    }
}
