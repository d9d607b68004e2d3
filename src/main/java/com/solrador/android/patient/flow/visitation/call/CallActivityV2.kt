/*
 * Runs a video visit over the Zoom Video SDK. onCreate reads the call from the intent, sets up the
 * screen, timer and AudioSwitch, marks a call as in progress and asks the back end for the session
 * to join. The activity is the SDK's listener, so session and user events place the member's and
 * the provider's videos and end the visit when the shown provider leaves. A main-thread Handler
 * counts the visit's seconds down once the session is joined. endCall and onDestroy share the
 * ended flag, so the session is left and the in-progress mark cleared once, and only endCall tells
 * the back end and opens the after-visit flow.
 */
package com.solrador.android.patient.flow.visitation.call

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.solrador.android.common.api.service.CallService
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.ProgressDialogHelper
import com.solrador.android.patient.data.logging.AnalyticsLogger
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.call.view.InCallView
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.call.CallV2
import com.solrador.android.patient.model.request.BaseCallRequest
import com.solrador.android.patient.model.request.MediaType
import com.solrador.android.util.RxSchedulers
import com.twilio.audioswitch.AudioDevice
import com.twilio.audioswitch.AudioSwitch
import com.twilio.video.LocalVideoTrack
import com.twilio.video.VideoTrack
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import us.zoom.sdk.ZoomVideoSDK
import us.zoom.sdk.ZoomVideoSDKDelegate
import us.zoom.sdk.ZoomVideoSDKSessionContext
import us.zoom.sdk.ZoomVideoSDKUser
import us.zoom.sdk.ZoomVideoSDKUserHelper
import javax.inject.Inject

/**
 * The video visit with the provider who took it (from the waiting room, the provider-ready
 * notification or the home's call under way): the provider's video and the member's own, the
 * visit's time left, the camera, sound and photo controls; hanging up (or the provider leaving)
 * ends the visit and opens what comes after it.
 */
class CallActivityV2 : ProgressDialogHelper(), ZoomVideoSDKDelegate {
    companion object {
        /**
         * Request code for the camera screen; its result comes back in onActivityResult.
         */
        const val REQUEST_PHOTO = 4101

        /**
         * The media type is sent as the enum's name, and it is null when the call's video client
         * type matches no MediaType.
         */
        @JvmStatic
        fun createIntent(context: Context, call: CallV2, careType: CareType): Intent =
            Intent(context, CallActivityV2::class.java).putExtra("call", call).putExtra("care_type", careType)
                .putExtra("media_type", MediaType.fromValue(call.videoClientType)?.name)

        @JvmStatic
        fun start(context: Context, call: CallV2, careType: CareType) = context.startActivity(createIntent(context, call, careType))
    }

    @Inject
    lateinit var callService: CallService

    @Inject
    lateinit var dataStoreHelper: DataStoreHelper

    @Inject
    lateinit var logger: AnalyticsLogger

    /**
     * A missing call extra gives an empty CallV2 rather than null.
     */
    private val call by lazy { intent.getParcelableExtra<CallV2>("call") ?: CallV2() }
    /**
     * Matched back by enum name. A missing or unknown name leaves it null, which openAfterCall
     * treats as video.
     */
    private val mediaType by lazy { intent.getStringExtra("media_type")?.let { name -> MediaType.values().firstOrNull { it.name == name } } }
    private lateinit var inCallView: InCallView
    private lateinit var audioSelector: AudioSwitch
    private val audioButtonViewModel = AudioButtonViewModel()
    /**
     * Read from the SDK's single instance on each use.
     */
    private val sdk get() = ZoomVideoSDK.getInstance()
    /**
     * The provider's video shown as the main track. It is null until a remote user appears and
     * again after the provider leaves.
     */
    private var providerTrack: VideoTrack? = null
    private val disposables = CompositeDisposable()
    private val ticker = Handler(Looper.getMainLooper())
    /**
     * Counted down by tick and shown by showTimeLeft.
     */
    private var secondsLeft = 0
    /**
     * Set by endCall. It stops the ticker from posting again and keeps the cleanup in endCall and
     * onDestroy from running twice.
     */
    private var ended = false

    /** The sound's device as the screen shows it (the audio output button's icon). */
    class AudioButtonViewModel {
        val selectedDevice = MutableLiveData<AudioDevice?>()

        fun setSelectedDevice(device: AudioDevice?) {
            selectedDevice.value = device
        }
    }

