/*
 * Binds one rendering unit, identified by a native renderer handle, to a user's video through
 * VideoSessionMgr, and can also run a local device preview or draw an avatar picture in it.
 * setUser leads to subscribeVideo, which drops any previous user, honours pause and subscription
 * status, calls startVideo and then decides between live video and an avatar from the user's video
 * type. startVideo picks the requested height from the unit size, screen size, the chosen
 * resolution, the network restriction flag and the unit type; canSubscribe720 is the gate that
 * allows the higher sizes. pause and resume park a requested user in mPausedUserId and replay it
 * later. updateUnitInfo keeps the stored geometry in step with the native layout and re-centres
 * any avatar.
 */
package us.zoom.internal.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.WindowManager;
import android.widget.TextView;

import us.zoom.core.helper.ZMLog;
import us.zoom.internal.JNIMappingHelper;
import us.zoom.internal.SDKApplication;
import us.zoom.libtools.utils.ZmStringUtils;
import us.zoom.sdk.ZoomVideoSDKVideoResolution;
import us.zoom.video_sdk.BitmapLoader;
import us.zoom.video_sdk.DisplayUtils;
import us.zoom.video_sdk.VideoCapability;

public class SDKVideoUnit implements ISDKVideoUnit {

    /**
     * Not constant: setUnitName rewrites it so each log line carries the unit's name.
     */
    private String TAG = "SDKVideoUnit";

    /**
     * Bucket bound used in startVideo: a unit taller than this and at least a sixth of the screen
     * height asks for 250, and a shorter one falls back to this value.
     */
    private static final int HOLD_FOR_MOBILE_SIZE1 = 240;

    /**
     * Bucket bound used in startVideo: a unit taller than this and at least a third of the screen
     * height asks for 410.
     */
    private static final int HOLD_FOR_MOBILE_SIZE2 = 400;

    /**
     * Fraction of both screen height and screen width that a unit must reach before
     * canSubscribe720 allows a size of 720 or more.
     */
    private static final double SUBSCRIBE_720_THREAD = 0.6;
    /**
     * mType chooses the branch in startVideo; any value other than these two makes startVideo
     * return without showing anything.
     */
    public static final int TYPE_ATTENDEE = 0;
    public static final int TYPE_ACTIVE = 1;

    public static final int SSB_MC_FREEWAY_INDEX = 1;


    /**
     * Set by onDestroy and cleared by onCreate; while set, showAvatar and removeAvatar return at
     * once.
     */
    private boolean mIsDestroyed = false;
    private boolean mIsKeyUnit;
    /**
     * Native renderer handle passed to every VideoSessionMgr call; a value of 0 skips the
     * clearRenderer calls in stopPreview and stopVideo.
     */
    private long mRenderInfo;
    private int mLeft;
    private int mTop;
    private int mWidth;
    private int mHeight;

    /**
     * 0 means no user is bound, and several methods return early on it.
     */
    private long mUserId = 0;
    /**
     * User asked for while paused; resume hands it to setUser, and removeUser clears it.
     */
    private long mPausedUserId = 0;
    /**
     * -1 after stopVideo and 0 after pause; otherwise it holds the video type last applied, which
     * updateRenderContainer compares against to detect a change.
     */
    private long mShowType = -1L;
    private boolean mbShowingVideo = false;
    private boolean mbPreviewing = false;

    private int mType = TYPE_ATTENDEE;

    private boolean mHasAvatar = false;
    private boolean mIsMySelf = false;
    private boolean mIsPaused = false;
    /**
     * Reread from the manager on subscribe and on status updates; negative lookups fall back to 2,
     * type 0 selects the avatar path, and onIdle removes the avatar only while this is 2.
     */
    private int    mVideoType = 2;
    private String mAvatarBig;
    private String mAvatarSmall;
    private static final int AVATAR_TYPE_NONE = 0;
    private static final int AVATAR_TYPE_SMALL = 1;
    private static final int AVATAR_TYPE_BIG = 2;

    /**
     * Set by createAvatarBitmap; showAvatar uses it to choose a minimum width of 200dp for big
     * avatars and 60dp otherwise.
     */
    private int     mAvatarType = AVATAR_TYPE_NONE;

    /**
     * Null or the auto value leaves the height to the layout; any other value overrides the height
     * in startVideo, and values of 720P or above make canSubscribe720 return true.
     */
    private ZoomVideoSDKVideoResolution sdkVideoResolution = null;
    /**
     * User whose subscription status came back false; mUserId is kept at 0 in that case, so
     * nothing is shown.
     */
    protected long subUserId = 0;


