// Stand-in for the visit video SDK's local video track (a video SDK cannot run here): the member's own camera in
// the video SDK stand-in's session.
package com.twilio.video;

import us.zoom.sdk.ZoomVideoSDKUser;

public class LocalVideoTrack extends VideoTrack {
    public LocalVideoTrack(ZoomVideoSDKUser member) {
        super(member);
    }
}
