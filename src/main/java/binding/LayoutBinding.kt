package binding

import android.view.View
import androidx.viewbinding.ViewBinding

/** Two views of a merged layout (R.layout.appointment_button: the label, then the sub text). */
class LayoutBinding(private val rootView: View, val firstView: View, val secondView: View) : ViewBinding {
    override fun getRoot(): View = rootView
}
