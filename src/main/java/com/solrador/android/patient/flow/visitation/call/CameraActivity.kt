/*
 * Takes a picture with CameraController and either uploads it for a call or returns it as a file
 * for the intake. onCreate wires the buttons to listeners and to three PublishSubjects, whose
 * consumers start the preview, switch cameras, and show the preview once the controller reports it
 * on. A taken picture arrives through the controller's callback, is kept in picture and shown in
 * place of the preview. send then either writes it to the cache directory or uploads it
 * Base64-encoded, and finishes with a result. setVideoEnabled keeps the preview controls and the
 * picture controls apart and drops the picture when the preview returns.
 */
package com.solrador.android.patient.flow.visitation.call

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.ImageView
import com.jakewharton.rxbinding3.view.clicks
import com.solrador.android.common.api.service.CallService
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.ProgressDialogHelper
import com.solrador.android.patient.model.request.CallImageRequest
import com.solrador.android.util.RxSchedulers
import com.solrador.stub.CameraController
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import java.io.File
import javax.inject.Inject

/**
 * A picture through the device's camera: from the call (`call_id`) it is uploaded for the visit's
 * provider and the call hears whether it went (OK or not); from the intake's photos
 * (`from_photo_intake`) it is handed back as a file for the intake to upload. The preview starts
 * at the requested size (`width`, `height`) or from the front camera; a picture can be taken again.
 */
class CameraActivity : ProgressDialogHelper() {
    @Inject
    lateinit var callService: CallService

    /**
     * A missing call_id gives 0.
     */
    private val callId by lazy { intent.getIntExtra("call_id", 0) }
    /**
     * -1 means no size was requested; ConfigureCallConsumer checks both values.
     */
    private val requestedWidth by lazy { intent.getIntExtra("width", -1) }
    private val requestedHeight by lazy { intent.getIntExtra("height", -1) }
    private val frameSource = CameraController.FrameSource.FRONT
    /**
     * Each emission starts the preview: onCreate emits once, and tapping the preview emits again.
     */
    private val subjectEmit = PublishSubject.create<Unit>()
    private val switchCameraSubject = PublishSubject.create<Unit>()
    /**
     * The controller's first callback emits here only with true, and each emission shows the
     * preview.
     */
    private val previewSubject = PublishSubject.create<Boolean>()
    private val disposables = CompositeDisposable()
    private val controller by lazy {
        // The picture callback runs onPicture through runOnUiThread, so the view changes happen on
        // the main thread whichever thread calls back.
        CameraController({ on -> if (on) previewSubject.onNext(true) }, { jpeg -> runOnUiThread { onPicture(jpeg) } })
    }
    /**
     * The last picture taken; null while the preview shows.
     */
    private var picture: ByteArray? = null

    fun cameraController() = controller

