/*
 * Holds the views of one dialog layout, already looked up, so SponsorSearchDialogFragment can
 * write to them through fields. The constructor takes every view, so whoever builds it must find
 * each view first. Only the root is kept private.
 */
package modalbinding

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.imageview.ShapeableImageView
import com.ralbevio.core.designsystem.component.Button
import com.ralbevio.core.designsystem.component.Card

/** The views of R.layout.dialog_fragment_sponsor_search that SponsorSearchDialogFragment writes to. */
class ConversationModalViewBinding(
    private val rootView: ConstraintLayout,
    val circleImageView: ShapeableImageView,
    val closeView: ImageView,
    val continueButton: Button,
    val sponsorListRecyclerView: RecyclerView,
    val customerSearch: AppCompatEditText,
    val customerSearchDescription: TextView,
    val customerSearchNoResultCard: Card,
    val screenTitle: TextView,
    val subtitle: TextView,
    val title: TextView,
) : ViewBinding {
    /**
     * Fulfils ViewBinding, so code that takes any binding gets the layout's root ConstraintLayout.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
