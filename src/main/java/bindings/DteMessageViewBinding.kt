package bindings

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding

/** A root and the two views its screen keeps (the symptoms list: Next, then the list); [layoutVariant] tells the layouts apart. */
class DteMessageViewBinding(
    private val rootView: CoordinatorLayout,
    val firstChild: View,
    val secondChild: View,
    @Suppress("unused") private val layoutVariant: Int,
) : ViewBinding {
    override fun getRoot(): CoordinatorLayout = rootView
}
