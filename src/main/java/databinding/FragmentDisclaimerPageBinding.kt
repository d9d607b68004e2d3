/*
 * Binds a disclaimer page view that is already inflated. There is no inflate here, so the fragment
 * inflates the layout and then passes its root to bind.
 */
package databinding

import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ralbevio.core.designsystem.component.Button
import com.solrador.android.patient.R

/** The views of fragment_disclaimer_page: title, the disclaimer's text and the button that accepts it. */
class FragmentDisclaimerPageBinding(
    private val rootView: ScrollView,
    val txtDisclaimerTitle: TextView,
    val txtDisclaimerBody: TextView,
    val btnAccept: Button,
) : ViewBinding {
    override fun getRoot(): ScrollView = rootView

    companion object {
        /**
         * The view must be the ScrollView itself, not one of its children, or the cast throws. The
         * title, body and accept button are then found by id beneath it.
         */
        fun bind(view: View) = FragmentDisclaimerPageBinding(
            view as ScrollView, view.findViewById(R.id.txtDisclaimerTitle), view.findViewById(R.id.txtDisclaimerBody), view.findViewById(R.id.btnAccept),
        )
    }
}
