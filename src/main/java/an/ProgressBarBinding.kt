package an

import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.android.material.progressindicator.LinearProgressIndicator

/** The design-system ProgressBar's views (R.layout.progress_bar, merged into the bar itself). */
class ProgressBarBinding(private val rootView: View, val indicator: LinearProgressIndicator) : ViewBinding {
    override fun getRoot(): View = rootView
}
