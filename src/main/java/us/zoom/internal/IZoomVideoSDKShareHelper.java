/*
 * Static bridge to the native share component. Every method takes the native share pointer pShare
 * first and forwards to a private native method, returning its int status or boolean state
 * unchanged. Render, annotation-helper and external-source arguments are native pointers too, and
 * createAnnotationHelper returns a pointer of the kind that destroyAnnotationHelper takes back. No
 * method checks for a zero pointer. Only the vanishing-tool getters add logic, unpacking the two
 * values that one native call writes into one-element arrays.
 */
package us.zoom.internal;

public class IZoomVideoSDKShareHelper {

    /**
     * config is typed Object, so its contents are read only by native code.
     */
    private native static int startShareViewImpl(long pShare, long pRender, Object config);

    private native static boolean isShareLockedImpl(long pShare);

    /**
     * The lock flag is forwarded as given; isShareLocked reads the resulting state back.
     */
    private native static int lockShareImpl(long pShare, boolean bLock);

    private native static boolean isSharingOutImpl(long pShare);

    private native static boolean isScreenSharingOutImpl(long pShare);

    private native static int pauseShareImpl(long pShare);

    private native static int resumeShareImpl(long pShare);

    private native static boolean isOtherSharingImpl(long pShare);

    private native static int stopShareImpl(long pShare);

    /**
     * Pairs pShare with a render pointer; the long result is the handle later given to
     * destroyAnnotationHelper.
     */
    private native static long createAnnotationHelperImpl(long pShare, long pRender);

    private native static int destroyAnnotationHelperImpl(long pShare, long pASHelper);

    private native static boolean isShareDeviceAudioEnabledImpl(long pShare);

    private native static int enableMultiShareImpl(long pShare, boolean bOn);

    private native static int enablePlaySharingAudioRawdataImpl(long pShare, boolean bOn);

    private native static int enableShareDeviceAudioImpl(long pShare, boolean bOn);

    /**
     * The source and render pointers are both passed straight through, together with optimizeType.
     */
    private native static int startSharingExternalSourceImpl(long pShare, long pShareSouce, long pRender, boolean optimizeType);

    private native static boolean isMultiShareEnabledImpl(long pShare);

    private native static boolean isViewerAnnotationDisabledImpl(long pShare);

    private native static int disableViewerAnnotationImpl(long pShare, boolean viewerAnnoDisabled);

    private native static boolean isAnnotationFeatureSupportImpl(long pShare);

    private native static int setAnnotationVanishingToolTimeImpl(long pShare, int displayTime, int vanishingTime);

    /**
     * Out parameters: native code writes the display time into displayTime[0] and the vanishing
     * time into vanishingTime[0], and returns a status code.
     */
    private native static int getAnnotationVanishingToolTimeImpl(long pShare, int []displayTime, int []vanishingTime);

    public static int startShareView(long pShare, long pRender, Object config) {
        return startShareViewImpl(pShare, pRender, config);
    }

    public static boolean isShareLocked(long pShare) {
        return isShareLockedImpl(pShare);
    }

    public static int lockShare(long pShare, boolean bLock) {
        return lockShareImpl(pShare, bLock);
    }

    public static boolean isSharingOut(long pShare) {
        return isSharingOutImpl(pShare);
    }

    public static boolean isScreenSharingOut(long pShare) {
        return isScreenSharingOutImpl(pShare);
    }

    public static int pauseShare(long pShare) {
        return pauseShareImpl(pShare);
    }

    public static int resumeShare(long pShare) {
        return resumeShareImpl(pShare);
    }

    public static boolean isOtherSharing(long pShare) {
        return isOtherSharingImpl(pShare);
    }

    public static int stopShare(long pShare) {
        return stopShareImpl(pShare);
    }

    public static long createAnnotationHelper(long pShare, long pRender) {
        return createAnnotationHelperImpl(pShare, pRender);
    }

    public static int destroyAnnotationHelper(long pShare, long pASHelper) {
        return destroyAnnotationHelperImpl(pShare, pASHelper);
    }

    public static boolean isShareDeviceAudioEnabled(long pShare) {
        return isShareDeviceAudioEnabledImpl(pShare);
    }

    public static int enableMultiShare(long pShare, boolean bOn) {
        return enableMultiShareImpl(pShare, bOn);
    }

    public static int enablePlaySharingAudioRawdata(long pShare, boolean bOn) {
        return enablePlaySharingAudioRawdataImpl(pShare, bOn);
    }

    public static int enableShareDeviceAudio(long pShare, boolean bOn) {
        return enableShareDeviceAudioImpl(pShare, bOn);
    }

    public static int startSharingExternalSource(long pShare, long pShareSource, long pRender, boolean optimizeType) {
        return startSharingExternalSourceImpl(pShare, pShareSource, pRender, optimizeType);
    }

    public static boolean isMultiShareEnabled(long pShare) {
        return isMultiShareEnabledImpl(pShare);
    }

    public static boolean isViewerAnnotationDisabled(long pShare) {
        return isViewerAnnotationDisabledImpl(pShare);
    }

    public static int disableViewerAnnotation(long pShare, boolean viewerAnnoDisabled) {
        return disableViewerAnnotationImpl(pShare, viewerAnnoDisabled);
    }

    public static boolean isAnnotationFeatureSupport(long pShare) {
        return isAnnotationFeatureSupportImpl(pShare);
    }

    public static int setAnnotationVanishingToolTime(long pShare, int displayTime, int vanishingTime) {
        return setAnnotationVanishingToolTimeImpl(pShare, displayTime, vanishingTime);
    }

    public static int getAnnotationVanishingToolDisplayTime(long pShare) {
        // One-element arrays are allocated on each call because native code fills both times at
        // once; only the display time is kept.
        int[] dispTime = new int[1];
        int[] vanishingTime = new int[1];

        int ret = getAnnotationVanishingToolTimeImpl(pShare, dispTime ,vanishingTime);
        // Any nonzero status collapses to -1 and the specific code is lost. For example, status 0
        // with a display time of 3 returns 3, while status 2 returns -1 whatever the array holds.
        if (ret != 0) {
            return -1;
        }
        return dispTime[0];
    }

    public static int getAnnotationVanishingToolVanishingTime(long pShare) {
        int[] dispTime = new int[1];
        int[] vanishingTime = new int[1];

        // Same native call as the display-time getter, but this one keeps vanishingTime[0];
        // reading both values this way costs two native calls.
        int ret = getAnnotationVanishingToolTimeImpl(pShare, dispTime, vanishingTime);
        if (ret != 0) {
            return -1;
        }
        return vanishingTime[0];
    }

    public static int getAnnotationVanishingToolTime(long pShare, int[] displayTime, int[] vanishingTime) {
        // Gives callers both values from one native call through arrays they supply, and returns
        // the raw status instead of mapping failures to -1.
        int ret =  getAnnotationVanishingToolTimeImpl(pShare, displayTime, vanishingTime);
        return ret;
    }
}
