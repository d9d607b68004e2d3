// Stand-in for the AddLive SDK's video renderer (see com.rensafen.platform.ADL): a surface that renders one video sink
// of the stand-in session server while started and resumed; no frames are drawn here.
package com.rensafen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class VideoView extends SurfaceView {
    private String sinkId = "";
    private boolean started;
    private boolean paused;
    private int frameWidth;
    private int frameHeight;

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getSinkId() {
        return sinkId;
    }

    public void setSinkId(String sinkId) {
        this.sinkId = sinkId == null ? "" : sinkId;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public void onResume() {
        paused = false;
    }

    public void onPause() {
        paused = true;
    }

    public void resolutionChanged(int width, int height) {
        frameWidth = width;
        frameHeight = height;
        requestLayout();
    }

    /** Whether the view is rendering its sink now (started, not paused, a sink set). */
    public boolean isRendering() {
        return started && !paused && !sinkId.isEmpty();
    }
}
