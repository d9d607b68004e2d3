/*
 * Wraps one event name string in an object. The public constants supply the names that callers
 * pass in and later read back through getEventName. Compare names using the constants and not
 * their text, since some values differ from the constant name: REMOTE_FRAME_RECEIVED holds
 * "screen_captured_received", and both user constants end in "_key".
 */
package com.solrador.android.patient.model.call;

public class CallEvent {
    public @interface UserConnect {}
    public @interface Video {}
    public @interface Audio {}
    public @interface Stats {}

    public static final String USER_CONNECTED = "user_connected_key";
    public static final String REMOTE_FRAME_RECEIVED = "screen_captured_received";

    public static final String AUDIO_ADDED = "audio_added";
    public static final String AUDIO_ENABLED = "audio_enabled";
    public static final String AUDIO_DISABLED = "audio_disabled";
    public static final String AUDIO_REMOVED = "audio_removed";

    public static final String VIDEO_ADDED = "video_added";
    public static final String VIDEO_ENABLED = "video_enabled";
    public static final String VIDEO_DISABLED = "video_disabled";
    public static final String VIDEO_REMOVED = "video_removed";

    public static final String USER_DISCONNECTED = "user_disconnected_key";

    public static final String AUDIO_STATS_RECEIVED = "audio_stats_received";
    public static final String VIDEO_STATS_RECEIVED = "video_stats_received";

    /**
     * Protected, so subclasses can read or replace the name. The constructor stores any string,
     * including null, without checking it against the constants.
     */
    protected String mEventName;

    public CallEvent(String eventName) {
        mEventName = eventName;
    }

    public String getEventName(){
        return mEventName;
    }
}
