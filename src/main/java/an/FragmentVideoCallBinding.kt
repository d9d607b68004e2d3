/*
 * The video call binding holds the root layout, the toggle, flip and disconnect buttons, the
 * session chronometer, the provider's name and zoom area, and the patient and provider video
 * views. The fragment fills it by looking up each view.
 */
package an

import android.widget.Chronometer
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.ralbevio.feature.videocall.presentation.video.VideoVisitView

/** Binding of fragment_video_call (the fragment looks its views up): the call's controls, timer and both videos. */
internal class FragmentVideoCallBinding(
    private val rootView: ConstraintLayout,
    val btnAudioToggle: ImageButton,
    val btnCameraFlip: ImageButton,
    val btnDisconnect: ImageButton,
    val btnTorchToggle: ImageButton,
    val btnVideoToggle: ImageButton,
    val chronSessionTime: Chronometer,
    val contentZoomProvider: LinearLayout,
    val fragmentPatientVideoView: VideoVisitView,
    val fragmentProviderVideoView: VideoVisitView,
    val txtProviderName: TextView,
) : ViewBinding {
    /**
     * The root is the constraint layout that holds every view above.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
