/*
 * Implements the SDK audio helper on Android. Mute, unmute, start, stop and subscribe calls go
 * straight to the native bridge IZoomVideoSDKAudioHelper with the handle from
 * IZoomVideoSDK.getAudioHelper(); output routing is handled here. A listener registered in the
 * constructor keeps three fields in step with the session: the own user, the own audio type and
 * the current output device, and it resets them on leave. Listing and switching outputs combine
 * headset state from HeadsetUtil, telephony support, AudioManager output devices and the voice
 * engine's selected player stream type, then pass requests to AudioSessionMgr. Most routing
 * methods act only while the own audio type is VOIP.
 */
package us.zoom.internal;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.webrtc.voiceengine.VoiceEnginContext;

import us.zoom.androidlib.util.HeadsetUtil;
import us.zoom.core.helper.ZMLog;
import us.zoom.internal.audio.AudioSessionMgr;
import us.zoom.internal.audio.ZmAudioStatusMgr;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.libtools.utils.ZmStringUtils;
import us.zoom.libtools.utils.ZmUIUtils;
import us.zoom.sdk.ZoomVideoSDK;
import us.zoom.sdk.ZoomVideoSDKAudioHelper;
import us.zoom.sdk.ZoomVideoSDKAudioStatus;
import us.zoom.sdk.ZoomVideoSDKAudioStatus.ZoomVideoSDKAudioType;
import us.zoom.sdk.ZoomVideoSDKSession;
import us.zoom.sdk.ZoomVideoSDKUser;

public class ZoomVideoSDKAudioHelperImpl implements ZoomVideoSDKAudioHelper {
    private static final String TAG = "ZoomVideoSDKAudioHelperImpl";

    /**
     * Own user, captured on session join and cleared on leave; onUserAudioStatusChanged tests it
     * against the changed-user list with contains.
     */
    private ZoomVideoSDKUser mySelf;

    /**
     * Device last reported through onMyAudioSourceTypeChanged. It starts as a NONE placeholder
     * named "None" and goes back to one on leave or when the own audio type stops being VOIP;
     * getUsingAudioDevice exposes it only in VOIP.
     */
    private ZoomVideoSDKAudioDevice mCurAudioDevice
            = new ZoomVideoSDKAudioDeviceImpl(ZoomVideoSDKAudioSourceType.AUDIO_SOURCE_NONE, "None");

    /**
     * Last known own audio type. It is null before join and after leave, and every comparison
     * against VOIP treats null as not VOIP.
     */
    private ZoomVideoSDKAudioType myAudioType;

    /**
     * Field initializers run before the constructor body, so delegate is already assigned when it
     * is registered here.
     */
    public ZoomVideoSDKAudioHelperImpl() {
        ZoomVideoSDK.getInstance().addListener(delegate);
    }

