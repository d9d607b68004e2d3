package loadingbinding

import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

/** Binding of the loading layout included in a screen (`@id/loadingLayout`). */
class LoadingLayoutBinding(private val rootView: LinearLayout) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
