package bindings

import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.ralbevio.core.designsystem.component.Button
import com.ralbevio.feature.videocall.presentation.video.VideoVisitView

/** The views of fragment_video_preview_page: the camera preview with its texts, the access request and the button that goes on. */
internal class ButtonBinding(
    private val rootView: ScrollView,
    val btnContinue: Button,
    val btnRequestAccess: Button,
    val requestContentView: ConstraintLayout,
    val videoDescription: AppCompatTextView,
    val videoTitle: AppCompatTextView,
    val videoView: VideoVisitView,
) : ViewBinding {
    override fun getRoot(): ScrollView = rootView
}