    private boolean mIsPureCallInUser = false;

    private boolean mIsH323User = false;
    private boolean mIsFloating = false;
    private boolean mbNetworkRestrictionMode = false;
    private int mAspectMode = 0;

    private static final int TEXT_PADDING_VERTICAL = 2;

    private static final int TEXT_SIZE = 16; //dp
    /**
     * Shared by every unit and built by initDefaultResources.
     */
    private static TextPaint s_textPaint;
    private static Typeface s_typeface;
    private static int  s_textHeight;

    private static final int PIC_AVATAR = 0;

    /**
     * Passed as the area argument on every BitmapLoader.decodeFile call in createAvatarBitmap.
     */
    private static final int MAX_AVATAR_AREA = 400 * 400;

    private String mUnitName = null;
    /**
     * Native picture handle plus the source bitmap's size; when non-null, showAvatar only moves
     * the picture instead of decoding again. It is reset on a resize and on each new subscription.
     */
    private ISDKVideoUnit.SDKPicInfo mPiAvatar;

    VideoSessionMgr videoMgr;

    /**
     * Geometry is copied only when unitInfo is given, otherwise it stays 0. The manager singleton
     * is captured once here, and later calls log and return when it is null.
     */
    public SDKVideoUnit(boolean isKeyUnit, long renderInfo, RendererUnitInfo unitInfo) {
        mIsKeyUnit = isKeyUnit;
        mRenderInfo = renderInfo;
        if (unitInfo != null) {
            mLeft = unitInfo.left;
            mTop = unitInfo.top;
            mWidth = unitInfo.width;
            mHeight = unitInfo.height;
        }
        videoMgr = VideoSessionMgr.getInstance();
    }

    @Override
    public void updateUnitInfo(RendererUnitInfo unitInfo){
        ;
    }

    public void stopPreview(){
        stopPreview(true);
    }

    @Override
    public void setUser(long userId){
        setUser(userId, true);
    }

    @Override
    public void removeUser(){
        removeUser(true);
    }

    public void setResolution(ZoomVideoSDKVideoResolution sdkVideoResolution){
        setResolution(sdkVideoResolution, true);
    }

    /**
     * The pending paused user and any preview are dropped even when no user is bound; only a bound
     * user goes on to stopVideo, which leaves the renderer as it is, and to avatar removal.
     */
    public void removeUser(boolean clearRenderer) {
        ZMLog.i(TAG, "removeUser, mUserId=%d, clearRenderer=%b", mUserId, clearRenderer);
        mPausedUserId = 0;
        if (mbPreviewing) {
            stopPreview(clearRenderer);
        }
        if (mUserId == 0) {
            return;
        }
        stopVideo(false);
        mUserId = 0;
        mIsMySelf = false;
        removeAvatar();
        removeUserName();
    }

    /**
     * Any change, including to or from null, re-subscribes the current user with updateAll so
     * startVideo works out a new height; with no bound user, setUser returns at once.
     */
    public void setResolution(ZoomVideoSDKVideoResolution sdkVideoResolution, boolean reSubscribe) {
        boolean changedResolution = false;
        if (this.sdkVideoResolution != sdkVideoResolution) {
            changedResolution = true;
        } else if (this.sdkVideoResolution != null && sdkVideoResolution != null && this.sdkVideoResolution.getValue() != sdkVideoResolution.getValue()) {
            changedResolution = true;
        }

        this.sdkVideoResolution = sdkVideoResolution;

        if (changedResolution && reSubscribe) {
            setUser(mUserId, true);
        }
    }

    /**
     * User 0 is ignored. When the new id shares the current video, the container is refreshed
     * first; if that video is already showing and updateAll is false, the call stops there.
     * Otherwise it subscribes again, for example setUser(current, true) restarts the video.
     */
    public void setUser(long userId, boolean updateAll) {
        if (userId == 0) {
            return;
        }
        VideoSessionMgr videoSessionMgr = VideoSessionMgr.getInstance();
        if (videoSessionMgr == null) {
            ZMLog.e(TAG, "setUser: videoMgr is null");
            return;
        }
        ZMLog.i(TAG, "setUser, userId=%d", userId);
        if (videoSessionMgr.isSameVideo(mUserId, userId)) {
            updateRenderContainer(userId);
        }
        if (videoSessionMgr.isSameVideo(mUserId, userId) && mbShowingVideo && !updateAll) {
            return;
        }
        subscribeVideo(userId);
    }

