package resend

import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.ralbevio.core.designsystem.component.Button

/** What the resend sheet's owner does with the failed message (retry or delete it). */
fun interface ResendActionCallback {
    operator fun invoke()
}

/** Binding of `layout/resend_message_dialog`. */
class ResendMessageDialogBinding(
    private val rootView: LinearLayout,
    val cancelButton: Button,
    val deleteButton: Button,
    val retryButton: Button,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
