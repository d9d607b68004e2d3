// Stand-in for the video SDK's camera helper (the video SDK cannot run here): whether the member's video is on,
// which camera is used and how it is turned; no camera is opened.
package us.zoom.sdk;

public class ZoomVideoSDKVideoHelper {
    private boolean videoOn;
    private boolean frontCamera = true;
    private int rotation;

    public int startVideo() {
        videoOn = true;
        return ZoomVideoSDKErrors.Errors_Success;
    }

    public int stopVideo() {
        videoOn = false;
        return ZoomVideoSDKErrors.Errors_Success;
    }

    public boolean rotateMyVideo(int rotation) {
        this.rotation = rotation;
        return true;
    }

    public boolean switchCamera() {
        frontCamera = !frontCamera;
        return true;
    }

    public boolean isMyVideoOn() {
        return videoOn;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }
}