    /**
     * Injection comes before super.onCreate, so callService, dataStoreHelper and logger are set
     * before anything here uses them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as DoDApplication).appComponent.inject(this)
        super.onCreate(savedInstanceState)
        inCallView = InCallView(this, null)
        setContentView(inCallView)
        inCallView.setDoctorName(call)
        // A positive secondsRemaining is used as given; otherwise the whole segment is. For
        // example, 0 remaining and a 15-minute segment start the clock at 900 seconds.
        secondsLeft = if (call.secondsRemaining > 0) call.secondsRemaining else call.segmentLengthInMinutes * 60
        showTimeLeft()
        // A null device leaves the icon as it is.
        audioButtonViewModel.selectedDevice.observe(this) { device -> device?.let { inCallView.setAudioOutputIcon(it) } }
        audioSelector = AudioSwitch(applicationContext)
        audioSelector.start(AudioDeviceListener())
        inCallView.bindClickListeners(
            Consumer { openCamera() },
            Consumer { switchCamera() },
            Consumer { toggleVideo() },
            Consumer { endCall() },
            Consumer { inCallView.setFlashOn(!inCallView.isFlashOn()) },
            Consumer { nextAudioDevice() })
        // Marked in progress before joining; endCall or onDestroy clears the mark.
        dataStoreHelper.setCallInProgress(true)
        // Registered before joining so that onSessionJoin and the user events reach this activity.
        sdk.addListener(this)
        joinSession()
    }

    /** The visit's video session, as the back end names it for the accepted visit. */
    private fun joinSession() {
        // The session name and token come from the back end. A null from joinSession is only
        // logged, and a failed request shows an error.
        disposables.add(callService.getVideoSession(BaseCallRequest(call.callId)).compose(RxSchedulers.applySchedulers())
            .subscribe({ session ->
                val context = ZoomVideoSDKSessionContext().apply {
                    sessionName = session.sessionName
                    token = session.token
                    // Without a custodial member name, the user name is "member-" followed by the
                    // id, e.g. "member-42".
                    userName = call.custodialMemberName ?: "member-${call.memberId}"
                }
                if (sdk.joinSession(context) == null) logger.log(call.callId, "joining the video session failed")
            }, { ErrorHandler.showError(this, it) }))
    }

    override fun onSessionJoin() {
        // Sound routing and the member's own video start only once the session is joined.
        audioSelector.activate()
        sdk.videoHelper.startVideo()
        val session = sdk.session ?: return
        inCallView.addThumbnailVideoTrack(LocalVideoTrack(session.mySelf))
        // The front camera's thumbnail is mirrored, and the flash button shows only for the back
        // camera.
        inCallView.setThumbnailMirror(sdk.videoHelper.isFrontCamera)
        inCallView.setFlashButtonVisibility(!sdk.videoHelper.isFrontCamera)
        // The icon flag runs opposite to the video state: it is false here while video runs, and
        // toggleVideo sets it to true after stopping the video.
        inCallView.setVideoEnabledIcon(false)
        // A provider already in the session shows at once; one who joins later comes through
        // onUserJoin.
        session.remoteUsers.firstOrNull()?.let { showProvider(it) }
        // The countdown starts only after joining, at one tick a second.
        ticker.postDelayed(tick, 1000)
    }

    override fun onUserJoin(userHelper: ZoomVideoSDKUserHelper, userList: List<ZoomVideoSDKUser>) {
        // Only the first user in the list is shown, and a later join replaces the provider on
        // screen.
        userList.firstOrNull()?.let { showProvider(it) }
    }

    /** The provider left: the visit is over. */
    override fun onUserLeave(userHelper: ZoomVideoSDKUserHelper, userList: List<ZoomVideoSDKUser>) {
        // Departures by other users, or before any provider is shown, are ignored. Only the shown
        // provider leaving ends the visit.
        val track = providerTrack ?: return
        if (track.participant in userList) {
            inCallView.removePrimaryVideoTrack(track)
            providerTrack = null
            endCall()
        }
    }

    override fun onError(errorCode: Int) {
        logger.log(call.callId, "video session error $errorCode")
    }

    private fun showProvider(user: ZoomVideoSDKUser) {
        // The old track comes off first, so the main view holds one provider track at a time.
        providerTrack?.let { inCallView.removePrimaryVideoTrack(it) }
        providerTrack = VideoTrack(user).also { inCallView.addPrimaryVideoTrack(it) }
    }