    /**
     * Session listener that owns all updates to mySelf, myAudioType and mCurAudioDevice.
     */
    SimpleZoomVideoSDKDelegate delegate = new SimpleZoomVideoSDKDelegate() {
        @Override
        public void onMyAudioSourceTypeChanged(ZoomVideoSDKAudioDevice type) {
            // Stored as reported, with no check against getAudioSourceTypeList.
            mCurAudioDevice = type;
        }

        @Override
        public void onSessionJoin() {
            // Paired with stopListenPhoneState in onSessionLeave.
            ZmAudioStatusMgr.getInstance().startTelephoneMonitoring();

            ZoomVideoSDKSession session = ZoomVideoSDK.getInstance().getSession();

            if (session != null) {
                mySelf = session.getMySelf();
                // If the user or its status is missing, myAudioType keeps its previous value,
                // which is null after a leave.
                if (mySelf != null && mySelf.getAudioStatus() != null) {
                    myAudioType = mySelf.getAudioStatus().getAudioType();
                }
                // A user who joins already on VOIP gets the loudspeaker preference applied at
                // once; otherwise it waits for the non-VOIP to VOIP transition handled in
                // onUserAudioStatusChanged.
                if (myAudioType == ZoomVideoSDKAudioType.ZoomVideoSDKAudioType_VOIP) {
                    AudioSessionMgr.getInstance().checkOpenLoudSpeaker();
                }
            }
        }

        @Override
        public void onSessionLeave() {
            // Teardown undoes the join-time monitoring and routing, then clears state so later
            // calls behave as if not in VOIP.
            ZmAudioStatusMgr.getInstance().stopListenPhoneState();
            AudioSessionMgr.getInstance().resetPreferedLoudSpeakerStatus();
            AudioSessionMgr.getInstance().stopBluetoothHeadset();
            mCurAudioDevice = new ZoomVideoSDKAudioDeviceImpl(ZoomVideoSDKAudioSourceType.AUDIO_SOURCE_NONE, "None");
            mySelf = null;
            myAudioType = null;

            ZmUIUtils.stopProximityScreenOffWakeLock();
        }

        @Override
        public void onUserAudioStatusChanged(ZoomVideoSDKAudioHelper audioHelper, List<ZoomVideoSDKUser> userList) {
            // Reacts only when the own user is among the changed users; the status is read from
            // mySelf, not from the list element.
            if (userList != null && mySelf != null && userList.contains(mySelf)) {
                ZoomVideoSDKAudioStatus audioActionInfo = mySelf.getAudioStatus();
                if (audioActionInfo != null) {
                    // Transition detection. For example, null to VOIP opens the loudspeaker check,
                    // VOIP to another type resets routing, and VOIP to VOIP or non-VOIP to
                    // non-VOIP does nothing.
                    ZoomVideoSDKAudioType preAudioType = myAudioType;
                    myAudioType = audioActionInfo.getAudioType();
                    if (preAudioType != ZoomVideoSDKAudioType.ZoomVideoSDKAudioType_VOIP
                            && myAudioType == ZoomVideoSDKAudioType.ZoomVideoSDKAudioType_VOIP) {
                        AudioSessionMgr.getInstance().checkOpenLoudSpeaker();
                    } else if (preAudioType == ZoomVideoSDKAudioType.ZoomVideoSDKAudioType_VOIP
                            && myAudioType != ZoomVideoSDKAudioType.ZoomVideoSDKAudioType_VOIP) {
                        AudioSessionMgr.getInstance().resetPreferedLoudSpeakerStatus();
                        AudioSessionMgr.getInstance().stopBluetoothHeadset();

                        // Leaving VOIP drops the remembered device, so a later return to VOIP
                        // reports NONE until the next source-type callback.
                        mCurAudioDevice = (new ZoomVideoSDKAudioDeviceImpl(ZoomVideoSDKAudioSourceType.AUDIO_SOURCE_NONE, "None"));
                    }
                }
            }
        }
    };

    /**
     * Builds the selectable output types in a fixed order: Bluetooth, wired, speaker phone,
     * earpiece. This order sets the order of getAudioDeviceList, and the list's membership gates
     * switchToAudioSourceType. Speaker phone is always present. Earpiece appears only with
     * telephony support and no wired headset; for example, a phone with a wired headset and no
     * Bluetooth yields [WIRED, SPEAKER_PHONE].
     */
    private List<ZoomVideoSDKAudioSourceType> getAudioSourceTypeList() {
        List<ZoomVideoSDKAudioSourceType> result = new ArrayList<>();

        boolean isBluetoothAvailable = HeadsetUtil.getInstance().isBluetoothHeadsetOn();
        boolean isWiredAvailable = HeadsetUtil.getInstance().isWiredHeadsetOn();

        if (isBluetoothAvailable) {
            result.add(ZoomVideoSDKAudioSourceType.AUDIO_SOURCE_BLUETOOTH);
        }
        if (isWiredAvailable) {
            result.add(ZoomVideoSDKAudioSourceType.AUDIO_SOURCE_WIRED);
        }

        result.add(ZoomVideoSDKAudioSourceType.AUDIO_SOURCE_SPEAKER_PHONE);

        // Without an application context the earpiece entry is left out instead of querying
        // telephony support.
        if (SDKApplication.getInstance() != null
                && (ZmDeviceUtils.isFeatureTelephonySupported(SDKApplication.getInstance())
                && !isWiredAvailable)) {
            result.add(ZoomVideoSDKAudioSourceType.AUDIO_SOURCE_EAR_PHONE);
        }

        return result;
    }

    @Override
    public int allowAudioUnmutedBySelf(boolean isAllow) {
        // Forwards to the native helper and returns its result code unchanged.
        return IZoomVideoSDKAudioHelper.allowAudioUnmutedBySelf(IZoomVideoSDK.getAudioHelper(), isAllow);
    }

