// Stand-in for the visit video SDK's video track (a video SDK cannot run here): a participant's video in the video
// SDK stand-in's session; a sink is a view subscribed to the participant's canvas (no frames flow).
package com.twilio.video;

import us.zoom.sdk.ZoomVideoSDKUser;
import us.zoom.sdk.ZoomVideoSDKVideoAspect;
import us.zoom.sdk.ZoomVideoSDKVideoResolution;

public class VideoTrack {
    private final ZoomVideoSDKUser participant;

    public VideoTrack(ZoomVideoSDKUser participant) {
        this.participant = participant;
    }

    public ZoomVideoSDKUser getParticipant() {
        return participant;
    }

    public void addSink(VideoView sink) {
        participant.getVideoCanvas().subscribe(sink, ZoomVideoSDKVideoAspect.ZoomVideoSDKVideoAspect_Full_Filled,
                ZoomVideoSDKVideoResolution.ZoomVideoSDKResolution_Auto);
    }

    public void removeSink(VideoView sink) {
        participant.getVideoCanvas().unSubscribe(sink);
    }
}
