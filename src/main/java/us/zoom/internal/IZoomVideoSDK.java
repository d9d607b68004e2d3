/*
 * Exposes the native SDK core as static Java methods, each of which forwards its arguments
 * unchanged to a private native counterpart and returns that result as is. Helper getters return
 * native pointers as long values, which the other wrapper classes take as their pointer arguments.
 * Status calls return the native int code without interpretation. Nothing is validated, cached or
 * synchronized on the Java side, so a zero pointer or an error code from the native layer reaches
 * callers exactly as produced.
 */
package us.zoom.internal;

public class IZoomVideoSDK {
    // JNI call into native method
    private native static int initializeImpl(Object initContext);

    private native static int cleanupImpl();

    /**
     * Listeners are registered as long native handles rather than Java objects, so the same handle
     * value must be passed to removeListener to unregister.
     */
    private native static void addListenerImpl(long inListener);

    private native static void removeListenerImpl(long inListener);

    /**
     * Takes a long handle for the internal event receiver in the same way as the listener methods.
     */
    private native static void setInternalEventImpl(long inEventListener);

    private native static long getAudioHelperImpl();

    private native static int cleanAllExportedLogsImpl();

    /**
     * Returns the native string result directly; this layer neither checks it for null nor
     * inspects it.
     */
    private native static String exportLogImpl();

    private native static long getAudioSettingHelperImpl();

    private native static long getVideoHelperImpl();

    private native static long getInternalHelperImpl();

    private native static long getLiveTranscriptionHelperImpl();

    private native static long getUserHelperImpl();

    /**
     * The end flag goes to native code unchanged, and the int status is returned without being
     * mapped.
     */
    private native static int leaveSessionImpl(boolean end);

    private native static long getLiveStreamHelperImpl();

    private native static long getBroadcastStreamingControllerImpl();

    private native static long getBroadcastStreamingViewerImpl();

    private native static long getCmdChannelImpl();

    /**
     * params is typed Object and not checked for null here; the result is a long, not an int
     * status like the other session calls.
     */
    private native static long joinSessionImpl(Object params);

    private native static boolean isInSessionImpl();

    private native static long getShareHelperImpl();

    private native static long getWhiteboardHelperImpl();

    private native static long getChatHelperImpl();

    private native static long getCRCHelperImpl();

    private native static long getRecordingHelperImpl();

    private native static String getSDKVersionImpl();

    private native static long getSessionInfoImpl();

    private native static long getIncomingLiveStreamHelperImpl();

    private native static long getNetworkConnectionHelperImpl();

    private native static long getAudioDeviceTestHelperImpl();

    private native static long getShareSettingHelperImpl();

    private native static long getVideoSettingHelperImpl();

    private native static long getPhoneHelperImpl();

    private native static long getSubSessionHelperImpl();

    /**
     * Both flags are forwarded in the order given and nothing is returned, so callers get no
     * status for this call.
     */
    private native static void resetShareNetworkStatusImpl(boolean cancelBlock, boolean enableAskToUnmuteSelf);

    public static String getSDKVersion() {
        return getSDKVersionImpl();
    }

    /**
     * Returns the raw native status; callers must compare it against their own success value.
     */
    public static int initialize(Object initContext) {
        return initializeImpl(initContext);
    }

    public static int cleanup() {
        return cleanupImpl();
    }

    public static void addListener(long inListener) {
        addListenerImpl(inListener);
    }

    public static void removeListener(long inListener) {
        removeListenerImpl(inListener);
    }

    public static void setInternalEvent(long inEventListener) {
        setInternalEventImpl(inEventListener);
    }

    public static long getAudioHelper() {
        return getAudioHelperImpl();
    }

    public static int cleanAllExportedLogs() {
        return cleanAllExportedLogsImpl();
    }

    public static String exportLog() {
        return exportLogImpl();
    }

    public static long getAudioSettingHelper() {
        return getAudioSettingHelperImpl();
    }

    public static long getVideoHelper() {
        return getVideoHelperImpl();
    }

    public static long getInternalHelper() {
        return getInternalHelperImpl();
    }

    public static long getLiveTranscriptionHelper() {
        return getLiveTranscriptionHelperImpl();
    }

    public static long getUserHelper() {
        return getUserHelperImpl();
    }

    public static int leaveSession(boolean end) {
        return leaveSessionImpl(end);
    }

    public static long getLiveStreamHelper() {
        return getLiveStreamHelperImpl();
    }

    public static long getBroadcastStreamingController() {
        return getBroadcastStreamingControllerImpl();
    }

    public static long getBroadcastStreamingViewer() {
        return getBroadcastStreamingViewerImpl();
    }

    public static long getCmdChannel() {
        return getCmdChannelImpl();
    }

    /**
     * The params object is passed through without being copied or validated.
     */
    public static long joinSession(Object params) {
        return joinSessionImpl(params);
    }

    /**
     * Each call reads the session state from native code again; the answer is not cached.
     */
    public static boolean isInSession() {
        return isInSessionImpl();
    }

    public static long getShareHelper() {
        return getShareHelperImpl();
    }

    public static long getWhiteboardHelper() {
        return getWhiteboardHelperImpl();
    }

    public static long getChatHelper() {
        return getChatHelperImpl();
    }

    public static long getCRCHelper() {
        return getCRCHelperImpl();
    }

    public static long getRecordingHelper() {
        return getRecordingHelperImpl();
    }

    public static long getSessionInfo() {
        return getSessionInfoImpl();
    }

    public static long getIncomingLiveStreamHelper() {
        return getIncomingLiveStreamHelperImpl();
    }

    public static long getNetworkConnectionHelper() {
        return getNetworkConnectionHelperImpl();
    }

    public static long getAudioDeviceTestHelper() {
        return getAudioDeviceTestHelperImpl();
    }

    public static long getShareSettingHelper() {
        return getShareSettingHelperImpl();
    }

    public static long getVideoSettingHelper() {
        return getVideoSettingHelperImpl();
    }

    public static long getPhoneHelper() {
        return getPhoneHelperImpl();
    }

    public static long getSubSessionHelper() {
        return getSubSessionHelperImpl();
    }

    /**
     * Kept as a one-line pass-through like the rest, so both flags keep their positional meaning.
     */
    public static void resetShareNetworkStatus(boolean cancelBlock, boolean enableAskToUnmuteSelf) {
        resetShareNetworkStatusImpl(cancelBlock, enableAskToUnmuteSelf);
    }

}
