/*
 * The dropdown binding holds the input layout, the menu field, and the help and title texts. Its
 * root is the dropdown view that the layout is merged into.
 */
package an

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputLayout

/** The design-system Dropdown's views (R.layout.dropdown, merged into the dropdown itself). */
class DropdownBinding(
    private val rootView: View,
    val layout: TextInputLayout,
    val dropdownMenu: AutoCompleteTextView,
    val textHelp: TextView,
    val textTitle: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