    /**
     * A bound user's video keeps mbShowingVideo set; the flag is cleared only when no user is
     * bound.
     */
    public void stopPreview(boolean clearRenderer) {
        if (videoMgr == null) {
            ZMLog.e(TAG, "stopPreview: videoMgr is null");
            return;
        }
        videoMgr.stopPreviewDevice(mRenderInfo);
        if (mUserId == 0) {
            mbShowingVideo = false;
        }
        mbPreviewing = false;
        if (clearRenderer && 0 != mRenderInfo) {
            videoMgr.clearRenderer(mRenderInfo);
        }
    }

    private void subscribeVideo(long userId) {
        String action = "subscribe";
        ZMLog.e(TAG, "subscribe: userId=%d", userId);
        if (userId == 0) {
            return;
        }
        if (videoMgr == null) {
            return;
        }

        // Switching to a different video removes the old user first. When a preview is running for
        // the same video, removeUser stops it and clears the renderer only when the bound user is
        // not this device's own user.
        if (mUserId != 0 && !videoMgr.isSameVideo(mUserId, userId)) {
            removeUser();
        } else if (mbPreviewing) {
            removeUser(!isSameUserWithMySelf());
        }

        // While paused, the user is only remembered; resume replays it through setUser.
        if (isPaused()){
            mPausedUserId = userId;
            return;
        }
        mPausedUserId = 0;
        // User id 1 skips the subscription-status query; any other user whose status is false is
        // stored in subUserId and not shown.
        if (userId != 1 && !videoMgr.querySubStatus(userId)){
            mUserId = 0;
            subUserId = userId;
            return;
        }
        subUserId = 0;
        mUserId = userId;
        startVideo();

        // Drops the cached picture so showAvatar decodes a fresh bitmap for the new user.
        mPiAvatar = null;
        if (mUserId == 0) {
            mIsMySelf = false;
        } else {
            mIsMySelf = isSameUserWithMySelf();
        }
        mVideoType = videoMgr.getVideoTypeByID(mUserId);
        if (mVideoType < 0) {
            mVideoType = 2;
        }

        // For type 0 the renderer is cleared. The avatar is skipped when this is the device's own
        // user and its camera video or preview is running, and mShowType is then left unchanged.
        if (mVideoType == 0) {
            clearRenderer();
            ZMLog.i(TAG, "%s, CMM_SHOW_AVATAR, mIsMySelf=%b, isVideoStarted=%b, isPreviewing=%b", action, mIsMySelf, videoMgr.isVideoStarted(), videoMgr.isPreviewing());
            if (mIsMySelf && (videoMgr.isVideoStarted() || videoMgr.isPreviewing())) {
            } else {
            	mShowType = mVideoType;
            	showAvatar();
            }
        } else {
        	mShowType = mVideoType;
        }
        ZMLog.i(TAG, "%s, userId=%d", action, mUserId);
    }

    /**
     * Rereads the video type, then returns early unless the user is 1, is a selected user, or the
     * type differs from mShowType. Type 0 stops this device's own video and shows the avatar as in
     * subscribeVideo; any other changed type is recorded, and video is restarted only for the
     * device's own user.
     */
    private void updateRenderContainer(long userId) {
        String action = "updateRenderContainer";
        if (isPaused())
            return;

        if (videoMgr == null) {
            ZMLog.e(TAG, "updateRenderContainer: videoMgr is null");
            return;
        }
        mVideoType = videoMgr.getVideoTypeByID(userId);
        if (userId != 1 && !videoMgr.isSelectedUser(userId) && !(mVideoType != mShowType)) {
            return;
        }

        // Compares the bound mUserId, not the argument; setUser reaches this only when both ids
        // share the same video.
        boolean isSameUserWithMySelf = isSameUserWithMySelf();
        if (mVideoType == 0) {
            if (isSameUserWithMySelf) {
                stopVideo(true);
            }
            clearRenderer();
            ZMLog.i(TAG, "%s, CMM_SHOW_AVATAR, mIsMySelf=%b, isVideoStarted=%b, isPreviewing=%b", action, mIsMySelf, videoMgr.isVideoStarted(), videoMgr.isPreviewing());
            if (isSameUserWithMySelf && (videoMgr.isVideoStarted() || videoMgr.isPreviewing())) {
            } else {
            	mShowType = mVideoType;
            	showAvatar();
            }
        } else {
        	if (mVideoType != mShowType) {
        		mShowType = mVideoType;
        		if (isSameUserWithMySelf) {
        			startVideo();
        		}
        	}
        }
        ZMLog.i(TAG, "%s, mVideoType=%d", action, mVideoType);
    }

