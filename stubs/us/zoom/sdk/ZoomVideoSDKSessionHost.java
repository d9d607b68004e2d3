// Stand-in for the session side of the video SDK's entry object (the video SDK cannot run here), which
// ZoomVideoSDK extends: joining and leaving one session at a time, its participants, the camera and audio
// helpers and the listeners told of each event, on the caller's thread. No media flows. The other
// participants (the provider) are joined and removed by `remoteUserJoined` / `remoteUserLeft`, as the
// service would report them.
package us.zoom.sdk;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ZoomVideoSDKSessionHost {
    private final List<ZoomVideoSDKDelegate> listeners = new CopyOnWriteArrayList<>();
    private final ZoomVideoSDKVideoHelper videoHelper = new ZoomVideoSDKVideoHelper();
    private final ZoomVideoSDKAudioHelper audioHelper = new ZoomVideoSDKAudioHelper();
    private final ZoomVideoSDKUserHelper userHelper = new ZoomVideoSDKUserHelper();
    private ZoomVideoSDKSession session;
    private int nextUserId = 1;

    public void addListener(ZoomVideoSDKDelegate listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(ZoomVideoSDKDelegate listener) {
        listeners.remove(listener);
    }

    /** Joins the session the context names; null (no session) without a session name or a token. */
    public ZoomVideoSDKSession joinSession(ZoomVideoSDKSessionContext context) {
        if (context == null || context.sessionName == null || context.token == null || context.token.isEmpty()) {
            for (ZoomVideoSDKDelegate listener : listeners) listener.onError(ZoomVideoSDKErrors.Errors_Wrong_Usage);
            return null;
        }
        session = new ZoomVideoSDKSession(context.sessionName, newUser(context.userName));
        for (ZoomVideoSDKDelegate listener : listeners) listener.onSessionJoin();
        return session;
    }

    /** Leaves the session ([end]: ends it for everyone). */
    public int leaveSession(boolean end) {
        if (session == null) return ZoomVideoSDKErrors.Errors_Session_Not_Started;
        session = null;
        videoHelper.stopVideo();
        for (ZoomVideoSDKDelegate listener : listeners) listener.onSessionLeave();
        return ZoomVideoSDKErrors.Errors_Success;
    }

    public boolean isInSession() {
        return session != null;
    }

    public ZoomVideoSDKSession getSession() {
        return session;
    }

    public ZoomVideoSDKVideoHelper getVideoHelper() {
        return videoHelper;
    }

    public ZoomVideoSDKAudioHelper getAudioHelper() {
        return audioHelper;
    }

    /** Another participant joined the member's session (the service's report); null without a session. */
    public ZoomVideoSDKUser remoteUserJoined(String userName) {
        if (session == null) return null;
        ZoomVideoSDKUser user = newUser(userName);
        session.remoteUsers.add(user);
        List<ZoomVideoSDKUser> joined = new ArrayList<>();
        joined.add(user);
        for (ZoomVideoSDKDelegate listener : listeners) listener.onUserJoin(userHelper, joined);
        return user;
    }

    /** A participant left the member's session (the service's report). */
    public void remoteUserLeft(ZoomVideoSDKUser user) {
        if (session == null || !session.remoteUsers.remove(user)) return;
        List<ZoomVideoSDKUser> left = new ArrayList<>();
        left.add(user);
        for (ZoomVideoSDKDelegate listener : listeners) listener.onUserLeave(userHelper, left);
    }

    private ZoomVideoSDKUser newUser(String userName) {
        return new ZoomVideoSDKUser(String.valueOf(nextUserId++), userName);
    }
}
