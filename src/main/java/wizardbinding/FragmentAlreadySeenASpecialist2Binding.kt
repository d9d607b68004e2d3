/*
 * Holds the views of the already-seen-a-specialist page: the header texts, banner, checkbox list,
 * specialist name and type fields with the type field's error icon and text, the why text area,
 * the progress bar and the next button. It only stores the views it is given; nothing in it
 * inflates the layout or looks views up, so whoever constructs it must supply every one.
 */
package wizardbinding

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralbevio.core.designsystem.component.Button
import com.ralbevio.core.designsystem.component.TextArea
import com.ralbevio.core.designsystem.component.TextField
import com.ralbevio.core.designsystem.legacy.component.Banner
import com.ralbevio.core.designsystem.legacy.component.TokenAutoCompleteTextField

/** The views of fragment_already_seen_a_specialist2. */
class FragmentAlreadySeenASpecialist2Binding(
    private val rootView: ScrollView,
    val banner: Banner,
    val btnNext: Button,
    val checkBoxList: RecyclerView,
    val pageHeader: TextView,
    val pageSubheader: TextView,
    val progress: ProgressBar,
    val specialistNameTextField: TextField,
    val specialistTypeLabel: TextView,
    val specialistTypeTokenField: TokenAutoCompleteTextField,
    val tokenFieldErrorIcon: ImageView,
    val tokenFieldErrorText: TextView,
    val whyTextArea: TextArea,
) : ViewBinding {
    /**
     * Returns the ScrollView passed in, typed as ScrollView rather than View.
     */
    override fun getRoot(): ScrollView = rootView
}