    @Override
    public void clearRenderer() {
        if (videoMgr == null) {
            ZMLog.e(TAG, "clearRenderer: videoMgr is null");
            return;
        }
        videoMgr.clearRenderer(mRenderInfo);
    }
    
    public void clearRendererRes() {
        if (videoMgr == null) {
            ZMLog.e(TAG, "clearRenderer: videoMgr is null");
            return;
        }
        videoMgr.clearRendererRes(mRenderInfo);
    }

    public int getAspectMode() {
        return mAspectMode;
    }

    @Override
    public int getBottom() {
        return mTop + mHeight;
    }

    @Override
    public int getHeight() {
        return mHeight;
    }

    @Override
    public int getLeft() {
        return mLeft;
    }

    @Override
    public long getRendererInfo() {
        return mRenderInfo;
    }

    @Override
    public int getRight() {
        return mLeft + mWidth;
    }

    @Override
    public int getSourceId() {
        return 0;
    }

    @Override
    public int getTop() {
        return mTop;
    }

    public int getType() {
        return mType;
    }

    @Override
    public String getUnitName() {
        return mUnitName;
    }

    @Override
    public long getUser() {
        return mUserId;
    }

    @Override
    public int getWidth() {
        return mWidth;
    }

    public boolean isFloating() {
        return mIsFloating;
    }

    public boolean isKeyUnit() {
        return mIsKeyUnit;
    }

    public boolean isMySelf() {
        return mIsMySelf;
    }

    @Override
    public boolean isPaused() {
        return mIsPaused;
    }

    /**
     * Bounds are inclusive, so with left 0 and width 100 a point at x = 100 still counts as
     * inside.
     */
    public boolean isPointInUnit(float x, float y) {
        return (x >= getLeft()
                && x <= getRight() &&
                y >= getTop()
                && y <= getBottom());
    }

    private boolean isSameInfo(RendererUnitInfo unitInfo) {
        if (unitInfo == null)
            return false;
        if (mLeft == unitInfo.left
                && mTop == unitInfo.top
                && mWidth == unitInfo.width
                && mHeight == unitInfo.height) {
            return true;
        }
        return false;
    }

    public boolean isVideoShowing() {
        return mbShowingVideo;
    }

    @Override
    public void onCreate() {
        ZMLog.i(TAG, "onCreate");
        mIsDestroyed = false;

    }

    /**
     * The avatar is removed before mIsDestroyed is set, because removeAvatar does nothing once the
     * flag is set. When the manager is null, the unit is never marked destroyed.
     */
    @Override
    public void onDestroy() {
        ZMLog.i(TAG, "onDestroy, mUserId=%d", mUserId);
        removeAvatar();
        removeUserName();
        if (videoMgr == null) {
            ZMLog.e(TAG, "destroy: videoMgr is null");
            return;
        }
        videoMgr.destroyVideoUnit(this);

        mIsDestroyed = true;
    }

    @Override
    public void onGLViewSizeChanged(int width, int height) {
        ZMLog.i(TAG, "onGLViewSizeChanged, mUserId=%d", mUserId);
        if (videoMgr == null) {
            ZMLog.e(TAG, "onGLViewSizeChanged: videoMgr is null");
            return;
        }
        videoMgr.glViewSizeChanged(mRenderInfo, width, height);
    }

    /**
     * Removes the avatar only when a user is bound, its type is 2, an avatar is present and the
     * unit is not paused.
     */
    @Override
    public void onIdle() {
        if (0 == mUserId)
            return;
        if (mVideoType != 2)
            return;
        if (false == mHasAvatar)
            return;
        if (isPaused())
            return;
        removeAvatar();
    }

    public void onUserVideoStatus() {
        if (videoMgr == null) {
            ZMLog.e(TAG, "onUserVideoStatus: videoMgr is null");
            return;
        }
        if (0 != mUserId) {
            mVideoType = videoMgr.getVideoTypeByID(mUserId);
        }
    }

    /**
     * mShowType becomes 0, and then -1 if a video was showing, because stopVideo resets it.
     */
    @Override
    public void pause() {
        if (mIsPaused)
            return;

        mIsPaused = true;
        mShowType = 0;
        if (mbShowingVideo) {
            stopVideo(false);
        }
    }

    /**
     * A user parked during the pause takes precedence over the bound one. For the bound user,
     * setUser re-subscribes with updateAll and startVideo is then called once more.
     */
    @Override
    public void resume() {
        if (!mIsPaused)
            return;

        mIsPaused = false;
        if (mPausedUserId != 0) {
            setUser(mPausedUserId);
        } else if (mUserId != 0) {
            setUser(mUserId);
            startVideo();
        }
    }

