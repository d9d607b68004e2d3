package ll

import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ralbevio.core.designsystem.component.Button

/** The views of conversation_error_dialog: its texts and up to three buttons. */
class ConversationErrorBinding(
    private val rootView: ScrollView,
    val description: TextView,
    val primaryButton: Button,
    val secondaryButton: Button,
    val tertiaryButton: Button,
    val title: TextView,
) : ViewBinding {
    override fun getRoot(): ScrollView = rootView
}
