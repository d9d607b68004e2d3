/*
 * Carries the contact-care card's header, subheader, availability text, headshot, image and
 * contact button for the view that fills them. The constructor only stores what it is given, so
 * all lookups happen in the caller.
 */
package databinding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.imageview.ShapeableImageView
import com.ralbevio.core.designsystem.component.Button

/** The views of R.layout.view_contact_care_card_redesign that ContactCareCardRedesignView binds. */
class ContactCareCardRedesignViewBinding(
    private val rootView: ConstraintLayout,
    val careTeamAvailability: AppCompatTextView,
    val contactCareHeadshot: ShapeableImageView,
    val contactCareImageView: AppCompatImageView,
    val contactCareTeamHeader: AppCompatTextView,
    val contactCareTeamSubHeader: AppCompatTextView,
    val contactUsBtn: Button,
) : ViewBinding {
    /**
     * Typed as ConstraintLayout, so callers need no cast.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
