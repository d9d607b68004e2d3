/*
 * The lab result web view binding holds the web view that shows the report and the progress bar
 * shown while it loads. It is built by inflating the layout and looking up both views by id.
 */
package an

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import com.solrador.android.patient.R

/** The views of R.layout.fragment_lab_result_webview: the report and its loading spinner. */
class LabResultWebViewBinding(
    private val rootView: FrameLayout,
    val webView: WebView,
    val loading: ProgressBar,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): LabResultWebViewBinding {
            // The layout is inflated with attachToRoot false, so the caller decides where the root
            // goes.
            val root = inflater.inflate(R.layout.fragment_lab_result_webview, parent, false) as FrameLayout
            // The spinner's id is labResultUrlLoading even though its field is named loading.
            return LabResultWebViewBinding(root, root.findViewById(R.id.webView), root.findViewById(R.id.labResultUrlLoading))
        }
    }
}
