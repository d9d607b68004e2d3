package an

import android.widget.ScrollView
import androidx.viewbinding.ViewBinding
import com.ralbevio.core.designsystem.component.Button
import com.ralbevio.feature.videocall.presentation.video.VideoVisitView

/** Binding of fragment_permissions_check (the fragment looks its views up): the continue button and the camera preview. */
internal class FragmentPermissionsCheckBinding(private val rootView: ScrollView, val btnContinue: Button, val video: VideoVisitView) : ViewBinding {
    override fun getRoot(): ScrollView = rootView
}