    private val tick = object : Runnable {
        override fun run() {
            // Stops at zero instead of going negative, and posts itself again each second until
            // the visit ends.
            if (secondsLeft > 0) secondsLeft--
            showTimeLeft()
            if (!ended) ticker.postDelayed(this, 1000)
        }
    }

    private fun showTimeLeft() =
        inCallView.updateTimer(getString(R.string.call_timer_display, secondsLeft / 60, secondsLeft % 60), (secondsLeft + 59) / 60)

    private fun switchCamera() {
        sdk.videoHelper.switchCamera()
        // The front camera mirrors the thumbnail and hides the flash button; the back camera does
        // the reverse.
        val front = sdk.videoHelper.isFrontCamera
        inCallView.setThumbnailMirror(front)
        inCallView.setFlashButtonVisibility(!front)
    }

    /** The member's video off (sound only, with its hint) or on again. */
    private fun toggleVideo() {
        if (sdk.videoHelper.isMyVideoOn) {
            sdk.videoHelper.stopVideo()
            inCallView.setVideoEnabledIcon(true)
            inCallView.showAudioOnlyHint()
        } else {
            sdk.videoHelper.startVideo()
            inCallView.setVideoEnabledIcon(false)
            inCallView.hideAudioOnlyHint()
        }
    }

    private fun nextAudioDevice() {
        val devices = audioSelector.availableAudioDevices
        // Steps to the next device and wraps around: with three devices and the third selected, (2
        // + 1) % 3 picks the first. A selected device that is not in the list gives index -1, so
        // the first device is picked.
        audioSelector.selectDevice(devices[(devices.indexOf(audioSelector.selectedAudioDevice) + 1) % devices.size])
    }

    /** A picture for the provider (the camera screen). */
    private fun openCamera() = startActivityForResult(
        Intent(this, CameraActivity::class.java).putExtra("call_id", call.callId),
        REQUEST_PHOTO)

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // OK shows the upload success, and a cancel with upload_failed set shows the failure. A
        // plain close of the camera shows nothing.
        if (requestCode != REQUEST_PHOTO) return
        if (resultCode == Activity.RESULT_OK) inCallView.showImageUploadSuccess()
        else if (data?.getBooleanExtra("upload_failed", false) == true) inCallView.showImageUploadFailure()
    }

    /** Hangs up: the session is left, the visit ended at the back end, and what follows a visit opens. */
    private fun endCall() {
        // The flag makes a second hang-up do nothing, such as the button pressed after the
        // provider has left.
        if (ended) return
        ended = true
        ticker.removeCallbacks(tick)
        sdk.leaveSession(false)
        audioSelector.stop()
        dataStoreHelper.setCallInProgress(false)
        // doFinally opens the after-visit screen whether the back end ends the visit or fails; a
        // failure is only logged.
        disposables.add(callService.endCall(BaseCallRequest(call.callId)).compose(RxSchedulers.applySchedulers())
            .doFinally { openAfterCall() }
            .subscribe({ }, { logger.log(call.callId, "ending the visit failed: ${it.message}") }))
    }

    private fun openAfterCall() {
        // Voice calls go to the voice flow; every other media type, null included, goes to the
        // video flow.
        startActivity(if (mediaType == MediaType.TWILIO_VOICE) PostVoiceCallFlowActivity.createIntent(this, call.callId, call.callType)
            else PostVideoVisitFlowActivity.createIntent(this, call.callId, call.callType, -1))
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The visit is left with the end call button only.
    }

    /**
     * If the activity goes away without endCall, the session is still left, the sound released and
     * the in-progress mark cleared. The back end is not told, and no after-visit screen opens.
     * Clearing the disposables drops any pending request.
     */
    override fun onDestroy() {
        super.onDestroy()
        ticker.removeCallbacks(tick)
        sdk.removeListener(this)
        disposables.clear()
        if (!ended) {
            sdk.leaveSession(false)
            audioSelector.stop()
            dataStoreHelper.setCallInProgress(false)
        }
    }

    private inner class AudioDeviceListener : (List<AudioDevice>, AudioDevice?) -> Unit {
        /**
         * On each AudioSwitch change, the device it reports as selected is selected and passed on
         * to the icon.
         */
        override fun invoke(audioDevices: List<AudioDevice>, selectedDevice: AudioDevice?) {
            audioSelector.selectDevice(selectedDevice)
            audioButtonViewModel.setSelectedDevice(selectedDevice)
        }
    }
}
