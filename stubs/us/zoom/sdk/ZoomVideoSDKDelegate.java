// Stand-in for the video SDK's event listener (the video SDK cannot run here): the session and user events
// that the stand-in reports, each a no-op unless the listener overrides it.
package us.zoom.sdk;

import java.util.List;

public interface ZoomVideoSDKDelegate {
    default void onSessionJoin() {
    }

    default void onSessionLeave() {
    }

    default void onUserJoin(ZoomVideoSDKUserHelper userHelper, List<ZoomVideoSDKUser> userList) {
    }

    default void onUserLeave(ZoomVideoSDKUserHelper userHelper, List<ZoomVideoSDKUser> userList) {
    }

    default void onError(int errorCode) {
    }
}