    public void setAspectMode(int aspectMode) {
        mAspectMode = aspectMode;
        if (videoMgr == null) {
            return;
        }
        videoMgr.setAspectMode(mRenderInfo, aspectMode);
    }

    public void setIsFloating(boolean isFloating) {
        mIsFloating = isFloating;
    }

    /**
     * Video is stopped before the flag changes and restarted after, so the restricted heights (90
     * for attendee units, 360 for non-floating active units) take effect at once.
     */
    public void setNetworkRestrictionMode(boolean enable, boolean needStopAndRestartVideo) {
        if (needStopAndRestartVideo) {
            stopVideo(false);
        }
        mbNetworkRestrictionMode = enable;
        if (needStopAndRestartVideo) {
            startVideo();
        }
    }

    @Override
    public void setSourceId(int sourceId) {
        ;
    }

    public void setType(int type) {
        mType = type;
    }

    @Override
    public void setUnitName(String name) {
        mUnitName = name;
        if (ZmStringUtils.isEmptyOrNull(name)) {
            TAG = "SDKVideoUnit";
        } else {
            TAG = "SDKVideoUnit:"+mUnitName;
        }
    }

    /**
     * Both flags are set only when the manager reports that the preview started.
     */
    public void startPreview(String deviceId) {
        if (videoMgr == null) {
            ZMLog.e(TAG, "startPreview: videoMgr is null");
            return;
        }
        if (videoMgr.startPreviewDefaultDevice(mRenderInfo, deviceId)) {
            mbPreviewing = true;
            mbShowingVideo = true;
        }
    }

    /**
     * Height pipeline: start from the unit height. Unless canSubscribe720 allows it, the height is
     * put into a bucket against the screen height; with a 2000 px screen, a 700 px unit gives 410,
     * a 400 px unit gives 250 and a 300 px unit gives 240. Without an application instance, the
     * raw height is kept. An explicit resolution then overrides the result, and the unit type and
     * network restriction adjust it last.
     */
    public void startVideo() {
        ZMLog.i(TAG, "startVideo, mUserId=%d, mType=%d", mUserId, mType);
        if (videoMgr == null) {
            ZMLog.e(TAG, "startVideo: videoMgr is null");
            return;
        }

        mbShowingVideo = true;
        int videoHeight = getHeight();
        if (!this.canSubscribe720(videoHeight)) {
            SDKApplication appInst = SDKApplication.getInstance();
            if (appInst != null){
                int screenHeight = DisplayUtils.getScreenHeight(appInst);
                if (videoHeight >= screenHeight / 3 && videoHeight > HOLD_FOR_MOBILE_SIZE2) {
                    videoHeight = 410;
                } else if (videoHeight >= screenHeight / 6 && videoHeight > HOLD_FOR_MOBILE_SIZE1) {
                    videoHeight = 250;
                } else {
                    videoHeight = HOLD_FOR_MOBILE_SIZE1;
                }
            }
        }

        ZoomVideoSDKVideoResolution resolution = this.sdkVideoResolution;
        if (resolution != null){
            switch (resolution){
                case VideoResolution_90P:
                    videoHeight = 90;
                    break;
                case VideoResolution_180P:
                    videoHeight = 250;
                    break;
                case VideoResolution_360P:
                    videoHeight = 410;
                    break;
                case VideoResolution_720P:
                    videoHeight = 720;
                    break;
                case VideoResolution_1080P:
                    videoHeight = 1080;
                    break;
                default:
                    break;
            }
        }
        switch (mType) {
            case TYPE_ATTENDEE:
                if (mbNetworkRestrictionMode) {
                    videoHeight = 90;
                }
                videoMgr.showAttendeeVideo(mRenderInfo, mUserId, videoHeight, mIsFloating);
                break;
            // A floating active unit asks for 90, and a non-floating one asks for 360 under
            // restriction or the computed height otherwise. When canSubscribe720 passes, 180p is
            // disabled and 720 is requested; with 1080p support the request is 1080 for heights
            // above 720 and the height itself otherwise. Failing that, 180p is enabled and the
            // user is shown through the attendee call, never floating.
            case TYPE_ACTIVE: {
                int activeHeight = 90;
                if (!isFloating()) {
                    activeHeight = mbNetworkRestrictionMode ? 360 : videoHeight;
                }
                ZMLog.d(TAG, "showActiveVideo height:" + activeHeight);
                if (this.canSubscribe720(activeHeight)) {
                    videoMgr.enable180p(false);
                    int result2 = 720;
                    if (VideoCapability.isSupport1080p()) {
                        result2 = activeHeight > 720 ? 1080 : activeHeight;
                    }
                    videoMgr.showActiveVideo(mRenderInfo, mUserId, result2);
                } else {
                    videoMgr.enable180p(true);
                    videoMgr.showAttendeeVideo(mRenderInfo, mUserId, activeHeight, false);
                }
                break;
            }
            default:
                return;
        }
    }

