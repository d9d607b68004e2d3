// Stand-in for the video SDK's video surface (the video SDK cannot run here): a plain SurfaceView.
package us.zoom.sdk;

import android.content.Context;
import android.view.SurfaceView;

public class ZoomVideoSDKVideoView extends SurfaceView {
    public ZoomVideoSDKVideoView(Context context, boolean renderInSurfaceView) {
        super(context);
    }
}
