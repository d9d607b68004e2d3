// Stand-in for the video SDK's audio helper (the video SDK cannot run here): mutes and unmutes a participant;
// no audio is captured.
package us.zoom.sdk;

public class ZoomVideoSDKAudioHelper {
    public int muteAudio(ZoomVideoSDKUser user) {
        user.audioMuted = true;
        return ZoomVideoSDKErrors.Errors_Success;
    }

    public int unMuteAudio(ZoomVideoSDKUser user) {
        user.audioMuted = false;
        return ZoomVideoSDKErrors.Errors_Success;
    }
}
