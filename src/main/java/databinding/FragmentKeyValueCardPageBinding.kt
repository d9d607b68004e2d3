/*
 * Inflates the key/value card page and exposes its title, its description, the RecyclerView that
 * lists the cards, and the page's button.
 */
package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.solrador.android.patient.R

/** The views of fragment_key_value_card_page: title, description, the cards and the button. */
class FragmentKeyValueCardPageBinding(
    private val rootView: LinearLayout,
    val keyValueCardPageTitle: TextView,
    val keyValueCardPageDescription: TextView,
    val keyValueCardRecyclerView: RecyclerView,
    val keyValueCardPageButton: MaterialButton,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentKeyValueCardPageBinding {
            // Casting right after inflating means a root of another type fails here, before any
            // child lookup. Inflating unattached and adding afterwards keeps the parent's layout
            // params while letting a null parent skip attachment.
            val root = inflater.inflate(R.layout.fragment_key_value_card_page, parent, false) as LinearLayout
            if (attachToParent) parent?.addView(root)
            return FragmentKeyValueCardPageBinding(
                root, root.findViewById(R.id.keyValueCardPageTitle), root.findViewById(R.id.keyValueCardPageDescription),
                root.findViewById(R.id.keyValueCardRecyclerView), root.findViewById(R.id.keyValueCardPageButton),
            )
        }
    }
}
