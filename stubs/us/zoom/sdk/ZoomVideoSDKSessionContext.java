// Stand-in for the video SDK's join parameters (the video SDK cannot run here): the session, the member's
// name in it and the token that admits them.
package us.zoom.sdk;

public class ZoomVideoSDKSessionContext {
    public String sessionName;
    public String userName;
    public String token;
}
