/*
 * Holds the confirmation page's yes and no buttons, content column and title as typed references.
 * It has no inflate or bind, so whoever builds it must find every view and pass it in.
 */
package databinding

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.ralbevio.core.designsystem.component.Button

/** The views of fragment_chief_concern_confirmation_page that its fragment keeps. */
class ChiefConcernConfirmationPageBinding(
    private val rootView: ConstraintLayout,
    val btnNo: Button,
    val btnYes: Button,
    val layoutChiefContent: LinearLayout,
    val txtTitle: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
