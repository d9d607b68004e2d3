/*
 * Collects SDK callbacks in one internal delegate and fans each one out to the listeners
 * registered here. init wraps that internal delegate in two JNI wrappers and registers their
 * native handles, so native events arrive at the anonymous SimpleZoomVideoSDKDelegate. Each
 * callback either posts a loop over sdkDelegates to the main-thread handler or runs that loop at
 * once on the calling thread. Some callbacks also do bookkeeping after the listeners have run:
 * releasing user mappings, destroying stopped share actions, dropping raw data pipes and toggling
 * the voice engine's in-meeting flag. Session join starts a USB monitor whose listener reports UVC
 * camera attach, detach and cancel events to listeners; session leave stops it.
 */
package us.zoom.internal;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.zipow.nydus.UVCDevice;
import com.zipow.uvc.USBMonitor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.webrtc.voiceengine.VoiceEngineCompat;

import us.zoom.core.helper.ZMLog;
import us.zoom.sdk.IncomingLiveStreamStatus;
import us.zoom.sdk.SubSessionKit;
import us.zoom.sdk.SubSessionUserHelpRequestHandler;
import us.zoom.sdk.UVCCameraStatus;
import us.zoom.sdk.ZoomVideoSDK;
import us.zoom.sdk.ZoomVideoSDKAnnotationHelper;
import us.zoom.sdk.ZoomVideoSDKAudioHelper;
import us.zoom.sdk.ZoomVideoSDKAudioRawData;
import us.zoom.sdk.ZoomVideoSDKBroadcastControlStatus;
import us.zoom.sdk.ZoomVideoSDKCRCCallStatus;
import us.zoom.sdk.ZoomVideoSDKCameraControlRequestHandler;
import us.zoom.sdk.ZoomVideoSDKCameraControlRequestType;
import us.zoom.sdk.ZoomVideoSDKCameraDevice;
import us.zoom.sdk.ZoomVideoSDKChatHelper;
import us.zoom.sdk.ZoomVideoSDKChatMessage;
import us.zoom.sdk.ZoomVideoSDKChatMessageDeleteType;
import us.zoom.sdk.ZoomVideoSDKChatPrivilegeType;
import us.zoom.sdk.ZoomVideoSDKDataType;
import us.zoom.sdk.ZoomVideoSDKDelegate;
import us.zoom.sdk.ZoomVideoSDKExportFormat;
import us.zoom.sdk.ZoomVideoSDKFileTransferStatus;
import us.zoom.sdk.ZoomVideoSDKLiveStreamHelper;
import us.zoom.sdk.ZoomVideoSDKLiveStreamStatus;
import us.zoom.sdk.ZoomVideoSDKLiveTranscriptionHelper;
import us.zoom.sdk.ZoomVideoSDKMultiCameraStreamStatus;
import us.zoom.sdk.ZoomVideoSDKNetworkStatus;
import us.zoom.sdk.ZoomVideoSDKPasswordHandler;
import us.zoom.sdk.ZoomVideoSDKPhoneFailedReason;
import us.zoom.sdk.ZoomVideoSDKPhoneStatus;
import us.zoom.sdk.ZoomVideoSDKProxySettingHandler;
import us.zoom.sdk.ZoomVideoSDKRawDataPipe;
import us.zoom.sdk.ZoomVideoSDKReceiveFile;
import us.zoom.sdk.ZoomVideoSDKRecordingConsentHandler;
import us.zoom.sdk.ZoomVideoSDKRecordingStatus;
import us.zoom.sdk.ZoomVideoSDKSSLCertificateInfo;
import us.zoom.sdk.ZoomVideoSDKSendFile;
import us.zoom.sdk.ZoomVideoSDKSessionLeaveReason;
import us.zoom.sdk.ZoomVideoSDKShareAction;
import us.zoom.sdk.ZoomVideoSDKShareHelper;
import us.zoom.sdk.ZoomVideoSDKShareSetting;
import us.zoom.sdk.ZoomVideoSDKShareStatus;
import us.zoom.sdk.ZoomVideoSDKStreamingJoinStatus;
import us.zoom.sdk.ZoomVideoSDKSubSessionManager;
import us.zoom.sdk.ZoomVideoSDKSubSessionParticipant;
import us.zoom.sdk.ZoomVideoSDKSubSessionStatus;
import us.zoom.sdk.ZoomVideoSDKTestMicStatus;
import us.zoom.sdk.ZoomVideoSDKUser;
import us.zoom.sdk.ZoomVideoSDKUserHelpRequestResult;
import us.zoom.sdk.ZoomVideoSDKUserHelper;
import us.zoom.sdk.ZoomVideoSDKVideoCanvas;
import us.zoom.sdk.ZoomVideoSDKVideoHelper;
import us.zoom.sdk.ZoomVideoSDKVideoSubscribeFailReason;
import us.zoom.sdk.ZoomVideoSDKVideoView;
import us.zoom.sdk.ZoomVideoSDKWhiteboardHelper;

