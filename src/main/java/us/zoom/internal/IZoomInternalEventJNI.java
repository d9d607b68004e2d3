/*
 * Bridges callbacks from native code to an application-supplied delegate. The constructor creates
 * a native counterpart and keeps its handle, and release frees that counterpart and drops the
 * delegate. Annotation, share-size and whiteboard events reach only SimpleZoomVideoSDKDelegate
 * instances, while subscription failures go to any delegate. The two subscription-failure
 * callbacks share subscribeFailReason: the raw-data one stores a mapped reason and the
 * share-canvas one attaches it to the share action and resets it, so their call order decides
 * which reason is reported.
 */
package us.zoom.internal;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import us.zoom.core.helper.ZMLog;
import us.zoom.internal.video.SDKVideoRender;
import us.zoom.internal.video.SDKVideoUnitMgr;
import us.zoom.sdk.ZoomVideoSDK;
import us.zoom.sdk.ZoomVideoSDKAnnotationHelper;
import us.zoom.sdk.ZoomVideoSDKDelegate;
import us.zoom.sdk.ZoomVideoSDKShareAction;
import us.zoom.sdk.ZoomVideoSDKShareHelper;
import us.zoom.sdk.ZoomVideoSDKVideoSubscribeFailReason;
import us.zoom.sdk.ZoomVideoSDKVideoView;
import us.zoom.sdk.ZoomVideoSDKVirtualBackgroundHelper;

public class IZoomInternalEventJNI {

    private static final String TAG = "IZoomInternalEventJNI";

    /**
     * Set in the constructor and cleared by release; each forwarding callback checks it for null,
     * so events arriving after release are dropped.
     */
    private ZoomVideoSDKDelegate delegate;
    /**
     * Handle returned by nativeInitImpl; release hands it back to native code and then zeroes it.
     */
    private long nativeHandle;
    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread delivers the
     * native callback.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the last reason mapped in onRawdataSubscribeVideoFail until onShareCanvasSubscribeFail
     * copies it onto a share action and resets it to None.
     */
    ZoomVideoSDKVideoSubscribeFailReason subscribeFailReason = ZoomVideoSDKVideoSubscribeFailReason.ZoomVideoSDKSubscribeFailReason_None;

    public IZoomInternalEventJNI(ZoomVideoSDKDelegate delegate) {
        this.delegate = delegate;
        nativeHandle = nativeInitImpl();
    }

    /**
     * Used by the posted Runnable so the delegate is read when the Runnable runs, not when the
     * event arrived; a release in between makes it see null and skip the call.
     */
    public static ZoomVideoSDKDelegate getDelegate(IZoomInternalEventJNI j) {
        return j.delegate;
    }

    /**
     * annotate started up
     */
    public void annotateStartedUp(boolean isStartShare, long renderHandle) {
        if ((delegate != null) && (delegate instanceof SimpleZoomVideoSDKDelegate)) {
            ((SimpleZoomVideoSDKDelegate) delegate).annotateStartedUp(isStartShare, renderHandle);
        }
    }

    /**
     * return native handle of this object
     *
     * @return long
     */
    public long getNativeHandle() {
        return nativeHandle;
    }

    /**
     * frame data size changed
     *
     * @param nDataLen frame data size
     */
    public void onShareDataSizeChanged(int nDataLen) {
        if ((delegate != null) && (delegate instanceof SimpleZoomVideoSDKDelegate)) {
            ((SimpleZoomVideoSDKDelegate) delegate).onShareDataSizeChanged(nDataLen);
        }
    }

    /**
     * callback on the current device support virtual background
     *
     * @return true means the current device support virtual background
     */
    public boolean isSupportVirtualBackground() {
        // Asks the SDK singleton rather than the delegate; a missing virtual background helper is
        // reported as unsupported.
        ZoomVideoSDKVirtualBackgroundHelper helper = ZoomVideoSDK.getInstance().getVirtualBackgroundHelper();
        if (helper == null) {
            return false;
        }
        return helper.isSupportVirtualBackground();
    }

    /**
     * Notify the state of web whiteboard changed
     *
     * @param newState new web whiteboard state
     */
    public void notifyWebWBStateChanged(int newState, @Nullable String waterMarkPath, long displayWaterMarkTime) {
        // Posted instead of called directly, so the delegate always sees whiteboard state changes
        // on the main thread, in posting order.
        handler.post(new Runnable() {
            @Override
            public void run() {
                ZoomVideoSDKDelegate delegate = getDelegate(IZoomInternalEventJNI.this);
                if ((delegate != null) && (delegate instanceof SimpleZoomVideoSDKDelegate)) {
                    ((SimpleZoomVideoSDKDelegate) delegate).notifyWebWBStateChanged(newState, waterMarkPath, displayWaterMarkTime);
                }
            }
        });

    }

