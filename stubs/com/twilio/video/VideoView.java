// Stand-in for the visit video SDK's video view (a video SDK cannot run here), on the video SDK stand-in already in
// the build: the view a participant's video is drawn in (no frames), mirrored or not.
package com.twilio.video;

import android.content.Context;
import android.util.AttributeSet;

import us.zoom.sdk.ZoomVideoSDKVideoView;

public class VideoView extends ZoomVideoSDKVideoView {
    private boolean mirror;

    public VideoView(Context context) {
        super(context, true);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, true);
        // The base takes no attributes: the layout's id is set here.
        if (attrs != null) setId(attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", NO_ID));
    }

    public boolean isMirror() {
        return mirror;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }
}