/**
 * The code expects init before native events can arrive, addListener and removeListener at any
 * time, and unInit to detach. Because unInit nulls both wrapper fields, an init after unInit
 * builds fresh wrappers rather than reusing released ones.
 */
public class ZoomVideoSDKDelegateHelper {

    /**
     * Log tag used by the USB device callbacks below.
     */
    private static final String TAG = "ZoomVideoSDKDelegateHelper";

    /**
     * Created lazily in init around delegate and reused by later init calls until unInit nulls it
     * and queues its release on the main thread.
     */
    private IZoomInternalEventJNI internalEventJNI;

    /**
     * Same lifecycle as internalEventJNI: built once in init from delegate, and its native handle
     * is what IZoomVideoSDK.addListener receives.
     */
    private ZoomVideoSDKDelegateJNI sdkDelegateJNI;

    /**
     * Bound to the main looper, so every posted dispatch runs on the main thread, in the order the
     * callbacks posted them.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * A copy-on-write list: each for-each loop walks a snapshot, so a listener that adds or
     * removes listeners while being called changes neither that loop nor any loop in progress, and
     * no ConcurrentModificationException is thrown. List order is dispatch order.
     */
    private List<ZoomVideoSDKDelegate> sdkDelegates = new CopyOnWriteArrayList<>();

