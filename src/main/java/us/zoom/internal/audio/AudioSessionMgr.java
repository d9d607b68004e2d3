/*
 * Routes call audio between loudspeaker, ear speaker, wired headset and Bluetooth SCO, and reports
 * the resulting route to SDK listeners. checkOpenLoudSpeaker and changeAudioOutput pick a route
 * from the preferred loudspeaker state and the headsets present. They act on it through
 * startBluetoothHeadset, stopBluetoothHeadset, startWiredHeadset or setLoudSpeakerStatus, then
 * call updateAudioSourceType. Bluetooth SCO starts asynchronously: mRunnableStartSco polls on a
 * main-looper handler, mStartScoCountDown limits the attempts and mBluetoothScoStarted records
 * success. updateAudioSourceType compares the SDK's current device with the derived route,
 * retrying on the same handler while they match, and fires onMyAudioSourceTypeChanged when they
 * differ.
 */
package us.zoom.internal.audio;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.List;

import org.webrtc.voiceengine.VoiceEnginContext;
import org.webrtc.voiceengine.VoiceEngineCompat;

import us.zoom.androidlib.util.HeadsetUtil;
import us.zoom.core.helper.ZMLog;
import us.zoom.internal.SDKApplication;
import us.zoom.internal.ZoomVideoSDKAudioHelperImpl;
import us.zoom.internal.ZoomVideoSDKDelegateHelper;
import us.zoom.internal.ZoomVideoSDKImpl;
import us.zoom.internal.ZoomVideoSDKTestAudioDeviceHelperImpl;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.libtools.utils.ZmUIUtils;
import us.zoom.sdk.ZoomVideoSDK;
import us.zoom.sdk.ZoomVideoSDKAudioHelper;
import us.zoom.sdk.ZoomVideoSDKAudioStatus;
import us.zoom.sdk.ZoomVideoSDKUser;

/**
 * One lazily created instance from getInstance holds the routing state; both runnables post to a
 * handler bound to the main looper, so they always run on the main thread.
 */
public class AudioSessionMgr {
    private static final String TAG = "AudioSessionMgr";
    
    /**
     * Values stored in mPreferedLoudspeakerStatus; NOT_SET means no explicit choice, so routing
     * falls back to what headsets are detected.
     */
    public static final int LOUDSPEAKER_NOT_SET = -1;
    public static final int LOUDSPEAKER_OFF = 0;
    public static final int LOUDSPEAKER_ON = 1;

    private static AudioSessionMgr audioSessionMgr = null;
    private AudioManager mAudioManager;
    /**
     * Read only by isBluetoothHeadsetStarted, for devices without SCO support, where a value of
     * zero or more counts as started.
     */
    private int mDefaultAudioMode = -1;
    /**
     * Set only by the SCO poll once it sees SCO audio on; cleared by stopBluetoothHeadset, by the
     * poll when the headset disappears, and by startBluetoothHeadset when SCO audio is found off.
     */
    public boolean mBluetoothScoStarted = false;
    private boolean mIsUseA2dpMode;
    /**
     * Remaining SCO poll attempts; startBluetoothHeadset loads TRY_START_SCO_TIMES and each
     * unsuccessful poll decrements it. While positive, updateAudioSourceType already reports
     * Bluetooth for a present headset.
     */
    private int mStartScoCountDown = 0;

    /**
     * With 4 attempts the first poll runs at once and counts 4 to 3, later polls count to 2, 1 and
     * 0, and the fifth unsuccessful poll reaches -1 and reports failure.
     */
    private static final int TRY_START_SCO_TIMES = 4;

    /**
     * Four waits of this length between five polls give about 12 seconds before an SCO failure is
     * reported.
     */
    private static final long INTERVAL_CHECK_SCO_STATUS = 3000L;


    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * LOUDSPEAKER_ON forces the speaker over any headset in checkOpenLoudSpeaker and
     * changeAudioOutput; LOUDSPEAKER_OFF keeps it off whenever no Bluetooth route is taken.
     */
    private int mPreferedLoudspeakerStatus = LOUDSPEAKER_NOT_SET;


