/*
 * Holds the benefits overview page's views, passed in already found. Nothing here inflates or
 * searches, and getRoot hands back the ConstraintLayout that was given.
 */
package bindings

import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralbevio.core.designsystem.component.AnatomyBadge

/** The views of R.layout.fragment_benefits_overview_page that BenefitsOverviewPageFragment writes to. */
class FragmentBenefitsOverviewPageBinding(
    private val rootView: ConstraintLayout,
    val benefitsRecyclerView: RecyclerView,
    val buttonsContainer: LinearLayout,
    val carouselLabel: TextView,
    val screenHeader: TextView,
    val screenSubHeader: TextView,
    val topServicesBadge: AnatomyBadge,
    val verifiedText: TextView,
) : ViewBinding {
    /**
     * Typed as ConstraintLayout so callers need no cast.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