    /**
     * The single receiver handed to both JNI wrappers. Each override either wraps its loop in
     * handler.post, so the native call returns at once and listeners run later on the main thread,
     * or loops directly so listeners run on the thread that delivered the event before the native
     * call returns.
     */
    private SimpleZoomVideoSDKDelegate delegate = new SimpleZoomVideoSDKDelegate() {
        @Override
        public void onSessionLeave() {
            super.onSessionLeave();
            VoiceEngineCompat.setIsInMeeting(false);
        }

        @Override
        public void onError(int errorCode) {
            // The Runnable reads sdkDelegates when it runs, not when the error arrived, so a
            // listener removed in between is not called, and after unInit has cleared the list the
            // queued loop calls no one.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onError(errorCode);
                    }
                }
            });
        }

        @Override
        public void onUserJoin(ZoomVideoSDKUserHelper userHelper, List<ZoomVideoSDKUser> userList) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onUserJoin(userHelper, userList);
                    }
                }
            });
        }

        // Runs on the calling thread, unlike onUserJoin: listeners still see the departing users
        // before their native mappings are dropped below.
        @Override
        public void onUserLeave(ZoomVideoSDKUserHelper helper, List<ZoomVideoSDKUser> list) {
            for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                delegate.onUserLeave(helper, list);
            }
            // Collects the native handles of the departing users; a null list yields an empty one,
            // and JNIMappingHelper.onUserLeave is still called with it.
            ArrayList<Long> list1 = new ArrayList();
            if (list != null) {
                for (ZoomVideoSDKUser user : list) {
                    // Requires every user in the list to be a ZoomVideoSDKUserImpl; any other
                    // ZoomVideoSDKUser would make this cast throw ClassCastException, and the
                    // mapping call below would then not run.
                    list1.add(((ZoomVideoSDKUserImpl) user).getNativeHandle());
                }
            }
            // Placed after the listener loop so the users are still mapped while listeners read
            // them.
            JNIMappingHelper.onUserLeave(list1);
        }

        // Video status changes are delivered on the calling thread without posting.
        @Override
        public void onUserVideoStatusChanged(ZoomVideoSDKVideoHelper helper, List<ZoomVideoSDKUser> list) {
            for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                delegate.onUserVideoStatusChanged(helper, list);
            }
        }

        @Override
        public void onUserHostChanged(final ZoomVideoSDKUserHelper userHelper, ZoomVideoSDKUser userInfo) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onUserHostChanged(userHelper, userInfo);
                    }
                }
            });
        }

        @Override
        public void onUserManagerChanged(ZoomVideoSDKUser user) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onUserManagerChanged(user);
                    }
                }
            });
        }

        @Override
        public void onUserNameChanged(ZoomVideoSDKUser user) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onUserNameChanged(user);
                    }
                }
            });
        }

        @Override
        public void onUserActiveAudioChanged(ZoomVideoSDKAudioHelper audioHelper, List<ZoomVideoSDKUser> list) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onUserActiveAudioChanged(audioHelper, list);
                    }
                }
            });
        }

        @Override
        public void onSessionNeedPassword(ZoomVideoSDKPasswordHandler hand) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onSessionNeedPassword(hand);
                    }
                }
            });
        }

        @Override
        public void onSessionPasswordWrong(ZoomVideoSDKPasswordHandler hand) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onSessionPasswordWrong(hand);
                    }
                }
            });
        }

        // Raw audio callbacks are not posted: each listener receives the data object on the thread
        // that delivered it, before this call returns to native code.
        @Override
        public void onMixedAudioRawDataReceived(ZoomVideoSDKAudioRawData data) {
            for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                delegate.onMixedAudioRawDataReceived(data);
            }
        }

        @Override
        public void onOneWayAudioRawDataReceived(ZoomVideoSDKAudioRawData data, ZoomVideoSDKUser user) {
            for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                delegate.onOneWayAudioRawDataReceived(data, user);
            }
        }

        @Override
        public void onShareAudioRawDataReceived(ZoomVideoSDKAudioRawData data) {
            for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                delegate.onShareAudioRawDataReceived(data);
            }
        }

        @Override
        public void onCommandReceived(ZoomVideoSDKUser sender, String strCmd) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onCommandReceived(sender, strCmd);
                    }
                }
            });
        }

        @Override
        public void onCommandChannelConnectResult(boolean isSuccess) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onCommandChannelConnectResult(isSuccess);
                    }
                }
            });
        }

        // Audio level updates go straight to listeners on the calling thread.
        @Override
        public void onAudioLevelChanged(int level, boolean muted, ZoomVideoSDKUser user) {
            for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                delegate.onAudioLevelChanged(level, muted, user);
            }
        }

        @Override
        public void onShareContentChanged(ZoomVideoSDKShareHelper shareHelper, ZoomVideoSDKUser userInfo, ZoomVideoSDKShareAction shareAction) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onShareContentChanged(shareHelper, userInfo, shareAction);
                    }
                }
            });
        }

        // Each listener gets the event twice, first with the full share action, then with just its
        // status through the status overload, so listeners implementing either form are served
        // from this one native callback.
        @Override
        public void onUserShareStatusChanged(ZoomVideoSDKShareHelper helper, ZoomVideoSDKUser user, ZoomVideoSDKShareAction action) {
            for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                delegate.onUserShareStatusChanged(helper, user, action);
            }

            // The status is read once for the second loop; the check below reads it again from the
            // action after both loops have run.
            ZoomVideoSDKShareStatus status = action.getShareStatus();
            for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                delegate.onUserShareStatusChanged(helper, user, status);
            }

            // Runs only after both listener loops, so listeners receive a live action; for a stop
            // event, a listener that keeps the action past this callback holds an object whose
            // onDestroy has run.
            if (action.getShareStatus() == ZoomVideoSDKShareStatus.ZoomVideoSDKShareStatus_Stop) {
                ((ZoomVideoSDKShareActionImpl) action).onDestroy();
            }
        }

        @Override
        public void onUserShareStatusChanged(ZoomVideoSDKShareHelper helper, ZoomVideoSDKUser user, ZoomVideoSDKShareStatus status) {
            // Listeners get the status form from the ShareAction overload.
        }

        @Override
        public void onShareContentSizeChanged(ZoomVideoSDKShareHelper shareHelper, ZoomVideoSDKUser user, ZoomVideoSDKShareAction shareAction) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onShareContentSizeChanged(shareHelper, user, shareAction);
                    }
                }
            });
        }

        @Override
        public void onShareDataSizeChanged(int share_source_id) {
            // Posted to the main thread like most share events.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        // Only listeners that are SimpleZoomVideoSDKDelegate instances receive
                        // this event; plain ZoomVideoSDKDelegate listeners are skipped.
                        if(delegate instanceof SimpleZoomVideoSDKDelegate) {
                            ((SimpleZoomVideoSDKDelegate) delegate).onShareDataSizeChanged(share_source_id);
                        }
                    }
                }
            });
        }

        @Override
        public void onUserVideoNetworkStatusChanged(ZoomVideoSDKNetworkStatus status, ZoomVideoSDKUser user) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onUserVideoNetworkStatusChanged(status, user);
                    }
                }
            });
        }

        @Override
        public void onUserNetworkStatusChanged(ZoomVideoSDKDataType type, ZoomVideoSDKNetworkStatus status, ZoomVideoSDKUser user) {
            // Per-type and overall network status are delivered on the calling thread, while video
            // network status above is posted.
            for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                delegate.onUserNetworkStatusChanged(type, status, user);
            }
        }

        @Override
        public void onUserOverallNetworkStatusChanged(ZoomVideoSDKNetworkStatus status, ZoomVideoSDKUser user) {
            for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                delegate.onUserOverallNetworkStatusChanged(status, user);
            }
        }

        @Override
        public void onChatNewMessageNotify(final ZoomVideoSDKChatHelper chatHelper, final ZoomVideoSDKChatMessage messageItem) {
            // Chat callbacks are posted; the final parameters are captured by the Runnable and
            // passed unchanged to each listener.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onChatNewMessageNotify(chatHelper, messageItem);
                    }
                }
            });
        }

        @Override
        public void onChatDeleteMessageNotify(final ZoomVideoSDKChatHelper chatHelper, final String msgID, final ZoomVideoSDKChatMessageDeleteType deleteBy) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onChatDeleteMessageNotify(chatHelper, msgID, deleteBy);
                    }
                }
            });
        }

        @Override
        public void onChatPrivilegeChanged(final ZoomVideoSDKChatHelper chatHelper, final ZoomVideoSDKChatPrivilegeType currentPrivilege) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onChatPrivilegeChanged(chatHelper, currentPrivilege);
                    }
                }
            });
        }

        @Override
        public void onReceiveFileStatus(final ZoomVideoSDKReceiveFile file, final ZoomVideoSDKFileTransferStatus status) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onReceiveFileStatus(file, status);
                    }
                }
            });
        }

        @Override
        public void onSendFileStatus(final ZoomVideoSDKSendFile file, final ZoomVideoSDKFileTransferStatus status) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onSendFileStatus(file, status);
                    }
                }
            });
        }

        @Override
        public void onLiveStreamStatusChanged(final ZoomVideoSDKLiveStreamHelper liveStreamHelper, final ZoomVideoSDKLiveStreamStatus status) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onLiveStreamStatusChanged(liveStreamHelper, status);
                    }
                }
            });
        }

        // The consent handler is passed to listeners on the main thread after this call has
        // returned to native code.
        @Override
        public void onCloudRecordingStatus(final ZoomVideoSDKRecordingStatus status, final ZoomVideoSDKRecordingConsentHandler hand) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onCloudRecordingStatus(status, hand);
                    }
                }
            });
        }

        @Override
        public void onUserRecordingConsent(final ZoomVideoSDKUser user) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onUserRecordingConsent(user);
                    }
                }
            });
        }

        @Override
        public void onInviteByPhoneStatus(final ZoomVideoSDKPhoneStatus status, final ZoomVideoSDKPhoneFailedReason reason) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onInviteByPhoneStatus(status, reason);
                    }
                }
            });
        }

        @Override
        public void onSSLCertVerifiedFailNotification(final ZoomVideoSDKSSLCertificateInfo info) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onSSLCertVerifiedFailNotification(info);
                    }
                }
            });
        }

        @Override
        public void onProxySettingNotification(final ZoomVideoSDKProxySettingHandler hand) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onProxySettingNotification(hand);
                    }
                }
            });
        }

        @Override
        public void onTestMicStatusChanged(final ZoomVideoSDKTestMicStatus status) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onTestMicStatusChanged(status);
                    }
                }
            });
        }

        @Override
        public void onMicSpeakerVolumeChanged(final int micVolume, final int speakerVolume) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onMicSpeakerVolumeChanged(micVolume, speakerVolume);
                    }
                }
            });
        }

        @Override
        public void onCallCRCDeviceStatusChanged(final ZoomVideoSDKCRCCallStatus status) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onCallCRCDeviceStatusChanged(status);
                    }
                }
            });
        }

        @Override
        public void onVideoCanvasSubscribeFail(final ZoomVideoSDKVideoSubscribeFailReason fail_reason, final ZoomVideoSDKUser pUser, final ZoomVideoSDKVideoView view) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onVideoCanvasSubscribeFail(fail_reason, pUser, view);
                    }
                }
            });
        }

        @Override
        public void onShareCanvasSubscribeFail(final ZoomVideoSDKVideoSubscribeFailReason fail_reason, final ZoomVideoSDKUser pUser, final ZoomVideoSDKVideoView view) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onShareCanvasSubscribeFail(fail_reason, pUser, view);
                    }
                }
            });
        }

        @Override
        public void onVideoAlphaChannelStatusChanged(final boolean isAlphaModeOn) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onVideoAlphaChannelStatusChanged(isAlphaModeOn);
                    }
                }
            });
        }

        @Override
        public void onShareCanvasSubscribeFail(ZoomVideoSDKUser pUser, ZoomVideoSDKVideoView view, ZoomVideoSDKShareAction shareAction) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onShareCanvasSubscribeFail(pUser, view, shareAction);
                    }
                }
            });
        }

        // The canvas form only forwards; it has no cleanup step, unlike the raw data pipe form
        // below.
        @Override
        public void onMultiCameraStreamStatusChanged(ZoomVideoSDKMultiCameraStreamStatus status, ZoomVideoSDKUser user, ZoomVideoSDKVideoCanvas canvas) {
            for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                delegate.onMultiCameraStreamStatusChanged(status, user, canvas);
            }
        }

        // Listeners are called first on the calling thread, so they still receive a usable pipe
        // even for a Status_Left event.
        @Override
        public void onMultiCameraStreamStatusChanged(ZoomVideoSDKMultiCameraStreamStatus status, ZoomVideoSDKUser user, ZoomVideoSDKRawDataPipe pipe) {
            for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                delegate.onMultiCameraStreamStatusChanged(status, user, pipe);
            }

            // On Status_Left with a non-null pipe, the pipe must be a ZoomVideoSDKRawDataPipeProxy
            // or the cast throws. Its native pipe is removed from JNIMappingHelper before the
            // proxy's own onRemovePipe runs; a null pipe skips cleanup entirely.
            if(status == ZoomVideoSDKMultiCameraStreamStatus.Status_Left) {
                if (pipe != null) {
                    ZoomVideoSDKRawDataPipeProxy pipeProxy = (ZoomVideoSDKRawDataPipeProxy) pipe;
                    JNIMappingHelper.removeRawDataPipe(pipeProxy.getPipe());
                    pipeProxy.onRemovePipe();
                }
            }
        }

        @Override
        public void onWhiteboardExported(final ZoomVideoSDKExportFormat format, final byte[] data) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onWhiteboardExported(format, data);
                    }
                }
            });
        }

        @Override
        public void onUserWhiteboardShareStatusChanged(final ZoomVideoSDKUser user, final ZoomVideoSDKWhiteboardHelper helper) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onUserWhiteboardShareStatusChanged(user, helper);
                    }
                }
            });
        }

        @Override
        public void onSpokenLanguageChanged(final ZoomVideoSDKLiveTranscriptionHelper.ILiveTranscriptionLanguage spokenLanguage) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onSpokenLanguageChanged(spokenLanguage);
                    }
                }
            });
        }

        @Override
        public void onLiveTranscriptionStatus(final ZoomVideoSDKLiveTranscriptionHelper.ZoomVideoSDKLiveTranscriptionStatus status) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onLiveTranscriptionStatus(status);
                    }
                }
            });
        }

        @Override
        public void onOriginalLanguageMsgReceived(final ZoomVideoSDKLiveTranscriptionHelper.ILiveTranscriptionMessageInfo messageInfo) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onOriginalLanguageMsgReceived(messageInfo);
                    }
                }
            });
        }

        @Override
        public void onLiveTranscriptionMsgInfoReceived(final ZoomVideoSDKLiveTranscriptionHelper.ILiveTranscriptionMessageInfo messageInfo) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onLiveTranscriptionMsgInfoReceived(messageInfo);
                    }
                }
            });
        }

        @Override
        public void onLiveTranscriptionMsgError(final ZoomVideoSDKLiveTranscriptionHelper.ILiveTranscriptionLanguage spokenLanguage, final ZoomVideoSDKLiveTranscriptionHelper.ILiveTranscriptionLanguage transcriptLanguage) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onLiveTranscriptionMsgError(spokenLanguage, transcriptLanguage);
                    }
                }
            });
        }

        // Sub-session callbacks here and below are delivered directly on the calling thread, not
        // posted.
        @Override
        public void onBroadcastMessageFromMainSession(String messageContent, String messageSender) {
            for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                delegate.onBroadcastMessageFromMainSession(messageContent, messageSender);
            }
        }

        @Override
        public void onSubSessionStatusChanged(ZoomVideoSDKSubSessionStatus status, List<SubSessionKit> subSessionKitList) {
            for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                delegate.onSubSessionStatusChanged(status, subSessionKitList);
            }
        }

        @Override
        public void onSubSessionUsersUpdate(SubSessionKit subSessionKit) {
            for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                delegate.onSubSessionUsersUpdate(subSessionKit);
            }
        }

        // Incoming live stream responses are posted, each carrying the success flag and the stream
        // key id unchanged.
        @Override
        public void onUnbindIncomingLiveStreamResponse(final boolean bSuccess, final String streamKeyID) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onUnbindIncomingLiveStreamResponse(bSuccess, streamKeyID);
                    }
                }
            });
        }

        @Override
        public void onStartIncomingLiveStreamResponse(final boolean bSuccess, final String streamKeyID) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onStartIncomingLiveStreamResponse(bSuccess, streamKeyID);
                    }
                }
            });
        }

        @Override
        public void onStopIncomingLiveStreamResponse(final boolean bSuccess, final String streamKeyID) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onStopIncomingLiveStreamResponse(bSuccess, streamKeyID);
                    }
                }
            });
        }

        @Override
        public void onIncomingLiveStreamStatusResponse(final boolean bSuccess, final List<IncomingLiveStreamStatus> streamsStatusList) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onIncomingLiveStreamStatusResponse(bSuccess, streamsStatusList);
                    }
                }
            });
        }

        @Override
        public void onBindIncomingLiveStreamResponse(final boolean bSuccess, final String streamKeyID) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onBindIncomingLiveStreamResponse(bSuccess, streamKeyID);
                    }
                }
            });
        }

        @Override
        public void onSubSessionManagerHandle(ZoomVideoSDKSubSessionManager subSessionKitManager) {
            for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                delegate.onSubSessionManagerHandle(subSessionKitManager);
            }
        }

        @Override
        public void onSubSessionParticipantHandle(ZoomVideoSDKSubSessionParticipant subSessionParticipant) {
            for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                delegate.onSubSessionParticipantHandle(subSessionParticipant);
            }
        }

        // The parameter named handler shadows the main-thread Handler field inside this method;
        // the loop does not post.
        @Override
        public void onSubSessionUserHelpRequest(SubSessionUserHelpRequestHandler handler) {
            for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                delegate.onSubSessionUserHelpRequest(handler);
            }
        }

        @Override
        public void onSubSessionUserHelpRequestResult(ZoomVideoSDKUserHelpRequestResult result) {
            for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                delegate.onSubSessionUserHelpRequestResult(result);
            }
        }

        @Override
        public void onHostAskUnmute() {
            // Posted with no arguments to capture.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onHostAskUnmute();
                    }
                }
            });
        }

        @Override
        public void onUserAudioStatusChanged(ZoomVideoSDKAudioHelper audioHelper, List<ZoomVideoSDKUser> userList) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onUserAudioStatusChanged(audioHelper, userList);
                    }
                }
            });
        }

        @Override
        public void onCameraControlRequestReceived(final ZoomVideoSDKUser user, final ZoomVideoSDKCameraControlRequestType requestType,
                                                   final ZoomVideoSDKCameraControlRequestHandler requestHandler) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onCameraControlRequestReceived(user, requestType, requestHandler);
                    }
                }
            });
        }

        @Override
        public void onCameraControlRequestResult(final ZoomVideoSDKUser user, final boolean isApproved) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onCameraControlRequestResult(user, isApproved);
                    }
                }
            });
        }

        // Annotation start, shutdown, attendee draw and whiteboard state events go only to
        // SimpleZoomVideoSDKDelegate listeners and run on the calling thread.
        @Override
        public void annotateStartedUp(boolean makeShare, long iShareOwnerUserId) {
            for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                if (delegate instanceof SimpleZoomVideoSDKDelegate) {
                    ((SimpleZoomVideoSDKDelegate) delegate).annotateStartedUp(makeShare, iShareOwnerUserId);
                }
            }
        }

        @Override
        public void onAnnotateShutDown(long iShareOwnerUserId) {
            for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                if (delegate instanceof SimpleZoomVideoSDKDelegate) {
                    ((SimpleZoomVideoSDKDelegate) delegate).onAnnotateShutDown(iShareOwnerUserId);
                }
            }
        }

        @Override
        public void onAnnotateAttendeeStartDraw() {
            for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                if (delegate instanceof SimpleZoomVideoSDKDelegate) {
                    ((SimpleZoomVideoSDKDelegate) delegate).onAnnotateAttendeeStartDraw();
                }
            }
        }

        @Override
        public void notifyWebWBStateChanged(int status, @Nullable String remoteCtrlDriverName, long iShareOwnerUserId) {
            for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                if (delegate instanceof SimpleZoomVideoSDKDelegate) {
                    ((SimpleZoomVideoSDKDelegate) delegate).notifyWebWBStateChanged(status, remoteCtrlDriverName, iShareOwnerUserId);
                }
            }
        }

        @Override
        public void onMyAudioSourceTypeChanged(ZoomVideoSDKAudioHelper.ZoomVideoSDKAudioDevice device) {
            for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                delegate.onMyAudioSourceTypeChanged(device);
            }
        }

        // The in-meeting flag is set synchronously on the calling thread, before any listener
        // runs.
        @Override
        public void onSessionJoin() {
            VoiceEngineCompat.setIsInMeeting(true);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onSessionJoin();
                    }

                    // Started on the main thread after every listener has seen onSessionJoin, so
                    // UVC attach reports from the monitor reach listeners only after the join has
                    // been dispatched.
                    startUSBMonitor();
                }
            });
        }

        @Override
        public void onSessionLeave(ZoomVideoSDKSessionLeaveReason reason) {
            // The leave sequence is posted as one Runnable, so listener calls, mapping cleanup and
            // monitor stop run together on the main thread in this order.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Each listener receives the reason form first and then the no-arg form,
                    // before the next listener is called.
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onSessionLeave(reason);
                        delegate.onSessionLeave();
                    }

                    // Runs after all listeners, so listeners can still resolve mapped objects
                    // during their leave handling.
                    JNIMappingHelper.onSessionLeave();

                    // Stops the monitor started in onSessionJoin; mOnDeviceStatusListener stays
                    // registered, and the next join removes and re-adds it.
                    USBMonitor.getInstance().stop(SDKApplication.getInstance());
                }
            });
        }

        // Broadcast responses and streaming join status go to listeners on the calling thread.
        @Override
        public void onStartBroadcastResponse(final boolean success, final String message) {
            for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                delegate.onStartBroadcastResponse(success, message);
            }
        }

        @Override
        public void onStopBroadcastResponse(final boolean success) {
            for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                delegate.onStopBroadcastResponse(success);
            }
        }

        @Override
        public void onGetBroadcastControlStatus(final boolean success, final ZoomVideoSDKBroadcastControlStatus status) {
            for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                delegate.onGetBroadcastControlStatus(success, status);
            }
        }

        @Override
        public void onStreamingJoinStatusChanged(ZoomVideoSDKStreamingJoinStatus status) {
            for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                delegate.onStreamingJoinStatusChanged(status);
            }
        }

        @Override
        public void onAnnotationPrivilegeChange(final ZoomVideoSDKUser user, final ZoomVideoSDKShareAction shareAction) {
            // Posted; the empty line after the loop leaves nothing else in the Runnable.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onAnnotationPrivilegeChange(user, shareAction);
                    }

                }
            });
        }

        // Delivered on the calling thread; the public onAnnotationHelperCleanUp below routes
        // through here.
        @Override
        public void onAnnotationHelperCleanUp(ZoomVideoSDKAnnotationHelper helper) {
            for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                delegate.onAnnotationHelperCleanUp(helper);
            }
        }

        @Override
        public void onShareSettingChanged(ZoomVideoSDKShareSetting setting) {
            for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                delegate.onShareSettingChanged(setting);
            }
        }

        @Override
        public void onShareNetworkStatusChanged(ZoomVideoSDKNetworkStatus shareNetworkStatus, boolean isSendingShare) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                        delegate.onShareNetworkStatusChanged(shareNetworkStatus, isSendingShare);
                    }
                }
            });
        }

        // Spotlight changes are delivered directly on the calling thread.
        @Override
        public void onSpotlightVideoChanged(ZoomVideoSDKVideoHelper spotlightVideoHelper, List<ZoomVideoSDKUser> spotlightUserList) {
            for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                delegate.onSpotlightVideoChanged(spotlightVideoHelper, spotlightUserList);
            }
        }
    };

    /**
     * Receives USB camera events from the monitor started in startUSBMonitor. Each callback
     * returns early when deviceInfo or its device is null, and otherwise reports a UVCCameraStatus
     * keyed by the device id to listeners on the main thread.
     */
    private USBMonitor.OnDeviceStatusListener mOnDeviceStatusListener = new USBMonitor.OnDeviceStatusListener() {
        @Override
        public void onAttach(USBMonitor.DeviceInfo deviceInfo) {
            if (deviceInfo == null) {
                return;
            }
            // Logged before the device null check; string concatenation prints a null device as
            // "null" rather than throwing.
            ZMLog.i(TAG, "onConnect deviceInfo: " + deviceInfo.device);
            USBMonitor.UsbCameraDevice device = deviceInfo.device;
            if (device == null) {
                return;
            }
            // The native UVC layer learns of the attach before listeners are told, and the
            // listener report is posted, so it arrives after this callback returns.
            UVCDevice.getInstance().notifyDeviceAttach(device.deviceId, true);
            dispatchUVCCameraStatus(device.deviceId, UVCCameraStatus.ATTACHED);
        }

        @Override
        public void onDetach(USBMonitor.DeviceInfo deviceInfo) {
            if (deviceInfo == null) {
                return;
            }
            ZMLog.i(TAG, "onDetach deviceInfo: " + deviceInfo.device);
            USBMonitor.UsbCameraDevice device = deviceInfo.device;
            if (device == null) {
                return;
            }

            // If the removed device is the camera currently selected by the video helper, video is
            // stopped before the native layer and the listeners learn of the detach. With no video
            // helper this step is skipped and only the notifications run.
            ZoomVideoSDKVideoHelper videoHelper = ZoomVideoSDK.getInstance().getVideoHelper();
            if (videoHelper != null) {
                // Requires the video helper to be a ZoomVideoSDKVideoHelperImpl, or this cast
                // throws before any detach notification is sent.
                ZoomVideoSDKCameraDevice selectDevice = ((ZoomVideoSDKVideoHelperImpl) videoHelper).getSelectDevice();
                String selectDeviceId = "";
                if (selectDevice != null) {
                    selectDeviceId = selectDevice.getDeviceId();
                }
                String newDeviceId = device.deviceId;
                // newDeviceId is null-checked so equals is called on a non-null value; a null
                // device id never stops video.
                if (newDeviceId != null && newDeviceId.equals(selectDeviceId)) {
                    videoHelper.stopVideo();
                }
            }
            // Mirrors onAttach with false, then posts DETACHED to listeners.
            UVCDevice.getInstance().notifyDeviceAttach(device.deviceId, false);
            dispatchUVCCameraStatus(device.deviceId, UVCCameraStatus.DETACHED);
        }

        @Override
        public void onCancel(USBMonitor.DeviceInfo deviceInfo) {
            if (deviceInfo == null) {
                return;
            }
            ZMLog.i(TAG, "onCancel deviceInfo: " + deviceInfo.device);
            USBMonitor.UsbCameraDevice device = deviceInfo.device;
            if (device == null) {
                return;
            }
            // A canceled device only produces a listener report; the native UVC layer is not
            // notified.
            dispatchUVCCameraStatus(device.deviceId, UVCCameraStatus.CANCELED);
        }
    };

    /**
     * Swaps the argument order to match sinkUVCCameraStatusChanged; both paths end in the same
     * posted dispatch.
     */
    private void dispatchUVCCameraStatus(final String cameraId, final UVCCameraStatus status) {
        sinkUVCCameraStatusChanged(status, cameraId);
    }

    private void sinkUVCCameraStatusChanged(final UVCCameraStatus status, final String cameraId) {
        // Posted so listeners see UVC status on the main thread whatever thread the monitor calls
        // from; listeners receive the camera id first, then the status.
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
                    delegate.onUVCCameraStatusChange(cameraId, status);
                }
            }
        });
    }

    private void startUSBMonitor() {
        // Removing before adding keeps a single registration of mOnDeviceStatusListener across
        // repeated session joins, since onSessionLeave stops the monitor but leaves the listener
        // attached.
        USBMonitor.getInstance().removeListener(mOnDeviceStatusListener);
        USBMonitor.getInstance().addListener(mOnDeviceStatusListener);
        USBMonitor.getInstance().start(SDKApplication.getInstance(), null);
    }

    /**
     * Both wrappers are built only when their field is null, but both native handles are
     * registered on every call, including calls made when the wrappers already exist.
     */
    public void init() {
        if (sdkDelegateJNI == null) {
            sdkDelegateJNI = new ZoomVideoSDKDelegateJNI(delegate);
        }

        if (internalEventJNI == null) {
            internalEventJNI = new IZoomInternalEventJNI(delegate);
        }

        // Events can reach delegate from this point on; listeners added later only receive events
        // dispatched after they are added.
        IZoomVideoSDK.addListener(sdkDelegateJNI.getNativeHandle());
        IZoomVideoSDK.setInternalEvent(internalEventJNI.getNativeHandle());
    }

    public void unInit() {
        if (sdkDelegateJNI != null) {
            // The field is nulled at once so a following init builds a new wrapper, while the old
            // one is captured for the posted release.
            final ZoomVideoSDKDelegateJNI oldDelegateJNI = sdkDelegateJNI;
            sdkDelegateJNI = null;
            // Posting queues the release behind main-thread dispatches already posted; those
            // Runnables only read sdkDelegates, not the wrapper.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The wrapper taken when this was posted is released, so a later init keeps
                    // its own new wrapper.
                    oldDelegateJNI.release();
                }
            });
        }

        // Same pattern as above for the internal event wrapper.
        if (internalEventJNI != null) {
            final IZoomInternalEventJNI oldInternalEventJNI = internalEventJNI;
            internalEventJNI = null;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    oldInternalEventJNI.release();
                }
            });
        }

        // Clears listeners immediately on the calling thread, so dispatches still queued on the
        // main thread find an empty list unless new listeners were added before they run.
        sdkDelegates.clear();
    }

    /**
     * A null delegate is ignored.
     */
    public void addListener(ZoomVideoSDKDelegate delegate) {
        if (delegate == null) {
            return;
        }

        // Removing first keeps one entry per listener; re-adding an existing listener moves it to
        // the end, so it is then called last.
        sdkDelegates.remove(delegate);
        sdkDelegates.add(delegate);
    }

    /**
     * Null is ignored, and removing a listener that is not registered changes nothing.
     */
    public void removeListener(ZoomVideoSDKDelegate delegate) {
        if (delegate == null) {
            return;
        }

        sdkDelegates.remove(delegate);
    }

    /**
     * Calls only the no-arg onSessionLeave on each listener, directly on the calling thread;
     * unlike the native leave path it does not clear user mappings, stop the USB monitor or touch
     * the in-meeting flag.
     */
    public void onClean() {
        for (ZoomVideoSDKDelegate delegate : sdkDelegates) {
            delegate.onSessionLeave();
        }
    }

    /**
     * Routes through the internal delegate, so an error raised here reaches listeners on the main
     * thread exactly as a native error does.
     */
    public void onError(int i) {
        if (null != this.delegate) {
            this.delegate.onError(i);
        }
    }

    /**
     * Goes through the internal delegate's direct loop, so listeners run on the caller's thread
     * before this returns.
     */
    public void onAnnotationHelperCleanUp(ZoomVideoSDKAnnotationHelper helper) {
        if (null != this.delegate) {
            this.delegate.onAnnotationHelperCleanUp(helper);
        }
    }

    /**
     * Same direct path as the native callback: listeners are called on the caller's thread in list
     * order.
     */
    public void onMyAudioSourceTypeChanged(ZoomVideoSDKAudioHelper.ZoomVideoSDKAudioDevice device) {
        if (null != this.delegate) {
            this.delegate.onMyAudioSourceTypeChanged(device);
        }
    }
}