    @Override
    public boolean canSwitchSpeaker() {
        // A speaker whose native name contains the virtual-speaker marker makes switching
        // unavailable before any session checks run.
        if (hasVirtualSpeaker()) {
            return false;
        }

        ZoomVideoSDKSession session = ZoomVideoSDK.getInstance().getSession();
        if (session == null) {
            return false;
        }
        ZoomVideoSDKUser myselfUser = session.getMySelf();
        if (myselfUser == null) {
            return false;
        }
        if (myselfUser.getAudioStatus() == null) {
            return false;
        }
        // While the phone call is off hook, switching is refused.
        if (ZmAudioStatusMgr.getInstance().isCallOffHook()) {
            return false;
        }
        boolean isVoip = myselfUser.getAudioStatus().getAudioType() == ZoomVideoSDKAudioType.ZoomVideoSDKAudioType_VOIP;
        // Switching is allowed only when this stream type is 0, the same isDefaultMode test that
        // switchToAudioSourceType uses.
        int streamType = VoiceEnginContext.getSelectedPlayerStreamType();

        boolean hasTelephonyFeature = ZmDeviceUtils.isFeatureTelephonySupported(SDKApplication.getInstance());
        boolean isBluetoothAvailable = HeadsetUtil.getInstance().isBluetoothHeadsetOn();
        boolean isWiredAvailable = HeadsetUtil.getInstance().isWiredHeadsetOn();
        // All three conditions must hold. For example, a tablet without telephony and with no
        // headset returns false even in VOIP, because there is nothing to switch between.
        return streamType == 0
                && (hasTelephonyFeature || isBluetoothAvailable || isWiredAvailable)
                && isVoip;
    }

    @Override
    public List<ZoomVideoSDKAudioDevice> getAudioDeviceList() {
        // A non-VOIP or unknown audio type returns an immutable empty list; the later early
        // returns give an empty ArrayList instead.
        if (myAudioType != ZoomVideoSDKAudioType.ZoomVideoSDKAudioType_VOIP) {
            ZMLog.e(TAG, "getAudioDeviceList: VOIP mode, return empty list");
            return Collections.emptyList();
        }
        // The source-type list decides which entries appear; AudioManager output devices only
        // supply their display names.
        List<ZoomVideoSDKAudioSourceType> availableSourceTypeList = getAudioSourceTypeList();

        List<ZoomVideoSDKAudioDevice> result = new ArrayList<>();

        Context context = SDKApplication.getInstance();
        if (context == null) {
            ZMLog.e(TAG, "context == null");
            return result;
        }

        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            ZMLog.e(TAG, "audioManager == null");
            return result;
        }

        // Only output devices are queried, since these entries describe playback routes.
        AudioDeviceInfo[] audioDeviceInfos = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
        Map<ZoomVideoSDKAudioSourceType, String> sourceTypeToNameMap = new HashMap<>();
        if (audioDeviceInfos == null) {
            ZMLog.e(TAG, "audioDeviceInfos == null");
            return result;
        }

