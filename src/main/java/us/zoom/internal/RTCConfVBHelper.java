/*
 * Static entry points into native code for several tasks. These are creating the
 * virtual-background, mask, whiteboard and annotation helper objects, setting up and tearing down
 * the whiteboard sink, tracking interaction events and destroying the SDK object. Apart from init
 * and destroyZoomVideoSDKObj, every member is a native declaration called directly.
 * SDKApplication.initAppForSDK calls init after loadNativeModules, because JNI natives resolve
 * only once their library is loaded.
 */
package us.zoom.internal;

import us.zoom.sdk.ZoomVideoSDKAnnotationHelper;
import us.zoom.sdk.ZoomVideoSDKMaskHelper;
import us.zoom.sdk.ZoomVideoSDKVideoView;
import us.zoom.sdk.ZoomVideoSDKVirtualBackgroundHelper;
import us.zoom.sdk.ZoomVideoSDKWhiteboardHelper;

public class RTCConfVBHelper{
	
	/**
	 * Runs initImpl before initAnnotateImpl, so callers get both in a fixed order from one call.
	 */
	static public void init(){
    	initImpl();
    	initAnnotateImpl();
    }
	static public native void initImpl();
	static public native void initAnnotateImpl();
    static public native ZoomVideoSDKVirtualBackgroundHelper createHelperImpl();
    
    static public native void trackingVSDKInteractEvent(String strModule, String strEvent, int iTiming);
    
    static public native ZoomVideoSDKMaskHelper createMaskHelperImpl();
    static public native ZoomVideoSDKWhiteboardHelper createWhiteboardHelperImpl();
	
	static public native void initWhiteboardSink();
	static public native void unInitWhiteboardSink();
	static public native void ignoreStopSendProtectImpl(boolean bIgnore);
	
	static public native ZoomVideoSDKAnnotationHelper createAnnotationHelperImpl(ZoomVideoSDKVideoView videoView, long userID);
	
    static public void destroyZoomVideoSDKObj(){
    	destroyZoomVideoSDKObjImpl();
    }
    

    static public native void destroyZoomVideoSDKObjImpl();
    
	static public native void checkWhiteboardSupport();
	
	
}
