/*
 * Binds the info page layout by hand: inflate builds the scroll view and finds its title, body and
 * button by id, and the binding then hands out these views.
 */
package infopagebinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ralbevio.core.designsystem.component.Button
import com.solrador.android.patient.R

/** The views of fragment_info_page: title, body and the button that moves on. */
class FragmentInfoPageBinding(
    private val rootView: ScrollView,
    val infoTitle: TextView,
    val infoBody: TextView,
    val infoButton: Button,
) : ViewBinding {
    override fun getRoot(): ScrollView = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentInfoPageBinding {
            // With false, inflate returns the layout's own root, so the cast holds only if that
            // root is a ScrollView; attaching happens next, only on request.
            val root = inflater.inflate(R.layout.fragment_info_page, parent, false) as ScrollView
            if (attachToParent) parent?.addView(root)
            return FragmentInfoPageBinding(root, root.findViewById(R.id.infoTitle), root.findViewById(R.id.infoBody), root.findViewById(R.id.infoButton))
        }
    }
}