    /**
     * Same three values as the LOUDSPEAKER_* constants above.
     */
    public interface AUDIO_LOUDSPEAKER_STATE {
        int LOUDSPEAKER_NOT_SET = -1;
        int LOUDSPEAKER_OFF = 0;
        int LOUDSPEAKER_ON = 1;
    }

    /**
     * Internal route codes; convertAudioSourceType maps the SDK enum onto them, and any unmapped
     * value becomes AUDIO_SOURCE_NONE.
     */
    public interface AudioSourceType {
        int AUDIO_SOURCE_NONE = 0;
        int AUDIO_SOURCE_SPEAKER_PHONE = 1;
        int AUDIO_SOURCE_EAR_PHONE = 2;
        int AUDIO_SOURCE_WIRED = 3;
        int AUDIO_SOURCE_BLUETOOTH = 4;
    }
    
    @NonNull
    public static AudioSessionMgr getInstance() {
        if (null == audioSessionMgr) {
            audioSessionMgr = new AudioSessionMgr();
        }
        return audioSessionMgr;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Priority: a phone call off hook silences session audio; otherwise an explicit loudspeaker
     * preference wins, then a Bluetooth headset, then a wired headset or the speaker.
     */
    public void checkOpenLoudSpeaker() {
        // Routing runs only once getInstance has created the static instance;
        // updateAudioSourceType at the end runs either way.
        if (audioSessionMgr != null) {
            if (ZmAudioStatusMgr.getInstance().isCallOffHook()) {
                if (ZoomVideoSDK.getInstance().isInSession()) {
                    // The stopped-by-call flag makes this branch run once per off-hook call, so
                    // repeated checks while still off hook skip it.
                    if (!ZmAudioStatusMgr.getInstance().isAudioStoppedByCallOffHook()) {
                        audioSessionMgr.setLoudSpeakerStatus(false);
                        
                        ZoomVideoSDKUser myself = null;
                        if (ZoomVideoSDK.getInstance().getSession() != null) {
                            myself = ZoomVideoSDK.getInstance().getSession().getMySelf();
                        }
                        if (myself != null ) {
                            ZoomVideoSDKAudioStatus audioStatus = myself.getAudioStatus();
                            if (null != audioStatus) {
                                ZoomVideoSDKAudioStatus.ZoomVideoSDKAudioType audioType = audioStatus.getAudioType();
                                // Only unmuted VoIP audio is stopped, and
                                // setAudioMutedByCallOffHook records that this stop came from the
                                // call.
                                if (audioType == ZoomVideoSDKAudioStatus.ZoomVideoSDKAudioType.ZoomVideoSDKAudioType_VOIP
                                    && !audioStatus.isMuted()) {
                                    audioSessionMgr.stopAudio();
                                    ZmAudioStatusMgr.getInstance().setAudioMutedByCallOffHook(true);
                                }
                            }   
                        }
                        
                        // Playout stops even when capture was left running, as for a muted user or
                        // non-VoIP audio.
                        audioSessionMgr.stopPlayout();
                        ZmAudioStatusMgr.getInstance().setAudioStoppedByCallOffHook(true);
                    }
                }
            } else if (audioSessionMgr.getPreferedLoudSpeakerStatus() == LOUDSPEAKER_ON) {
                stopBluetoothHeadset();
                audioSessionMgr.setLoudSpeakerStatus(true);
            } else {
                // Bluetooth wins only when no wired headset is on and A2DP mode is off; the early
                // return skips updateAudioSourceType because the SCO poll calls it once SCO audio
                // is up.
                if (HeadsetUtil.getInstance().isBluetoothHeadsetOn() && !this.ismIsUseA2dpMode()
                    && !HeadsetUtil.getInstance().isWiredHeadsetOn()) {
                    startBluetoothHeadset();
                    return;
                } else {
                    stopBluetoothHeadset();
                    if (HeadsetUtil.getInstance().isWiredHeadsetOn()) {
                        startWiredHeadset();
                    }

                    // With no preference the speaker turns on only when neither headset is
                    // present; for example, a plugged-in wired headset gives
                    // setLoudSpeakerStatus(false).
                    if (getPreferedLoudSpeakerStatus() == LOUDSPEAKER_OFF) {
                        setLoudSpeakerStatus(false);
                    } else {
                        setLoudSpeakerStatus(!HeadsetUtil.getInstance().isBluetoothHeadsetOn()
                            && !HeadsetUtil.getInstance().isWiredHeadsetOn());
                    }
                }
            }
        }

        updateAudioSourceType(false);
    }
    
    /**
     * Applies the speaker state natively, then tells the native side whether voice now goes to a
     * headset or ear speaker; the return value is the native result code.
     */
    public int setLoudSpeakerStatus(boolean enable, boolean checkProxSensor) {
        ZMLog.i(TAG, "setLoudSpeakerStatus(%b)", enable);
        int retCode;

        boolean isHeadsetPresent = HeadsetUtil.getInstance().isBluetoothHeadsetOn()
            || HeadsetUtil.getInstance().isWiredHeadsetOn();

        // The proximity wake lock is only held while voice goes through the ear speaker.
        if (checkProxSensor || enable || isHeadsetPresent) {
            ZmUIUtils.stopProximityScreenOffWakeLock();
        } else {
            SDKApplication zmApp = SDKApplication.getInstance();
            if (zmApp != null) {
                ZmUIUtils.startProximityScreenOffWakeLock(zmApp);
            }
        }

        retCode = setLoudSpeakerStatusImpl(enable);

        // On the media stream the headset flag follows wired-headset presence alone; on other
        // streams it is the inverse of enable, so turning the speaker off reports the headset or
        // ear-speaker route.
        if (VoiceEnginContext.getSelectedPlayerStreamType() == AudioManager.STREAM_MUSIC) {
            if (HeadsetUtil.getInstance().isWiredHeadsetOn()) {
                notifyVoiceSwitchedToHeadsetOrEarSpeaker(true);
            } else {
                notifyVoiceSwitchedToHeadsetOrEarSpeaker(false);
            }
        } else {
            notifyVoiceSwitchedToHeadsetOrEarSpeaker(!enable);
        }
        return retCode;
    }
    
    public int setLoudSpeakerStatus(boolean enable) {
        return setLoudSpeakerStatus(enable, false);
    }


    public int getPreferedLoudSpeakerStatus() {
        return mPreferedLoudspeakerStatus;
    }

    /**
     * SCO-capable devices count as started only after the poll confirmed SCO audio; other devices
     * fall back to mDefaultAudioMode.
     */
    public boolean isBluetoothHeadsetStarted() {
        return (isBluetoothScoSupported() && mBluetoothScoStarted)
            || (!isBluetoothScoSupported() && mDefaultAudioMode >= 0);
    }

    public boolean ismIsUseA2dpMode() {
        return mIsUseA2dpMode;
    }

    private boolean isBluetoothScoSupported() {
        return VoiceEngineCompat.isBluetoothScoSupported();
    }

    /**
     * Each run either finishes the cycle (inactive, headset gone, SCO up, attempts used) or
     * reissues the SCO start and reposts itself.
     */
    private Runnable mRunnableStartSco =  new Runnable() {
        @Override
        public void run() {
            ZoomVideoSDKImpl zoomVideoSDK = (ZoomVideoSDKImpl)ZoomVideoSDK.getInstance();
            boolean bInMeeting = false;
            // Active means in a session or, outside one, running an audio device test; an
            // uninitialized SDK stops the poll without resetting the countdown.
            if (zoomVideoSDK.isInitialize()) {
                bInMeeting = zoomVideoSDK.isInSession();
                if (!bInMeeting) {
                    ZoomVideoSDKTestAudioDeviceHelperImpl testAudioDeviceHelper = (ZoomVideoSDKTestAudioDeviceHelperImpl)zoomVideoSDK.getTestAudioDeviceHelper();
                    bInMeeting = testAudioDeviceHelper.isAudioTesting();
                }
            }

            if (!bInMeeting) {
                return;
            }

            // Headset gone: release any SCO link and zero the countdown so a later
            // startBluetoothHeadset can begin a new cycle.
            if (!HeadsetUtil.getInstance().isBluetoothHeadsetOn()) {
                if (mBluetoothScoStarted) {
                    HeadsetUtil.getInstance().stopBluetoothSco();
                    mBluetoothScoStarted = false;
                }
                mStartScoCountDown = 0;
                return;
            }

            
            // Success marks SCO started, clears the countdown, reports the headset route and
            // refreshes the source type.
            if (HeadsetUtil.getInstance().isBluetoothScoAudioOn()) {
                ZMLog.i(getTag(), "mRunnableStartSco, started");
                mBluetoothScoStarted = true;
                mStartScoCountDown = 0;
                notifyVoiceSwitchedToHeadsetOrEarSpeaker(true);
                updateAudioSourceType(false);
                return;
            }

            mStartScoCountDown --;
            if (mStartScoCountDown < 0) {
                ZMLog.i(getTag(), "mRunnableStartSco, start failed");
                AudioSessionMgr.getInstance().onScoStartFailed();
                // Failure raises the SDK error through onScoStartFailed, then re-notifies the
                // current wired and Bluetooth presence.
                HeadsetUtil.getInstance().notifyHeadsetStatusChanged(HeadsetUtil.getInstance().isWiredHeadsetOn(),
                    HeadsetUtil.getInstance().isBluetoothHeadsetOn(), true);
            } else
            {
                // The SCO start is reissued only while SCO is not yet marked started.
                if (!mBluetoothScoStarted)
                {
                    ZMLog.i(getTag(), "mRunnableStartSco, startBluetoothSco mStartScoCountDown =%d",mStartScoCountDown);
                    HeadsetUtil.getInstance().startBluetoothSco();
                }
                mHandler.postDelayed(mRunnableStartSco, INTERVAL_CHECK_SCO_STATUS);
            }
        }
    };

    private void notifyVoiceSwitchedToHeadsetOrEarSpeaker(boolean isUseHeadset) {
        notifyHeadsetStatusChangedImpl(isUseHeadset);
    }

    /**
     * Same priorities as checkOpenLoudSpeaker, but the Bluetooth and wired choices follow the
     * requested audioSourceType rather than detection alone.
     */
    public void changeAudioOutput(int audioSourceType, boolean headsetOn) {
        int prefSpeakerStatus = getPreferedLoudSpeakerStatus();

        if (prefSpeakerStatus == LOUDSPEAKER_ON) {
            this.stopBluetoothHeadset();
            this.setLoudSpeakerStatus(true);
        } else if (audioSourceType == AudioSourceType.AUDIO_SOURCE_BLUETOOTH
            && HeadsetUtil.getInstance().isBluetoothHeadsetOn()) {
            startBluetoothHeadset();
            return;
        } else {
            stopBluetoothHeadset();
            if (audioSourceType == AudioSessionMgr.AudioSourceType.AUDIO_SOURCE_WIRED) {
                startWiredHeadset();
            }
            if (getPreferedLoudSpeakerStatus() == LOUDSPEAKER_OFF) {
                this.setLoudSpeakerStatus(false);
            } else {
                // The speaker stays off if a Bluetooth headset is present with headsetOn false, or
                // a wired headset is present; for example, Bluetooth present, headsetOn true and
                // no wired headset gives speaker on.
                this.setLoudSpeakerStatus(!(HeadsetUtil.getInstance().isBluetoothHeadsetOn() && !headsetOn
                    || HeadsetUtil.getInstance().isWiredHeadsetOn()));
            }
        }

        updateAudioSourceType(false);
    }

    /**
     * Counts consecutive unchanged checks; reset when a change is reported, when the session has
     * ended, or after the maximum is passed.
     */
    private int updateAudioSourceTypeRetryTimes = 0;

    private static final int UPDATE_AUDIO_SOURCE_TYPE_MAX_TIMES = 3;

    /**
     * In a session the native state answers; outside one, the system speakerphone flag does, and
     * false is returned if no AudioManager is available.
     */
    public boolean getLoudSpeakerStatus() {
        if (ZoomVideoSDK.getInstance().isInSession()) {
            return getLoudSpeakerStatusImpl();
        } else {
            if (null == mAudioManager) {
                mAudioManager = (AudioManager) SDKApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
            }

            if (null != mAudioManager) {
                return mAudioManager.isSpeakerphoneOn();
            }
        }

        return false;
    }

    /**
     * Starts an SCO attempt cycle unless one is already polling or SCO is already started.
     */
    public void startBluetoothHeadset() {
        if (null == mAudioManager) {
            mAudioManager = (AudioManager) SDKApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        }

        if (null == mAudioManager) {
            return;
        }

        ZMLog.i(TAG, "startBluetoothHeadset, mBluetoothScoStarted:" + mBluetoothScoStarted + " mStartScoCountDown:" + mStartScoCountDown);

        // If SCO audio is actually off, a stale started flag and countdown are cleared so a new
        // cycle can begin.
        if (!HeadsetUtil.getInstance().isBluetoothScoAudioOn()) {
            mBluetoothScoStarted = false;
            mStartScoCountDown = 0;
        }

        if (!HeadsetUtil.getInstance().isBluetoothHeadsetOn()) {
            return;
        }

        if (isBluetoothScoSupported()) {
            // A positive countdown means a poll chain is running, so a repeated call does not
            // restart it.
            if (mStartScoCountDown <= 0 && !mBluetoothScoStarted) {
                ZMLog.i(getTag(), "startBluetoothHeadset, startBluetoothSco");
                mStartScoCountDown = TRY_START_SCO_TIMES;
                mIsUseA2dpMode = false;
                VoiceEngineCompat.blacklistBluetoothSco(false);
                // Removing before posting keeps a single poll chain on the handler.
                mHandler.removeCallbacks(mRunnableStartSco);
                mHandler.post(mRunnableStartSco);
            }
        } else {
            // Without SCO support the failure is reported at once, the same way as when polling
            // runs out.
            AudioSessionMgr.getInstance().onScoStartFailed();
            HeadsetUtil.getInstance().notifyHeadsetStatusChanged(HeadsetUtil.getInstance().isWiredHeadsetOn(),
                HeadsetUtil.getInstance().isBluetoothHeadsetOn(), true);
        }
    }

    /**
     * Cancelling the poll and zeroing the countdown first stops a queued poll from restarting SCO
     * after it is released.
     */
    public void stopBluetoothHeadset() {
        if (null == mAudioManager) {
            mAudioManager = (AudioManager) SDKApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        }

        if (null == mAudioManager) {
            return;
        }

        mHandler.removeCallbacks(mRunnableStartSco);
        mStartScoCountDown = 0;
        if (isBluetoothScoSupported()) {
            if (mBluetoothScoStarted) {
                ZMLog.i(TAG, "handleBluetooth(), stopBluetoothSco");
                HeadsetUtil.getInstance().stopBluetoothSco();
                mBluetoothScoStarted = false;
            }
        }
        mIsUseA2dpMode = false;
        // Reports the non-headset route even when a wired headset is plugged in;
        // checkOpenLoudSpeaker and changeAudioOutput follow with startWiredHeadset to report that.
        notifyVoiceSwitchedToHeadsetOrEarSpeaker(false);
    }

    public void startWiredHeadset() {
        if (mAudioManager == null) {
            Context context = SDKApplication.getInstance();
            if (context != null) {
                mAudioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
            }
        }
        if (mAudioManager != null) {
            mIsUseA2dpMode = false;
            // Uses the static instance, so nothing is reported until getInstance has created it.
            AudioSessionMgr audioMgr = AudioSessionMgr.audioSessionMgr;
            if (audioMgr != null) {
                if (HeadsetUtil.getInstance().isWiredHeadsetOn()) {
                    audioMgr.notifyVoiceSwitchedToHeadsetOrEarSpeaker(true);
                } else {
                    audioMgr.notifyVoiceSwitchedToHeadsetOrEarSpeaker(false);
                }
            }
        }
    }

    /**
     * Reports error 3003 to SDK delegates, but only when the SDK instance is the internal
     * implementation and has a delegate helper.
     */
    public void onScoStartFailed() {
        ZoomVideoSDK zoomVideoSDK = ZoomVideoSDK.getInstance();
        if (zoomVideoSDK instanceof ZoomVideoSDKImpl) {
            ZoomVideoSDKImpl zoomVideoSDKImpl = (ZoomVideoSDKImpl)zoomVideoSDK;
            ZoomVideoSDKDelegateHelper zoomVideoSDKDelegateHelper = zoomVideoSDKImpl.getDelegateHelper();
            if (zoomVideoSDKDelegateHelper != null) {
                zoomVideoSDKDelegateHelper.onError(3003);
            }
         }
    }

    /**
     * A concrete preference is applied at once; NOT_SET only stores the value and leaves the
     * speaker as it is.
     */
    public void setPreferedLoudSpeakerStatus(int status) {
        ZMLog.i(TAG, "setPreferedLoudSpeakerStatus, status=%d", status);
        mPreferedLoudspeakerStatus = status;
        if (LOUDSPEAKER_NOT_SET != status) {
            this.setLoudSpeakerStatus(status == LOUDSPEAKER_ON);
        }
    }

    public void resetPreferedLoudSpeakerStatus() {
        mPreferedLoudspeakerStatus = LOUDSPEAKER_NOT_SET;
    }

    private int convertAudioSourceType(ZoomVideoSDKAudioHelper.ZoomVideoSDKAudioSourceType zoomVideoSDKAudioSourceType) {
        switch (zoomVideoSDKAudioSourceType) {
            case AUDIO_SOURCE_SPEAKER_PHONE:
                return AudioSourceType.AUDIO_SOURCE_SPEAKER_PHONE;
            case AUDIO_SOURCE_EAR_PHONE:
                return AudioSourceType.AUDIO_SOURCE_EAR_PHONE;
            case AUDIO_SOURCE_WIRED:
                return AudioSourceType.AUDIO_SOURCE_WIRED;
            case AUDIO_SOURCE_BLUETOOTH:
                return AudioSourceType.AUDIO_SOURCE_BLUETOOTH;
        }
        return AudioSourceType.AUDIO_SOURCE_NONE;
    }

    /**
     * Stops when the counter has passed the maximum or the session has ended; starting from zero,
     * that gives the first check plus three retries 500 ms apart before giving up.
     */
    private Runnable updateAudioSourceTypeRunnable = new Runnable() {
        @Override
        public void run() {
            if (updateAudioSourceTypeRetryTimes > UPDATE_AUDIO_SOURCE_TYPE_MAX_TIMES) {
                ZMLog.e(TAG, "updateAudioSourceType fail for max retry times");
                updateAudioSourceTypeRetryTimes = 0;
                return;
            }
            if (ZoomVideoSDK.getInstance().isInSession()) {
                updateAudioSourceType(true);
            } else {
                updateAudioSourceTypeRetryTimes = 0;
                return;
            }
        }
    };

    /**
     * Derives the current route, and if it differs from the device the SDK reports as in use,
     * tells delegates about the matching device; otherwise it schedules a retry.
     */
    public void updateAudioSourceType(boolean isFromRetry) {
        if (!isFromRetry) {
            // A fresh call cancels any queued retry so only one chain runs; a retry comes from the
            // runnable itself, which is no longer queued.
            mHandler.removeCallbacks(updateAudioSourceTypeRunnable);
        }
        boolean isStreamMusic = false;
        int oldAudioSourceType = 0;
        int newAudioSourceType = AudioSourceType.AUDIO_SOURCE_NONE;
        ZoomVideoSDKAudioHelper audioHelper = ZoomVideoSDK.getInstance().getAudioHelper();
        if (audioHelper == null) {
            ZMLog.e(TAG, "updateAudioSourceType fail for null audio helper");
            return;
        }

        if (VoiceEnginContext.getSelectedPlayerStreamType() == AudioManager.STREAM_MUSIC) {
            isStreamMusic = true;
        }

        if (SDKApplication.getInstance() == null) {
            ZMLog.e(TAG, "updateAudioSourceType fail for null context");
            return;
        }

        boolean supportTelephony = ZmDeviceUtils.isFeatureTelephonySupported(SDKApplication.getInstance());
        boolean headsetOn = HeadsetUtil.getInstance().isBluetoothHeadsetOn() || HeadsetUtil.getInstance().isWiredHeadsetOn();
        ZMLog.i(TAG, "updateAudioSourceType isStreamMusic: " + isStreamMusic + ", headsetOn: " + headsetOn + ", supportTelephony: " + supportTelephony);

        ZoomVideoSDKAudioHelper.ZoomVideoSDKAudioDevice camp = audioHelper.getUsingAudioDevice();
        if (camp == null) {
            ZMLog.e(TAG, "updateAudioSourceType fail for null audio device");
            return;
        }
        oldAudioSourceType = convertAudioSourceType(camp.getAudioSourceType());
        String defaultBluetoothName = camp.getAudioName();

        // Order: call off hook gives NONE; media stream, no telephony without headset, or speaker
        // on without active SCO gives speaker; active SCO, or a Bluetooth headset in A2DP mode or
        // mid-connect, gives Bluetooth; then wired; else ear speaker. Speaker on with SCO audio
        // active gives Bluetooth.
        if (ZmAudioStatusMgr.getInstance().isCallOffHook()) {
            newAudioSourceType = AudioSourceType.AUDIO_SOURCE_NONE;
        } else if (isStreamMusic || !supportTelephony && !headsetOn || getLoudSpeakerStatus() && !(HeadsetUtil.getInstance().isBluetoothScoAudioOn() && VoiceEngineCompat.isBluetoothScoSupported())) {
            newAudioSourceType = AudioSourceType.AUDIO_SOURCE_SPEAKER_PHONE;
        } else if (HeadsetUtil.getInstance().isBluetoothScoAudioOn() && VoiceEngineCompat.isBluetoothScoSupported() || HeadsetUtil.getInstance().isBluetoothHeadsetOn() && (mIsUseA2dpMode || mStartScoCountDown > 0)) {
            newAudioSourceType = AudioSourceType.AUDIO_SOURCE_BLUETOOTH;
        } else if (HeadsetUtil.getInstance().isWiredHeadsetOn()) {
            newAudioSourceType = AudioSourceType.AUDIO_SOURCE_WIRED;
        } else {
            newAudioSourceType = AudioSourceType.AUDIO_SOURCE_EAR_PHONE;
        }

        ZMLog.i(TAG, "updateAudioSourceType mOldAudioSourceType: " + oldAudioSourceType + ", newAudioSourceType: " + newAudioSourceType);
        // An unchanged type counts as no change, except that Bluetooth also compares the device
        // name with the connected headset's, so switching between two headsets is still reported;
        // a null name counts as unchanged.
        if ((oldAudioSourceType == newAudioSourceType) && (newAudioSourceType != AudioSourceType.AUDIO_SOURCE_BLUETOOTH || defaultBluetoothName == null || defaultBluetoothName.equals(HeadsetUtil.getInstance().getBluetoothHeadsetName()))) {
            updateAudioSourceTypeRetryTimes ++;
            mHandler.postDelayed(updateAudioSourceTypeRunnable, 500);
            return;
        }
        updateAudioSourceTypeRetryTimes = 0;
        ZoomVideoSDK zoomVideoSDK = ZoomVideoSDK.getInstance();
        if (zoomVideoSDK instanceof ZoomVideoSDKImpl) {
            ZoomVideoSDKImpl zoomVideoSDKImpl = (ZoomVideoSDKImpl)zoomVideoSDK;
            ZoomVideoSDKDelegateHelper zoomVideoSDKDelegateHelper = zoomVideoSDKImpl.getDelegateHelper();
            if (zoomVideoSDKDelegateHelper == null) {
                return;
            }
            List<ZoomVideoSDKAudioHelper.ZoomVideoSDKAudioDevice> vector = audioHelper.getAudioDeviceList();
            if (vector == null) {
                return;
            }
            // Picks the first listed device of the new type; NONE with no listed match gets a
            // made-up "None" device, and any other unmatched type reports nothing.
            camp = null;
            for (ZoomVideoSDKAudioHelper.ZoomVideoSDKAudioDevice audioDevice : vector) {
                if (audioDevice != null && convertAudioSourceType(audioDevice.getAudioSourceType()) == newAudioSourceType) {
                    camp = audioDevice;
                    break;
                }
            }
            if (camp == null && newAudioSourceType == AudioSourceType.AUDIO_SOURCE_NONE) {
                camp = new ZoomVideoSDKAudioHelperImpl.ZoomVideoSDKAudioDeviceImpl(ZoomVideoSDKAudioHelper.ZoomVideoSDKAudioSourceType.AUDIO_SOURCE_NONE, "None");
            }
            if (camp == null) {
                return;
            }
            zoomVideoSDKDelegateHelper.onMyAudioSourceTypeChanged(camp);
        }
    }

    /**
     * Each public method below forwards to the native method of the matching name, some adding a
     * log line.
     */
    private native int getAudioSessionTypeImpl();
    public int getAudioSessionType() {
        return getAudioSessionTypeImpl();
    }

    private native boolean isMuteOnEntryOnImpl();
    public boolean isMuteOnEntryOn() {
        return isMuteOnEntryOnImpl();
    }

    private native void unSelectMicrophoneImpl();
    public void unSelectMicrophone() {
        unSelectMicrophoneImpl();
    }

    private native boolean selectDefaultMicrophoneImpl(boolean isOn);
    public boolean selectDefaultMicrophone(boolean isOn) {
        return selectDefaultMicrophoneImpl(isOn);
    }

    private native boolean startAudioImpl();
    public boolean startAudio() {
        ZMLog.i(TAG, "startAudio");
        return startAudioImpl();
    }

    private native boolean stopAudioImpl();
    public boolean stopAudio() {
        boolean ret = stopAudioImpl();
        ZMLog.i(TAG, "stopAudio " + ret);
        return ret;
    }

    private native int startPlayoutImpl();
    public void startPlayout() {
        ZMLog.i(TAG, "startPlayout");
        startPlayoutImpl();
    }

    private native int stopPlayoutImpl();
    public void stopPlayout() {
        ZMLog.i(TAG, "stopPlayout");
        stopPlayoutImpl();
    }

    private native boolean turnOnOffAudioSessionImpl(boolean isOn);
    public boolean turnOnOffAudioSession(boolean isOn) {
        return turnOnOffAudioSessionImpl(isOn);
    }

    private native void setMuteOnEntryImpl(boolean muteOnEntry);
    public void setMuteOnEntry(boolean muteOnEntry) {
        setMuteOnEntryImpl(muteOnEntry);
    }

    /**
     * Used by setLoudSpeakerStatus; its result code is passed back to callers.
     */
    private native int setLoudSpeakerStatusImpl(boolean enable);

    private native boolean getLoudSpeakerStatusImpl();

    public void notifyVolumeChanged(boolean lockVolume, int acutalVolumePercent) {
        ZMLog.i(TAG, "notifyVolumeChanged, up=%b, percent=%d",lockVolume, acutalVolumePercent);
        notifyVolumeChangedImpl(lockVolume, acutalVolumePercent);
    }

    private native boolean notifyVolumeChangedImpl(boolean lockVolume, int acutalVolumePercent);

    public void notifyIsTablet(boolean isTablet) {
        ZMLog.i(TAG, "notifyIsTablet, isTablet=%b", isTablet);
        notifyIsTabletImpl(isTablet);
    }

    private native boolean notifyIsTabletImpl(boolean isTablet);

    public void notifyChipAECEnabled(boolean enabled) {
        ZMLog.i(TAG, "notifyChipAECEnabled, enabled=%b", enabled);
        notifyChipAECEnabledImpl(enabled);
    }

    private native boolean notifyChipAECEnabledImpl(boolean enabled);

    /**
     * Called by notifyVoiceSwitchedToHeadsetOrEarSpeaker, which every routing path above goes
     * through.
     */
    private native boolean notifyHeadsetStatusChangedImpl(boolean isUseHeadset);
}
