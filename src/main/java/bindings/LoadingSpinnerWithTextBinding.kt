package bindings

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The views of R.layout.loading_spinner_with_text that LoadingSpinnerWithText writes to. */
class LoadingSpinnerWithTextBinding(private val rootView: ConstraintLayout, val loadingText: TextView) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
