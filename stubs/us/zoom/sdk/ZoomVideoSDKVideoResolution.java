// Stand-in for the video SDK's subscription resolutions (the video SDK cannot run here).
package us.zoom.sdk;

public enum ZoomVideoSDKVideoResolution {
    ZoomVideoSDKResolution_90P,
    ZoomVideoSDKResolution_180P,
    ZoomVideoSDKResolution_360P,
    ZoomVideoSDKResolution_720P,
    ZoomVideoSDKResolution_1080P,
    ZoomVideoSDKResolution_Auto
}
