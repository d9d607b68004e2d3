package l8

import android.view.View
import android.widget.AdapterView
import com.ralbevio.core.designsystem.component.Dropdown

/** Hands a picked dropdown item's text and position to [callback]. */
class DropdownItemClickListener(
    private val dropdown: Dropdown,
    private val callback: (selectedItem: String, position: Int) -> Unit,
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        callback(parent.getItemAtPosition(position).toString(), position)
    }
}
