/*
 * Holds the soft-close sponsor dialog's views, which the caller has already found. Nothing here
 * inflates or looks views up, so each field is exactly the view passed in.
 */
package binding

import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.imageview.ShapeableImageView
import com.ralbevio.core.designsystem.component.Button

/** The views of R.layout.dialog_fragment_sponsor_soft_close that SponsorSelectionSoftCloseDialogFragment writes to. */
class DialogFragmentSponsorSoftCloseBinding(
    private val rootView: ScrollView,
    val primaryButton: Button,
    val screenDescription: TextView,
    val screenTitle: TextView,
    val secondaryButton: Button,
    val titleImage: ShapeableImageView,
) : ViewBinding {
    /**
     * Narrows the root to the ScrollView that was given.
     */
    override fun getRoot(): ScrollView = rootView
}
