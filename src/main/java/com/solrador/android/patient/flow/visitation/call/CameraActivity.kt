package com.solrador.android.patient.flow.visitation.call

import android.view.View
import com.solrador.android.patient.R
import k.b.e0.g

class CameraActivity {
    /**
     * Swallows the throwable with no logging or other effect, the same as SilentErrorConsumer.
     */
    object IgnoreErrorConsumer : g<Throwable> {
        override fun accept(e: Throwable) {}
    }

    object SilentErrorConsumer : g<Throwable> {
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
     * Turns video off first, then restarts the preview.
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

    inner class ConfigureCallConsumer : g<Unit> {
        override fun accept(u: Unit) {
            // Only when both dimensions are -1 does the preview use frameSource. A single -1 still
            // goes to startPreviewWithSize.
            if (requestedWidth == -1 && requestedHeight == -1) {
                cameraController().startPreview(frameSource)
            } else {
                cameraController().startPreviewWithSize(requestedWidth, requestedHeight)
            }

        }
    }

    /**
     * The emitted value is ignored and video is always enabled.
     */
    inner class SetVideoEnabledConsumer : g<Boolean> {
        override fun accept(visible: Boolean) {
            setVideoEnabled(true)
        }
    }

    /**
     * The icon reflects the camera state read after the toggle.
     */
    inner class ToggleCameraImageConsumer : g<Unit> {
        override fun accept(unit: Unit) {
            cameraController().toggleCamera()
            if (cameraController().isCameraOn()) {
                toggleCameraView().setImageResource(R.drawable.ic_call_setting_camera_on)
            } else {
                toggleCameraView().setImageResource(R.drawable.ic_call_setting_camera_off)
            }
        }
    }

    /**
     * After switching, the toggle shows only for a non-front-facing camera on a device with
     * several cameras.
     */
    inner class VisibilityConsumer : g<Unit> {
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
