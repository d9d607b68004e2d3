// Stand-in for a video SDK video canvas (the video SDK cannot run here): remembers the views subscribed to a
// user's video; no frames are drawn.
package us.zoom.sdk;

import java.util.ArrayList;
import java.util.List;

public class ZoomVideoSDKVideoCanvas {
    private final List<ZoomVideoSDKVideoView> views = new ArrayList<>();

    public int subscribe(ZoomVideoSDKVideoView view, ZoomVideoSDKVideoAspect aspect, ZoomVideoSDKVideoResolution resolution) {
        if (!views.contains(view)) views.add(view);
        return ZoomVideoSDKErrors.Errors_Success;
    }

    public int unSubscribe(ZoomVideoSDKVideoView view) {
        return views.remove(view) ? ZoomVideoSDKErrors.Errors_Success : ZoomVideoSDKErrors.Errors_Wrong_Usage;
    }

    /** The views that show this canvas's video now. */
    public List<ZoomVideoSDKVideoView> getSubscribedViews() {
        return new ArrayList<>(views);
    }
}
