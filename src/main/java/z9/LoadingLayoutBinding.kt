package z9

import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

/** A screen's loading view (a spinner in a LinearLayout). */
class LoadingLayoutBinding(private val rootView: LinearLayout) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
