// Stand-in for the video SDK's result codes (the video SDK cannot run here): the ones the stand-in returns.
package us.zoom.sdk;

public final class ZoomVideoSDKErrors {
    public static final int Errors_Success = 0;
    public static final int Errors_Wrong_Usage = 1;
    public static final int Errors_Session_Not_Started = 2;

    private ZoomVideoSDKErrors() {
    }
}
