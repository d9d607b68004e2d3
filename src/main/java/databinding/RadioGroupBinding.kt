package databinding

import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The design-system RadioGroup's views (R.layout.radio_group, merged into the group itself). */
class RadioGroupBinding(
    private val rootView: View,
    val helpIcon: ImageView,
    val radioGroup: RadioGroup,
    val textHelp: TextView,
    val textLabel: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
