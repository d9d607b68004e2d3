// Stand-in for a video SDK session participant (the video SDK cannot run here): a name, an id and the
// canvas that shows their video (no media).
package us.zoom.sdk;

public class ZoomVideoSDKUser {
    private final String userId;
    private final String userName;
    private final ZoomVideoSDKVideoCanvas videoCanvas = new ZoomVideoSDKVideoCanvas();
    boolean audioMuted;

    ZoomVideoSDKUser(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    public String getUserID() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public ZoomVideoSDKVideoCanvas getVideoCanvas() {
        return videoCanvas;
    }

    public boolean isAudioMuted() {
        return audioMuted;
    }
}
