// Stand-in for the video SDK's entry object (a video SDK that cannot run here): one process-wide
// instance, as the SDK's getInstance() hands out; its sessions are ZoomVideoSDKSessionHost's, no media.
package us.zoom.sdk;

public class ZoomVideoSDK extends ZoomVideoSDKSessionHost {
    private static final ZoomVideoSDK INSTANCE = new ZoomVideoSDK();

    protected ZoomVideoSDK() {
    }

    public static ZoomVideoSDK getInstance() {
        return INSTANCE;
    }
}
