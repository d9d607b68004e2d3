/*
 * Holds each view of the sponsor selection page as a field, so the page can set text, visibility
 * and listeners directly. The alternate and skip section buttons are separate fields. The "or"
 * label, its two divider views and their Group are also separate fields.
 */
package pagebinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import com.ralbevio.core.designsystem.component.Button

/** The views of R.layout.fragment_sponsor_selection_page that SponsorSelectionPageFragment writes to. */
class SponsorSelectionPageBinding(
    private val rootView: ConstraintLayout,
    val alternateSectionButton: Button,
    val alternateSectionHeader: TextView,
    val endDividerOr: View,
    val labelOr: TextView,
    val orDividerGroup: Group,
    val screenDescription: TextView,
    val screenTitle: TextView,
    val skipSectionButton: Button,
    val sponsorSearch: AppCompatEditText,
    val sponsorSelectionScreenImageView: ImageView,
    val startDividerOr: View,
) : ViewBinding {
    /**
     * This returns the root ConstraintLayout that was passed in, never one of the child views.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