    /**
     * callback on Attendee start draw annotation on the shared screen
     */
    public void onAnnotateAttendeeStartDraw() {
        if ((delegate != null) && (delegate instanceof SimpleZoomVideoSDKDelegate)) {
            ((SimpleZoomVideoSDKDelegate) delegate).onAnnotateAttendeeStartDraw();
        }
    }

    /**
     * callback on turn off capture data
     *
     * @param renderHandle renderHandle on shutdown
     */
    public void onAnnotateShutDown(long renderHandle) {
        if ((delegate != null) && (delegate instanceof SimpleZoomVideoSDKDelegate)) {
            ((SimpleZoomVideoSDKDelegate) delegate).onAnnotateShutDown(renderHandle);
            // After the delegate is told, the annotation helper registered for this render handle
            // is removed from the mapping and, if one existed, destroyed through the share helper;
            // the cleanup notice is sent even when no share helper is available.
            ZoomVideoSDKAnnotationHelper annotationHelper = JNIMappingHelper.removeAnnotationHelpByRenderView(renderHandle);
            if (annotationHelper != null) {
                ZoomVideoSDKShareHelper shareHelper = ZoomVideoSDK.getInstance().getShareHelper();
                if (shareHelper != null) {
                    shareHelper.destroyAnnotationHelper(annotationHelper);
                }
                delegate.onAnnotationHelperCleanUp(annotationHelper);
            }
        }
    }

    /**
     * Callback which notifies the video subscription fail while subscribe someone or unsubscribe someone.
     */
    public void onRawdataSubscribeVideoFail(int nType, int reason, int nSize, long pUser, long renderHandle) {
        ZMLog.d(TAG, "onRawdataSubscribeVideoFail:" + nType + "  reason:" + reason + " size:" + nSize + " pUser:" + pUser + " renderHandle:" + renderHandle);
        if (delegate != null) {
            // An unknown render handle leaves videoView null, and the delegate is still notified
            // with that null view.
            SDKVideoRender sdkVideoRender = SDKVideoUnitMgr.getInstance().getVideoRenderByHandle(renderHandle);
            ZoomVideoSDKVideoView videoView = null;
            if (sdkVideoRender != null) {
                videoView = sdkVideoRender.getSDKVideoView();
            }
            // Kept in the field so a following onShareCanvasSubscribeFail can attach the same
            // reason to its share action.
            subscribeFailReason = JNIMappingHelper.mappingZoomVideoSDKVideoSubscribeFailReason(reason);
            // nType 0 means a video canvas and 1 a share canvas; any other value only updates the
            // stored reason.
            if (nType == 0) {
                delegate.onVideoCanvasSubscribeFail(subscribeFailReason,  JNIMappingHelper.getUserByHandle(pUser), videoView);
            } else if (nType == 1) {
                delegate.onShareCanvasSubscribeFail(subscribeFailReason,  JNIMappingHelper.getUserByHandle(pUser), videoView);
            }
        }
    }

    /**
     * Callback which notifies that subscribing to a share canvas failed.
     */
    public void onShareCanvasSubscribeFail(long pUser, long renderHandle, long shareAction) {
        ZMLog.d(TAG, "onShareCanvasSubscribeFail: pUser:" + pUser + " renderHandle:" + renderHandle + "  shareAction:" + shareAction);
        if (delegate == null){
            return;
        }
        SDKVideoRender sdkVideoRender = SDKVideoUnitMgr.getInstance().getVideoRenderByHandle(renderHandle);
        ZoomVideoSDKVideoView videoView = null;
        if (sdkVideoRender != null) {
            videoView = sdkVideoRender.getSDKVideoView();
        }
        ZoomVideoSDKUserImpl user = JNIMappingHelper.getUserByHandle(pUser);
        // The stored reason is attached only when the proxy returns the concrete implementation
        // type.
        ZoomVideoSDKShareAction shareAct = ZoomVideoSDKShareActionProxy.getShareAction(shareAction, user);
        if (shareAct != null && shareAct instanceof ZoomVideoSDKShareActionImpl){
            ((ZoomVideoSDKShareActionImpl) shareAct).setSubscribeFailReason(subscribeFailReason);
        }
        // Reset before notifying, so a later share failure with no raw-data failure before it
        // carries None.
        subscribeFailReason = ZoomVideoSDKVideoSubscribeFailReason.ZoomVideoSDKSubscribeFailReason_None;

        delegate.onShareCanvasSubscribeFail(user, videoView, shareAct);
    }

    /**
     * release the object.
     */
    public void release() {
        // The native counterpart is freed before the handle is zeroed; a second release would pass
        // 0 to unNativeInitImpl.
        unNativeInitImpl(nativeHandle);
        nativeHandle = 0;
        delegate = null;
    }

    private native long nativeInitImpl();

    private native void unNativeInitImpl(long nativeHandle);

}
