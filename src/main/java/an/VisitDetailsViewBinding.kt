package an

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * A screen's root and the five views it keeps (the concierge referrals landing: begin button,
 * header image, notice, time-to-complete text, toolbar); [layoutVariant] tells the layouts apart.
 */
class VisitDetailsViewBinding(
    private val rootView: ConstraintLayout,
    val beginButton: View,
    val headerImage: View,
    val notice: View,
    val timeToCompleteText: View,
    val toolBar: View,
    @Suppress("unused") private val layoutVariant: Int,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
