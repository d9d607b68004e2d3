// Stand-in for the AddLive SDK (see com.rensafen.platform.ADL): the frames of a video sink changed size.
package com.rensafen.service.listener;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoFrameSizeChangedEvent {
    private final String sinkId;
    private final int width;
    private final int height;

    public VideoFrameSizeChangedEvent(JSONObject event) throws JSONException {
        JSONObject params = event.getJSONObject("params");
        sinkId = params.getString("sinkId");
        width = params.getInt("width");
        height = params.getInt("height");
    }

    public String getSinkId() {
        return sinkId;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