    /**
     * The manager is told to stop only when a user is bound. mShowType becomes -1, so the next
     * updateRenderContainer sees any type as a change.
     */
    public void stopVideo(boolean clearRenderer) {
        ZMLog.i(TAG, "stopVideo, clearRenderer=%b, mUserId=%d", clearRenderer, mUserId);
        if (videoMgr == null) {
            ZMLog.e(TAG, "stopVideo: videoMgr is null");
            return;
        }
        mbShowingVideo = false;
        if (0 != mUserId) {
            videoMgr.stopShowVideo(mRenderInfo);
        }
        mShowType = -1;
        if (clearRenderer && 0 != mRenderInfo) {
            videoMgr.clearRenderer(mRenderInfo);
        }
    }

    @Override
    public void switchToLevel(float x, float y, float scale) {
        ;
    }

    /**
     * Identical geometry does nothing. The new geometry is stored even if the manager is null.
     * Only a size change drops the cached picture so the avatar is decoded and scaled again; a
     * move alone keeps it and showAvatar just repositions it.
     */
    public void updateUnitInfo(int capturerId, int capturerType, RendererUnitInfo unitInfo) {
        if (unitInfo == null) {
            ZMLog.e(TAG, "updateUnitInfo: unitInfo is null");
            return;
        }
        if (isSameInfo(unitInfo)) {
            return;
        }
        boolean isChanged = false;
        if (mWidth != unitInfo.width
                || mHeight != unitInfo.height) {
            isChanged = true;
        }
        mLeft = unitInfo.left;
        mTop = unitInfo.top;
        mWidth = unitInfo.width;
        mHeight = unitInfo.height;
        if (isChanged) {
            mPiAvatar = null;

        }

        if (videoMgr == null) {
            ZMLog.e(TAG, "updateUnitInfo: videoMgr is null");
            return;
        }
        ZMLog.i(TAG, "updateUnitInfo: [%d, %d, %d, %d]", mLeft, mTop, mWidth, mHeight);

        videoMgr.updateUnitLayout(mRenderInfo, capturerId, capturerType, unitInfo);

        if (mHasAvatar) {
            showAvatar();
        }
    }
    
    /**
     * Tries the big path first and then the small one; when the first path it tries fails to
     * decode, it falls back to the other path with ARGB_8888. It returns null when both paths are
     * empty or the decode yields nothing.
     */
    private Bitmap createAvatarBitmap() {
    	Bitmap userAvatar = null;
        if (!ZmStringUtils.isEmptyOrNull(mAvatarBig)) {
            userAvatar = BitmapLoader.decodeFile(mAvatarBig, MAX_AVATAR_AREA, false, false);
            if (userAvatar != null) {
                mAvatarType = AVATAR_TYPE_BIG;
                return userAvatar;
            }
            if (ZmStringUtils.isEmptyOrNull(mAvatarSmall)) {
                return userAvatar;
            }
            userAvatar = BitmapLoader.decodeFile(mAvatarSmall, MAX_AVATAR_AREA, false, false, Bitmap.Config.ARGB_8888);
            mAvatarType = AVATAR_TYPE_SMALL;
            return userAvatar;
        }

        if (!ZmStringUtils.isEmptyOrNull(mAvatarSmall)) {
            userAvatar = BitmapLoader.decodeFile(mAvatarSmall, MAX_AVATAR_AREA, false, false);
            if (userAvatar != null) {
                mAvatarType = AVATAR_TYPE_SMALL;
                return userAvatar;
            }
            if (ZmStringUtils.isEmptyOrNull(mAvatarBig)) {
                return userAvatar;
            }
            userAvatar = BitmapLoader.decodeFile(mAvatarBig, MAX_AVATAR_AREA, false, false, Bitmap.Config.ARGB_8888);
            mAvatarType = AVATAR_TYPE_SMALL;
            return userAvatar;
        }
        return userAvatar;
    }

