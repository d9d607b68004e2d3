package invite

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import com.ralbevio.core.designsystem.component.Button

/** The binding of the Me tab's "send invite" row (included layout): its action button and message. */
class NoButtonClickListener(
    private val rootView: LinearLayout,
    @JvmField val sendInviteAction: Button,
    @JvmField val sendInviteMessage: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
