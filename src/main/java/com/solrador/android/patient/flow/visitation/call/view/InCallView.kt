/*
 * A FrameLayout that inflates the in-call layout and gives a call screen methods to drive it. It
 * attaches remote and local video tracks to two VideoViews, swaps icons for video, flash and
 * audio-output state, shows snackbars and a timed audio-only hint, and updates the visit timer
 * with its accessibility text. User input leaves the view only through bindClickListeners, which
 * forwards throttled clicks to consumers supplied by the caller. The init block inflates
 * incall_view into this view before any bound child is used.
 */
package com.solrador.android.patient.flow.visitation.call.view

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat

import com.solrador.android.core.util.feature.FeatureFlags
import app.core.android.common.util.applyIoSchedulers
import app.core.android.common.util.applyMainSchedulers
import com.solrador.android.util.bindView
import com.solrador.android.util.showDoDSnackBar
import app.core.android.common.util.throttleClicks
import com.solrador.android.patient.R
import com.solrador.android.patient.model.ProviderBio
import com.solrador.android.patient.model.call.CallV2
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.jakewharton.rxbinding3.view.clicks
import com.twilio.audioswitch.AudioDevice
import com.twilio.video.LocalVideoTrack
import com.twilio.video.VideoTrack
import com.twilio.video.VideoView

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

