package pagebinding

import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ralbevio.core.designsystem.component.Button
import com.ralbevio.core.designsystem.component.Dropdown

/** The views of fragment_prompt_page that the prompt page keeps; [layoutVariant] tells the layouts apart. */
class ChiefConcernConfirmationPageBinding(
    private val rootView: ScrollView,
    val continueButton: Button,
    val promptOptionsDropdown: Dropdown,
    val screenDescription: TextView,
    val screenHeader: TextView,
    @Suppress("unused") private val layoutVariant: Int,
) : ViewBinding {
    override fun getRoot(): ScrollView = rootView
}