    private Bitmap createTextBmp(String userName, int paddingLeft, int maxWidth) {
    	TextPaint textPaint = SDKVideoUnit.s_textPaint;
    	Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();

    	int dp6 = DisplayUtils.dip2px(SDKApplication.getInstance(), 6);
    	userName = ellipseName(userName, textPaint, maxWidth - paddingLeft - dp6);
    	int bmpWidth = (int) textPaint.measureText(userName) + dp6 + paddingLeft;
        if (bmpWidth > maxWidth) {
            bmpWidth = maxWidth;
        }
        int bmpHeight = SDKVideoUnit.s_textHeight;
        
        Bitmap bmp = null;
        try {
        	bmp = Bitmap.createBitmap(bmpWidth, bmpHeight, Bitmap.Config.ARGB_8888);
        } catch (Throwable e) {
        	ZMLog.e(TAG, e, null);
        	return null;
        }
        Canvas canvas = new Canvas(bmp);
        RectF r = new RectF(0, 0, bmpWidth, bmpHeight);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        canvas.drawRect(r, paint);
        // center the text vertically in the bitmap
        canvas.drawText(userName, dp6 / 2 + paddingLeft, canvas.getHeight() / 2 - ((fontMetrics.bottom - fontMetrics.top) / 2 + fontMetrics.top), s_textPaint);
        return bmp;
    }

    private String ellipseName(String str, TextPaint paint, int maxWidth) {
        return ZmStringUtils.ellipseString(str, maxWidth, paint);
    }

    /**
     * Static and shared: it needs the application instance, takes the default typeface of a new
     * TextView, and uses white anti-aliased text at 16sp. s_textHeight is the font's top-to-bottom
     * span plus 2dp of padding on each side.
     */
    public static void initDefaultResources() {
    	s_textPaint = new TextPaint();
        s_typeface = new TextView(SDKApplication.getInstance()).getTypeface();
        s_textPaint.setTypeface(s_typeface);
    	s_textPaint.setTextSize(DisplayUtils.sp2px(SDKApplication.getInstance(), TEXT_SIZE));
    	s_textPaint.setColor(Color.WHITE);
    	s_textPaint.setAntiAlias(true);
    	Paint.FontMetrics fontMetrics = s_textPaint.getFontMetrics();
    	s_textHeight = (int) ((fontMetrics.bottom - fontMetrics.top)) + DisplayUtils.dip2px(SDKApplication.getInstance(), TEXT_PADDING_VERTICAL * 2);
    }

    /**
     * Compares the bound mUserId with this device's own user id from the native side.
     */
    private boolean isSameUserWithMySelf() {
    	return mUserId == JNIMappingHelper.getMyself();
    }

    // /==================================================================
    // / Begin Avatar Management
    // /==================================================================
    private void removeAvatar() {
        if (mIsDestroyed) {
            return;
        }
        if (videoMgr == null) {
            ZMLog.e(TAG, "removeAvatar: videoMgr is null");
            return;
        }
        ZMLog.i(TAG, "removeAvatar, mUserId=%d", mUserId);
        if (videoMgr.removePic(mRenderInfo, 0)) {
            mPiAvatar = null;
            mHasAvatar = false;
        }
    }

    private void removeUserName() {
        ZMLog.i(TAG, "removeUserName, mUserId=%d", mUserId);
        if (mIsDestroyed) {
            return;
        }
        if (videoMgr == null) {
            ZMLog.e(TAG, "removeUserName: videoMgr is null");
            return;
        }
    }

