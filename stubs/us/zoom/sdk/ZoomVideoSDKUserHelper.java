// Stand-in for the video SDK's user helper (the video SDK cannot run here): handed along with user events.
package us.zoom.sdk;

public class ZoomVideoSDKUserHelper {
}
