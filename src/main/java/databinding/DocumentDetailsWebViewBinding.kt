/*
 * Inflates the document details page and binds the WebView that shows the document together with
 * its progress spinner.
 */
package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import com.solrador.android.patient.R

/** The views of R.layout.fragment_document_details_webview: the document and its loading spinner. */
class DocumentDetailsWebViewBinding(
    private val rootView: FrameLayout,
    val webView: WebView,
    val loading: ProgressBar,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DocumentDetailsWebViewBinding {
            val root = inflater.inflate(R.layout.fragment_document_details_webview, parent, false) as FrameLayout
            // The view is added only when attachToParent is true and a parent exists; a null
            // parent skips attaching.
            if (attachToParent) parent?.addView(root)
            // The spinner is looked up by R.id.documentLoading but stored as loading.
            return DocumentDetailsWebViewBinding(root, root.findViewById(R.id.webView), root.findViewById(R.id.documentLoading))
        }
    }
}
