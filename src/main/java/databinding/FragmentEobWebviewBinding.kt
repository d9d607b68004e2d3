/*
 * Inflates the EOB web view layout and binds its WebView and its loading indicator.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.solrador.android.patient.R

/** The views of R.layout.fragment_eob_webview: the page and the spinner shown until it has loaded. */
class FragmentEobWebviewBinding(
    private val rootView: FrameLayout,
    val urlWebView: WebView,
    val labResultUrlLoading: View,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentEobWebviewBinding {
            // Inflates unattached and adds to the parent by hand, only when asked and only when a
            // parent is present.
            val root = inflater.inflate(R.layout.fragment_eob_webview, parent, false)
            if (attachToParent) parent?.addView(root)
            // The loading indicator is kept as a plain View, so without a cast callers can use
            // only View methods such as visibility. The cast throws if the top view is not a
            // FrameLayout.
            return FragmentEobWebviewBinding(root as FrameLayout, root.findViewById(R.id.urlWebView), root.findViewById(R.id.labResultUrlLoading))
        }
    }
}
