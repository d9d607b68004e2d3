/*
 * Implements the whiteboard helper interface as an inert fallback: every capability or state query
 * answers false, and every action, export and subscription method returns the same fixed code 5
 * without reading its arguments or touching any state.
 */
package us.zoom.internal;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import us.zoom.sdk.ZoomVideoSDKExportFormat;
import us.zoom.sdk.ZoomVideoSDKWhiteboardHelper;

public class DefaultZoomVideoSDKWhiteboardHelperImpl implements ZoomVideoSDKWhiteboardHelper {
    @Override
    public boolean canStartShareWhiteboard() {
        return false;
    }

    @Override
    public int startShareWhiteboard() {
        return 5;
    }

    @Override
    public boolean canStopShareWhiteboard() {
        return false;
    }

    @Override
    public int stopShareWhiteboard() {
        return 5;
    }

    @Override
    public boolean isOtherSharingWhiteboard() {
        return false;
    }

    @Override
    public int exportWhiteboard(ZoomVideoSDKExportFormat format) {
        return 5;
    }

    /**
     * The activity and container are ignored, so nothing is attached to the view hierarchy.
     */
    @Override
    public int subscribeWhiteboard(FragmentActivity fragmentActivity, ViewGroup viewGroup) {
        return 5;
    }

    @Override
    public int unSubscribeWhiteboard(FragmentActivity fragmentActivity) {
        return 5;
    }
}