    /**
     * Sizes come from a fresh decode or from the cached picture; a decode that yields nothing, or
     * a zero size, aborts. A narrow bitmap is scaled up to the target width and, if still short,
     * to the target height, keeping its aspect ratio; it is then fitted inside the unit and
     * centred. Example: 100x50 with a 200 px target gives 200x100, then 400x200; in a 300x600 unit
     * it becomes 300x150 at x 0, y 225.
     */
    private void showAvatar() {
        if (mIsDestroyed) {
            return;
        }
        if (videoMgr == null) {
            ZMLog.e(TAG, "showAvatar: videoMgr is null(2)");
            return;
        }
        Bitmap userAvatar = null;
        int bitmapWidth = 0;
        int bitmapHeight = 0;
        if (mPiAvatar == null) {
            userAvatar = createAvatarBitmap();
            if (userAvatar == null) {
                return;
            }
            bitmapWidth = userAvatar.getWidth();
            bitmapHeight = userAvatar.getHeight();
        } else {
            bitmapWidth = mPiAvatar.bmpWidth;
            bitmapHeight = mPiAvatar.bmpHeight;
        }
        if (bitmapWidth == 0 || bitmapHeight == 0) {
            ZMLog.e(TAG, "showAvatar: avatar width or height is 0");
            return;
        }
        int mTargetAvatarWidthAtDefaultContainer = 0;
        if (mAvatarType == AVATAR_TYPE_BIG) {
            mTargetAvatarWidthAtDefaultContainer = DisplayUtils.dip2px(SDKApplication.getInstance(), 200);
        } else {
            mTargetAvatarWidthAtDefaultContainer = DisplayUtils.dip2px(SDKApplication.getInstance(), 60);
        }
        if (bitmapWidth < mTargetAvatarWidthAtDefaultContainer) {
            if (bitmapWidth < mTargetAvatarWidthAtDefaultContainer) {
                bitmapHeight = bitmapHeight * mTargetAvatarWidthAtDefaultContainer / bitmapWidth;
                bitmapWidth = mTargetAvatarWidthAtDefaultContainer;
            }
            if (bitmapHeight < mTargetAvatarWidthAtDefaultContainer) {
                bitmapWidth = bitmapWidth * mTargetAvatarWidthAtDefaultContainer / bitmapHeight;
                bitmapHeight = mTargetAvatarWidthAtDefaultContainer;
            }
        }
        if (bitmapWidth > mWidth) {
            bitmapHeight = bitmapHeight * mWidth / bitmapWidth;
            bitmapWidth = mWidth;
        }
        if (bitmapHeight > mHeight) {
            bitmapWidth = bitmapWidth * mHeight / bitmapHeight;
            bitmapHeight = mHeight;
        }
        int x = (mWidth - bitmapWidth) / 2;
        int right = x + bitmapWidth;
        int y = (mHeight - bitmapHeight) / 2;
        int bottom = y + bitmapHeight;
        // For a new bitmap, the old picture is removed and the new one added. The handle is cached
        // with the bitmap's own size only when it is non-zero, so a failed add is retried on the
        // next call. The bitmap is recycled after addPic in both cases.
        if (mPiAvatar == null) {
            videoMgr.removePic(mRenderInfo, PIC_AVATAR);
            long dataHandle = videoMgr.addPic(mRenderInfo, PIC_AVATAR, userAvatar, 0xFF, 0, x, y, right, bottom);
            if (dataHandle != 0) {
                this.mPiAvatar = new ISDKVideoUnit.SDKPicInfo(dataHandle, userAvatar.getWidth(), userAvatar.getHeight());
            }
            userAvatar.recycle();
            ZMLog.i(TAG, "showAvatar, mUserId=%d, bounds=[%d,%d,%d,%d], dataHandle=%d", mUserId, x, y, right, bottom,dataHandle);
        } else {
            videoMgr.movePic2(mRenderInfo, PIC_AVATAR, x, y, right, bottom);
        }
        mHasAvatar = true;
    }

    /**
     * A chosen resolution of 720P or above passes whatever the height. Otherwise the height must
     * be at least 720 and both the unit height and width must reach 60% of the screen's: on a
     * 1080x2340 screen, a unit 800 px tall fails because it is under 1404. A missing application
     * instance fails, and a missing WindowManager makes the screen width 0, so the width test
     * passes.
     */
    private boolean canSubscribe720(int activeHeight) {

        if (sdkVideoResolution != null && sdkVideoResolution != ZoomVideoSDKVideoResolution.ZoomVideoSDKResolution_Auto){

            if (sdkVideoResolution.getValue() >= ZoomVideoSDKVideoResolution.VideoResolution_720P.getValue()){
                return true;
            }
        }

        if(activeHeight < 720){
            return false;
        }
        int activeWidth = getWidth();

        int screenWidth =0;
        int screenHeight =0;
        SDKApplication appInst = SDKApplication.getInstance();
        if (appInst == null){
            ZMLog.e(TAG, "canSubscribe720 fail for null context");
            return false;
        }else {
            screenHeight = DisplayUtils.getScreenHeight(appInst);
            WindowManager manager = (WindowManager) appInst.getSystemService(
                    Context.WINDOW_SERVICE);
            screenWidth = manager == null ? 0: manager.getDefaultDisplay().getWidth();
        }

        boolean result = true;
        if (screenHeight * SUBSCRIBE_720_THREAD > activeHeight || screenWidth * SUBSCRIBE_720_THREAD > activeWidth ) {
            result = false;
            ZMLog.e(TAG, "canSubscribe720 fail for the param is height: "+ activeHeight+", width: "+activeWidth+",screenHeight: "+screenHeight+",screenWidth: "+screenWidth);
        }
        return result ;
    }

}