class InCallView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context,
        attributeSet) {
    val thumbnailVideoView: VideoView by bindView(R.id.thumbnailVideoView)

    val primaryVideoView: VideoView by bindView(R.id.primaryVideoView)

    private val iconVideoDisabled: ImageView by bindView(R.id.video_disable_icon)

    private val doctorName: CustomFontTextView by bindView(R.id.doctorName)

    private val timer: CustomFontTextView by bindView(R.id.timer)

    private val audioOnlyHint: CustomFontTextView by bindView(R.id.audioOnlyHint)

    private val snackbarContainer: FrameLayout by bindView(R.id.snackbarContainer)

    private val audioOnlyContainer: LinearLayout by bindView(R.id.audioOnlyContainer)

    private val flashButton: ImageButton by bindView(R.id.flashToggleButton)

    private val takePictureButton: ImageButton by bindView(R.id.takePictureButton)

    private val cameraFlipButton: ImageButton by bindView(R.id.cameraFlipButton)

    private val audioOnlyButton: ImageButton by bindView(R.id.audioOnlyButton)

    private val audioOutputButton: ImageButton by bindView(R.id.audioOutputButton)

    private val endCallButton: ImageButton by bindView(R.id.endCallButton)

    init {
        // Inflating first places the children with these ids under this view, and the next lines
        // depend on them.
        View.inflate(getContext(), R.layout.incall_view, this)
        primaryVideoView.isMirror = false
        // With this flag enabled the audio-output button is hidden, but setAudioOutputIcon and its
        // click binding still act on it.
        if (FeatureFlags.getInstance().isEnabled("Android_31")) {
            audioOutputButton.visibility = View.GONE
        }
    }

    fun addPrimaryVideoTrack(videoTrack: VideoTrack) {
        videoTrack.addSink(primaryVideoView)
    }

    /**
     * Pass the same track given to addPrimaryVideoTrack so the sink that was added is the one
     * removed.
     */
    fun removePrimaryVideoTrack(videoTrack: VideoTrack) {
        videoTrack.removeSink(primaryVideoView)
    }
    /**
     * A null local track adds nothing, so the thumbnail stays empty.
     */
    fun addThumbnailVideoTrack(localVideoTrack: LocalVideoTrack?) {
        localVideoTrack?.addSink(thumbnailVideoView)
    }

    /**
     * When enable is true, the back-camera drawable is shown and the disabled icon is made
     * visible. When it is false, the front-camera drawable is shown and the icon is hidden.
     */
    fun setVideoEnabledIcon(
            enable: Boolean
    ) {
        audioOnlyButton.setImageDrawable( if (enable) {
            ContextCompat.getDrawable(context, R.drawable.ic_outline_video_camera_back_24)
        } else {
            ContextCompat.getDrawable(context, R.drawable.ic_outline_video_camera_front_24)
        })
        iconVideoDisabled.visibility = if (enable) View.VISIBLE else View.GONE
    }

    fun setAudioOutputIcon(
            selectedAudioDevice: AudioDevice
    ) {
        // Only the earpiece gets the phone icon; every other device shows the headset.
        audioOutputButton.setImageResource(if (selectedAudioDevice is AudioDevice.Earpiece) {
            R.drawable.ic_baseline_phone_in_talk_24
        } else {
            R.drawable.ic_baseline_headset_24
        })
    }

    fun setCameraFlipEnabled(enable: Boolean) {
        // The enabled state is set in doFinally once the one-item stream ends under the schedulers
        // from applyIoSchedulers, not directly in this call.
        Observable.just("").applyIoSchedulers().doFinally {
            cameraFlipButton.isEnabled = enable
        }.subscribe()
    }

    // The drawable id stored as the tag tracks the current flash state.
    fun setFlashOn(isFlashOn: Boolean) {
        if (isFlashOn) {
            flashButton.tag = R.drawable.ic_flash_auto_24
            flashButton.setImageResource(R.drawable.ic_flash_auto_24)
        } else {
            flashButton.tag = R.drawable.ic_flash_off_24
            flashButton.setImageResource(R.drawable.ic_flash_off_24)
        }
    }

    /**
     * Before setFlashOn has run, the tag holds no drawable id, so this returns false.
     */
    fun isFlashOn(): Boolean = flashButton.tag == R.drawable.ic_flash_auto_24

    fun setFlashButtonVisibility(enable: Boolean) {
        flashButton.visibility = if (enable) View.VISIBLE else View.GONE
    }

    fun showImageUploadSuccess() {
        val message = context.getString(R.string.image_upload_success)
        showDoDSnackBar(snackbarContainer, message, true, true)
    }

    // Shows the audio-only hint and hides it again after 15 seconds.
    fun showAudioOnlyHint() {
        audioOnlyContainer.setBackgroundResource(R.drawable.audio_hint_background)
        audioOnlyHint.visibility = View.VISIBLE
        // The subscription is not kept, so hideAudioOnlyHint does not cancel it and each call
        // schedules its own hide. For example, a second call 10 s after the first still sees the
        // hint hidden 5 s later by the first timer.
        Observable.timer(15, TimeUnit.SECONDS).applyMainSchedulers().subscribe {
            hideAudioOnlyHint()
        }
    }

    fun setDoctorName(call: CallV2) {
        val providerBio: ProviderBio? = call.providerBio
        // Uses the bio's in-call name when the bio and that name are present, and otherwise uses
        // the call's provider name.
        val inCallScreenName = providerBio?.inCallScreenName ?: call.providerName
        doctorName.text = inCallScreenName
    }

    fun hideAudioOnlyHint() {
        // Resource 0 removes the background set in showAudioOnlyHint.
        audioOnlyContainer.setBackgroundResource(0)
        audioOnlyHint.visibility = View.GONE
    }

    fun updateTimer(displayTime: String, minutesRemaining: Int) {
        timer.text = displayTime
        // The spoken description is built from minutesRemaining, not from displayTime. For
        // example, 12 is inserted into the content-description string even if the displayed text
        // differs.
        timer.contentDescription = context.getString(R.string.content_description_minutes_remaining_in_visit, minutesRemaining)
    }

    /**
     * Each call adds new subscriptions without storing them, so calling it twice delivers every
     * click twice. Both the audio-only button and the hint feed localVideoClickListener.
     */
    fun bindClickListeners(
            sendPhotoClickListener: Consumer<Unit>,
            switchCameraConsumer : Consumer<Unit>,
            localVideoClickListener : Consumer<Unit>,
            disconnectClickListener: Consumer<Unit>,
            flashButtonClickListener : Consumer<Unit>,
            speakerPhoneClickListener: Consumer<Unit>
    ) {
        takePictureButton.clicks().throttleClicks().subscribe(sendPhotoClickListener)
        cameraFlipButton.clicks().throttleClicks().subscribe(switchCameraConsumer)
        audioOnlyButton.clicks().throttleClicks().subscribe(localVideoClickListener)
        audioOnlyHint.clicks().throttleClicks().subscribe(localVideoClickListener)
        endCallButton.clicks().throttleClicks().subscribe(disconnectClickListener)
        flashButton.clicks().throttleClicks().subscribe(flashButtonClickListener)
        audioOutputButton.clicks().throttleClicks().subscribe(speakerPhoneClickListener)
    }

    fun setThumbnailMirror(mirror: Boolean) {
        thumbnailVideoView.isMirror = mirror
    }

    fun showImageUploadFailure() {
        val message = context.getString(R.string.image_upload_failed)
        // Matches showImageUploadSuccess except that the first boolean argument is false.
        showDoDSnackBar(snackbarContainer, message, false, true)
    }

    fun getUptimeSeconds(): Int {
        // Integer division truncates. For example, 125,400 ms of uptime gives 125 seconds.
        return (SystemClock.uptimeMillis() / 1000).toInt()
    }

    /**
     * The same resolved string is used as both the visible text and the content description,
     * unlike in updateTimer.
     */
    fun setTimerExtend(displayResourceId: Int) {
        val text = context.getString(displayResourceId)
        timer.text = text
        timer.contentDescription = text
    }
}
