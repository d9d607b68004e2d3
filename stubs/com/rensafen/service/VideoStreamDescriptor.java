// Stand-in for the AddLive SDK (see com.rensafen.platform.ADL): the largest video a connection sends.
package com.rensafen.service;

public class VideoStreamDescriptor {
    private int maxWidth;
    private int maxHeight;
    private int maxFps;
    private boolean useAdaptation;

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void setMaxFps(int maxFps) {
        this.maxFps = maxFps;
    }

    public void setUseAdaptation(boolean useAdaptation) {
        this.useAdaptation = useAdaptation;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }
}