        // First pass: record one product name per source type, keeping the first device that has a
        // non-null name.
        for (AudioDeviceInfo audioDeviceInfo : audioDeviceInfos) {
            if (audioDeviceInfo == null) {
                ZMLog.e(TAG, "audioDeviceInfo == null");
                continue;
            }
            switch (audioDeviceInfo.getType()) {
                // Only SCO Bluetooth outputs are named here; other Bluetooth types fall to default
                // and leave the Bluetooth name to the enum fallback.
                case AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
                    // bluetooth device
                    ZoomVideoSDKAudioSourceType sourceType = ZoomVideoSDKAudioSourceType.AUDIO_SOURCE_BLUETOOTH;
                    // keep the name of the first device found for each type
                    if (!sourceTypeToNameMap.containsKey(sourceType)) {
                        CharSequence productNameCS = audioDeviceInfo.getProductName();
                        // A null product name stores nothing, so a later device of the same type
                        // can still supply the name; an empty name is replaced by the enum
                        // constant's name.
                        if (productNameCS != null) {
                            String name = productNameCS.toString();
                            if (ZmStringUtils.isEmptyOrNull(name)) {
                                name = sourceType.name();
                            }
                            sourceTypeToNameMap.put(sourceType, name);
                        }
                    }
                    break;
                // Wired headphones, wired headsets and both USB types all feed the single wired
                // slot, so the first of them found names it.
                case AudioDeviceInfo.TYPE_WIRED_HEADPHONES:
                case AudioDeviceInfo.TYPE_WIRED_HEADSET:
                case AudioDeviceInfo.TYPE_USB_DEVICE:
                case AudioDeviceInfo.TYPE_USB_HEADSET:
                    // wired device
                    sourceType = ZoomVideoSDKAudioSourceType.AUDIO_SOURCE_WIRED;
                    if (!sourceTypeToNameMap.containsKey(sourceType)) {
                        CharSequence productNameCS = audioDeviceInfo.getProductName();
                        if (productNameCS != null) {
                            String name = productNameCS.toString();
                            if (ZmStringUtils.isEmptyOrNull(name)) {
                                name = sourceType.name();
                            }
                            sourceTypeToNameMap.put(sourceType, name);
                        }
                    }
                    break;
                case AudioDeviceInfo.TYPE_BUILTIN_SPEAKER:
                    // speaker
                    sourceType = ZoomVideoSDKAudioSourceType.AUDIO_SOURCE_SPEAKER_PHONE;
                    if (!sourceTypeToNameMap.containsKey(sourceType)) {
                        CharSequence productNameCS = audioDeviceInfo.getProductName();
                        if (productNameCS != null) {
                            String name = productNameCS.toString();
                            if (ZmStringUtils.isEmptyOrNull(name)) {
                                name = sourceType.name();
                            }
                            sourceTypeToNameMap.put(sourceType, name);
                        }
                    }
                    break;
                case AudioDeviceInfo.TYPE_BUILTIN_EARPIECE:
                    // earphone
                    sourceType = ZoomVideoSDKAudioSourceType.AUDIO_SOURCE_EAR_PHONE;
                    if (!sourceTypeToNameMap.containsKey(sourceType)) {
                        CharSequence productNameCS = audioDeviceInfo.getProductName();
                        if (productNameCS != null) {
                            String name = productNameCS.toString();
                            if (ZmStringUtils.isEmptyOrNull(name)) {
                                name = sourceType.name();
                            }
                            sourceTypeToNameMap.put(sourceType, name);
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        // Second pass: one entry per available type, in the order of getAudioSourceTypeList. A
        // type seen by AudioManager but not available is dropped, and an available type with no
        // named device uses its enum name; for example, Bluetooth on with no SCO device listed
        // gives the name "AUDIO_SOURCE_BLUETOOTH".
        for (ZoomVideoSDKAudioSourceType sourceType : availableSourceTypeList) {
            switch (sourceType) {
                case AUDIO_SOURCE_BLUETOOTH: {
                    String bluetoothName = sourceTypeToNameMap.get(ZoomVideoSDKAudioSourceType.AUDIO_SOURCE_BLUETOOTH);
                    if (ZmStringUtils.isEmptyOrNull(bluetoothName)) {
                        bluetoothName = ZoomVideoSDKAudioSourceType.AUDIO_SOURCE_BLUETOOTH.name();
                    }
                    ZoomVideoSDKAudioDeviceImpl bluetoothAudioDevice = new ZoomVideoSDKAudioDeviceImpl(ZoomVideoSDKAudioSourceType.AUDIO_SOURCE_BLUETOOTH, bluetoothName);
                    result.add(bluetoothAudioDevice);
                    break;
                }
                case AUDIO_SOURCE_WIRED: {
                    String wiredName = sourceTypeToNameMap.get(ZoomVideoSDKAudioSourceType.AUDIO_SOURCE_WIRED);
                    if (ZmStringUtils.isEmptyOrNull(wiredName)) {
                        wiredName = ZoomVideoSDKAudioSourceType.AUDIO_SOURCE_WIRED.name();
                    }
                    ZoomVideoSDKAudioDeviceImpl wiredAudioDevice = new ZoomVideoSDKAudioDeviceImpl(ZoomVideoSDKAudioSourceType.AUDIO_SOURCE_WIRED, wiredName);
                    result.add(wiredAudioDevice);
                    break;
                }
                case AUDIO_SOURCE_EAR_PHONE: {
                    String earphoneName = sourceTypeToNameMap.get(ZoomVideoSDKAudioSourceType.AUDIO_SOURCE_EAR_PHONE);
                    if (ZmStringUtils.isEmptyOrNull(earphoneName)) {
                        earphoneName = ZoomVideoSDKAudioSourceType.AUDIO_SOURCE_EAR_PHONE.name();
                    }
                    ZoomVideoSDKAudioDeviceImpl wiredAudioDevice = new ZoomVideoSDKAudioDeviceImpl(ZoomVideoSDKAudioSourceType.AUDIO_SOURCE_EAR_PHONE, earphoneName);
                    result.add(wiredAudioDevice);
                    break;
                }
                case AUDIO_SOURCE_SPEAKER_PHONE: {
                    String speakerName = sourceTypeToNameMap.get(ZoomVideoSDKAudioSourceType.AUDIO_SOURCE_SPEAKER_PHONE);
                    if (ZmStringUtils.isEmptyOrNull(speakerName)) {
                        speakerName = ZoomVideoSDKAudioSourceType.AUDIO_SOURCE_SPEAKER_PHONE.name();
                    }
                    ZoomVideoSDKAudioDeviceImpl wiredAudioDevice = new ZoomVideoSDKAudioDeviceImpl(ZoomVideoSDKAudioSourceType.AUDIO_SOURCE_SPEAKER_PHONE, speakerName);
                    result.add(wiredAudioDevice);
                    break;
                }
                default:
                    break;
            }
        }
        return result;
    }

    @Override
    public boolean getSpeakerStatus() {
        // With any headset audio on, the speaker is reported off whatever the stored loudspeaker
        // status is.
        if (!HeadsetUtil.getInstance().isHeadsetAudioOn()) {
            return AudioSessionMgr.getInstance().getLoudSpeakerStatus();
        }

        return false;
    }

    @Override
    public ZoomVideoSDKAudioDevice getUsingAudioDevice() {
        // Outside VOIP a new NONE placeholder is returned on each call, and mCurAudioDevice is not
        // touched.
        if (myAudioType != ZoomVideoSDKAudioType.ZoomVideoSDKAudioType_VOIP) {
            return new ZoomVideoSDKAudioDeviceImpl(ZoomVideoSDKAudioSourceType.AUDIO_SOURCE_NONE, "None");
        }
        return mCurAudioDevice;
    }

    public boolean hasVirtualSpeaker() {
        // Enumerates native speaker handles and matches device names by substring; a null list or
        // null names count as no virtual speaker.
        List<Long> speakerList = IZoomVideoSDKAudioHelper.getSpeakerList(IZoomVideoSDK.getAudioHelper());
        if (speakerList != null) {
            for (long nSpeaker : speakerList) {
                String name = IZoomVideoSDKSpeakerDevice.getDeviceName(nSpeaker);
                if (name != null && name.contains("zoom_virtual_speaker")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int muteAllAudio(boolean isAllow) {
        return IZoomVideoSDKAudioHelper.muteAllAudio(IZoomVideoSDK.getAudioHelper(), isAllow);
    }

    @Override
    public int muteAudio(ZoomVideoSDKUser userId) {
        // The argument must be a ZoomVideoSDKUserImpl: another implementation throws
        // ClassCastException and null throws NullPointerException.
        return IZoomVideoSDKAudioHelper.muteAudio(IZoomVideoSDK.getAudioHelper(), ((ZoomVideoSDKUserImpl) userId).getNativeHandle());
    }

    @Override
    public int setSpeaker(boolean enable) {
        // Returns 1 when canSwitchSpeaker refuses; otherwise it stores the preference as 1 or 0
        // and asks AudioSessionMgr to apply it.
        if (!canSwitchSpeaker()) {
            return 1;
        }

        AudioSessionMgr.getInstance().setPreferedLoudSpeakerStatus(enable ? 1 : 0);

        AudioSessionMgr.getInstance().checkOpenLoudSpeaker();
        return 0;
    }

    @Override
    public int startAudio() {
        return IZoomVideoSDKAudioHelper.startAudio(IZoomVideoSDK.getAudioHelper());
    }

    @Override
    public int stopAudio() {
        return IZoomVideoSDKAudioHelper.stopAudio(IZoomVideoSDK.getAudioHelper());
    }

    @Override
    public int subscribe() {
        return IZoomVideoSDKAudioHelper.subscribe(IZoomVideoSDK.getAudioHelper());
    }

    @Override
    public int switchToAudioSourceType(ZoomVideoSDKAudioDevice audioDevice) {
        // A null device returns 7, and so does a type that is not currently available, such as
        // NONE or an unplugged wired headset.
        if (audioDevice == null) {
            return 7;
        }
        ZoomVideoSDKAudioSourceType sourceType = audioDevice.getAudioSourceType();

        List<ZoomVideoSDKAudioSourceType> availableSourceTypeList = getAudioSourceTypeList();
        if (!availableSourceTypeList.contains(sourceType)) {
            return 7;
        }
        // Device availability is checked before call state, so an unavailable type returns 7 even
        // during an off-hook call.
        if (ZmAudioStatusMgr.getInstance().isCallOffHook()) {
            ZMLog.i(TAG, "call off hook, can not switch audio source");
            return 1;
        }

        AudioSessionMgr audioSessionMgr = AudioSessionMgr.getInstance();
        int streamType = VoiceEnginContext.getSelectedPlayerStreamType();

        boolean isDefaultMode = (streamType == 0);
        boolean hasTelephonyFeature = ZmDeviceUtils.isFeatureTelephonySupported(SDKApplication.getInstance());
        HeadsetUtil headsetUtil = HeadsetUtil.getInstance();
        boolean hasHeadset = headsetUtil.isBluetoothHeadsetOn() || headsetUtil.isWiredHeadsetOn();
        // Repeats the stream-type and device-availability tests of canSwitchSpeaker and returns 1
        // when either fails.
        if (!isDefaultMode
                || (!hasTelephonyFeature && !hasHeadset)) {
            return 1;
        }

        // A missing session, own user or audio status returns 3; these checks run after the
        // earlier ones, so 7 or 1 can come back without a session.
        ZoomVideoSDKSession session = ZoomVideoSDK.getInstance().getSession();
        if (session == null) {
            return 3;
        }
        ZoomVideoSDKUser myselfUser = session.getMySelf();
        if (myselfUser == null) {
            return 3;
        }
        ZoomVideoSDKAudioStatus audioStatus = myselfUser.getAudioStatus();
        if (audioStatus == null) {
            return 3;
        }
        boolean isVoip = audioStatus.getAudioType() == ZoomVideoSDKAudioType.ZoomVideoSDKAudioType_VOIP;

        if (isVoip) {
            // Earpiece, wired and connected Bluetooth routes store a loudspeaker preference of 0;
            // the remaining available type, speaker phone, stores 1.
            if ((sourceType == ZoomVideoSDKAudioSourceType.AUDIO_SOURCE_BLUETOOTH && headsetUtil.isBluetoothHeadsetOn())
                    || sourceType == ZoomVideoSDKAudioSourceType.AUDIO_SOURCE_WIRED
                    || sourceType == ZoomVideoSDKAudioSourceType.AUDIO_SOURCE_EAR_PHONE) {
                audioSessionMgr.setPreferedLoudSpeakerStatus(0);
            } else {
                audioSessionMgr.setPreferedLoudSpeakerStatus(1);
            }

            // The output is passed as the enum ordinal, so reordering ZoomVideoSDKAudioSourceType
            // constants changes the value AudioSessionMgr receives.
            audioSessionMgr.changeAudioOutput(sourceType.ordinal(), false);
            return 0;
        } else {
            // Outside VOIP nothing is changed and 1 is returned.
            return 1;
        }
    }

    @Override
    public int unMuteAudio(ZoomVideoSDKUser userId) {
        // Same cast precondition as muteAudio.
        return IZoomVideoSDKAudioHelper.unMuteAudio(IZoomVideoSDK.getAudioHelper(), ((ZoomVideoSDKUserImpl) userId).getNativeHandle());
    }

    @Override
    public int unSubscribe() {
        return IZoomVideoSDKAudioHelper.unSubscribe(IZoomVideoSDK.getAudioHelper());
    }

    @Override
    public int unmuteAllAudio() {
        return IZoomVideoSDKAudioHelper.unmuteAllAudio(IZoomVideoSDK.getAudioHelper());
    }

    /**
     * Immutable pairing of a source type with a display name. Equality and hashing use only the
     * source type, so two Bluetooth entries with different names compare equal and collide in
     * hash-based collections.
     */
    public static class ZoomVideoSDKAudioDeviceImpl implements ZoomVideoSDKAudioDevice {
        private final String mAudioName;
        private final ZoomVideoSDKAudioSourceType mAudioSourceType;

        public ZoomVideoSDKAudioDeviceImpl(ZoomVideoSDKAudioSourceType audioSourceType, String audioName) {
            this.mAudioName = audioName;
            this.mAudioSourceType = audioSourceType;
        }

        @Override
        public String getAudioName() {
            return mAudioName;
        }

        @Override
        public ZoomVideoSDKAudioSourceType getAudioSourceType() {
            return mAudioSourceType;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (!(obj instanceof ZoomVideoSDKAudioDeviceImpl)) {
                return false;
            }
            ZoomVideoSDKAudioDeviceImpl other = (ZoomVideoSDKAudioDeviceImpl) obj;
            return this.mAudioSourceType == other.mAudioSourceType;
        }

        @Override
        public int hashCode() {
            // A null source type hashes to 0; equals compares types with ==, so two instances with
            // null types are equal, matching this hash.
            return mAudioSourceType == null ? 0 : mAudioSourceType.hashCode();
        }
    }
}