    fun toggleCameraView(): ImageView = findViewById(R.id.camera_toggle)

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as DoDApplication).appComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera)
        findViewById<View>(R.id.camera_capture).setOnClickListener(ControllerClickListener())
        findViewById<View>(R.id.camera_close).setOnClickListener(FinishClickListener())
        findViewById<View>(R.id.camera_retake).setOnClickListener(HideClickListener())
        findViewById<View>(R.id.camera_preview).setOnClickListener(SubjectEmitClickListener())
        findViewById<View>(R.id.camera_switch).setOnClickListener(SwitchCameraClickListener())
        findViewById<View>(R.id.camera_send).setOnClickListener { send() }
        // Each subscription has an error consumer, so an error goes to one of the do-nothing
        // consumers instead of RxJava's global error handler.
        disposables.add(previewSubject.subscribe(SetVideoEnabledConsumer(), SilentErrorConsumer))
        disposables.add(subjectEmit.subscribe(ConfigureCallConsumer(), SilentErrorConsumer))
        disposables.add(switchCameraSubject.subscribe(VisibilityConsumer(), IgnoreErrorConsumer))
        disposables.add(toggleCameraView().clicks().subscribe(ToggleCameraImageConsumer(), IgnoreErrorConsumer))
        // The switch button hides when the controller reports only one camera.
        if (!controller.hasMultipleCameras()) findViewById<View>(R.id.camera_switch).visibility = View.GONE
        // Starts the first preview through the same path as tapping the preview.
        subjectEmit.onNext(Unit)
    }

    override fun onDestroy() {
        // Clearing before super drops a pending upload, so its result no longer reaches an
        // activity being destroyed.
        disposables.clear()
        super.onDestroy()
    }

    /** The preview (true) or the picture taken (false) shows, with the buttons for each. */
    private fun setVideoEnabled(enabled: Boolean) {
        // Enabled shows the preview and capture button and drops the picture. Disabled hides them
        // and shows the picture, retake and send only when a picture exists.
        findViewById<View>(R.id.camera_preview).visibility = if (enabled) View.VISIBLE else View.GONE
        findViewById<View>(R.id.camera_capture).visibility = if (enabled) View.VISIBLE else View.GONE
        val showPicture = !enabled && picture != null
        findViewById<View>(R.id.camera_picture).visibility = if (showPicture) View.VISIBLE else View.GONE
        findViewById<View>(R.id.camera_retake).visibility = if (showPicture) View.VISIBLE else View.GONE
        findViewById<View>(R.id.camera_send).visibility = if (showPicture) View.VISIBLE else View.GONE
        if (enabled) picture = null
    }

    private fun onPicture(jpeg: ByteArray) {
        picture = jpeg
        // The bytes are decoded to a bitmap for display and kept as they are for send.
        findViewById<ImageView>(R.id.camera_picture).setImageBitmap(BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size))
        setVideoEnabled(false)
    }

    /** The call's picture goes to the back end for the provider; the intake's comes back as a file. */
    private fun send() {
        // With no picture, send does nothing.
        val jpeg = picture ?: return
        if (intent.getBooleanExtra("from_photo_intake", false)) {
            // The file name carries the current time in milliseconds, so each send writes a new
            // file in the cache directory, returned as a file URI.
            val file = File(cacheDir, "camera_${System.currentTimeMillis()}.jpg").apply { writeBytes(jpeg) }
            setResult(Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            finish()
            return
        }
        onToggleProgressDialog(true)
        // The picture is named after the call, e.g. call 17 gives "call_17.jpg", and sent as
        // Base64 without line breaks. Success returns OK; failure returns a cancel with
        // upload_failed, which the call screen reads. The progress dialog closes in either case.
        disposables.add(callService.uploadImage(CallImageRequest(callId, "call_$callId.jpg", Base64.encodeToString(jpeg, Base64.NO_WRAP)))
            .compose(RxSchedulers.applySchedulers())
            .doFinally { onToggleProgressDialog(false) }
            .subscribe({ setResult(Activity.RESULT_OK); finish() }, { setResult(Activity.RESULT_CANCELED, Intent().putExtra("upload_failed", true)); finish() }))
    }
    /**
     * Both error consumers drop the error.
     */
    object IgnoreErrorConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) {}
    }

    object SilentErrorConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) {
        }
    }

    inner class ControllerClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            cameraController().takePicture()
        }
    }

    inner class FinishClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            finish()
        }
    }

    /**
     * The retake button: it hides the preview and restarts it. The old picture is cleared once the
     * controller reports the preview on through previewSubject.
     */
    inner class HideClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            setVideoEnabled(false)
            cameraController().restartPreview()
        }
    }

    inner class SubjectEmitClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            subjectEmit.onNext(Unit)
        }
    }

    inner class SwitchCameraClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            switchCameraSubject.onNext(Unit)
        }
    }

    /**
     * With both sizes at -1, the preview starts on frameSource, the front camera. If either size
     * is given, both are passed to startPreviewWithSize, a -1 included.
     */
    inner class ConfigureCallConsumer : Consumer<Unit> {
        override fun accept(u: Unit) {
            if (requestedWidth == -1 && requestedHeight == -1) {
                cameraController().startPreview(frameSource)
            } else {
                cameraController().startPreviewWithSize(requestedWidth, requestedHeight)
            }

        }
    }

    inner class SetVideoEnabledConsumer : Consumer<Boolean> {
        /**
         * The emitted value is not read; any emission shows the preview.
         */
        override fun accept(visible: Boolean) {
            setVideoEnabled(true)
        }
    }

    inner class ToggleCameraImageConsumer : Consumer<Unit> {
        /**
         * The icon follows the controller's camera state after the toggle.
         */
        override fun accept(unit: Unit) {
            cameraController().toggleCamera()
            if (cameraController().isCameraOn()) {
                toggleCameraView().setImageResource(R.drawable.ic_call_setting_camera_on)
            } else {
                toggleCameraView().setImageResource(R.drawable.ic_call_setting_camera_off)
            }
        }
    }

    inner class VisibilityConsumer : Consumer<Unit> {
        /**
         * After the switch, the camera toggle shows only when the camera faces backward and the
         * device has more than one camera.
         */
        override fun accept(unit: Unit) {
            cameraController().switchCamera()
            if (!cameraController().isFrontFacing() && cameraController().hasMultipleCameras()) {
                toggleCameraView().visibility = View.VISIBLE
            } else {
                toggleCameraView().visibility = View.GONE
            }
        }
    }

}
