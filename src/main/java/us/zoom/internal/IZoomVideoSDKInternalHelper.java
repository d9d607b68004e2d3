/*
 * Wraps native whiteboard and video calls as static methods that take native pointers. Most
 * wrappers check for a zero pointer and return a neutral value without calling native code: false
 * for queries, an empty string for document IDs, and nothing for void calls. setVideoMask and
 * rotateMultiStreamVideo pass every argument through unchecked.
 */
package us.zoom.internal;

import androidx.annotation.NonNull;

public class IZoomVideoSDKInternalHelper {

    /**
     * docID and the channel pointer arrive here only after openCanvas has ruled out null and zero.
     */
    private native static void openCanvasImpl(String docID, long pWhiteboardChannel);

    private native static String getExpectDocIDImpl(long pWhiteboardChannel);

    private native static String getActiveDocIDImpl(long pWhiteboardChannel);

    private native static int setVideoMaskImpl(String pszName, String pszMaskPath, long pVideoHelper);

    private native static boolean isVideoEffectsInUseImpl(long pVideoHelper);

    private native static void updateWhiteBoardCustomizedFeatureImpl(long pWhiteboardChannel);

    private native static boolean isPresentingWhiteboardImpl(long pWhiteboardChannel);

    private native static boolean rotateMultiStreamVideoImpl(long pActionVideoPipe , String stream_id, int rotate_degree);

    /**
     * No zero check here, so a 0 pVideoHelper reaches native code, and its status is returned as
     * is.
     */
    public static int setVideoMask(String pszName, String pszMaskPath, long pVideoHelper) {
        return setVideoMaskImpl(pszName, pszMaskPath, pVideoHelper);
    }

    public static boolean isVideoEffectsInUse(long pVideoHelper) {
        if(pVideoHelper == 0) return false;
        return isVideoEffectsInUseImpl(pVideoHelper);
    }

    public static void openCanvas(String docID, long pWhiteboardChannel) {
        // A null docID is dropped just as silently as a zero channel, so callers get no signal
        // that nothing was opened.
        if (pWhiteboardChannel == 0 || docID == null) return;
        openCanvasImpl(docID, pWhiteboardChannel);
    }

    public static @NonNull String getExpectDocID(long pWhiteboardChannel) {
        if (pWhiteboardChannel == 0) return "";
        return getExpectDocIDImpl(pWhiteboardChannel);
    }

    /**
     * Like getExpectDocID, it returns an empty string for a zero channel, but it does not carry
     * the NonNull annotation.
     */
    public static String getActiveDocID(long pWhiteboardChannel) {
        if (pWhiteboardChannel == 0) return "";
        return getActiveDocIDImpl(pWhiteboardChannel);
    }

    public static void updateWhiteBoardCustomizedFeature(long pWhiteboardChannel) {
        if (pWhiteboardChannel == 0) return;
        updateWhiteBoardCustomizedFeatureImpl(pWhiteboardChannel);
    }

    public static boolean isPresentingWhiteboard(long pWhiteboardChannel){
        if (pWhiteboardChannel == 0) return false;
        return isPresentingWhiteboardImpl(pWhiteboardChannel);
    }

    /**
     * Stream id and degree go straight to native code; neither the pipe pointer nor the angle is
     * checked here.
     */
    public static boolean rotateMultiStreamVideo(long pActionVideoPipe, String stream_id, int rotate_degree) {
    	return rotateMultiStreamVideoImpl(pActionVideoPipe, stream_id, rotate_degree);
    }
}
