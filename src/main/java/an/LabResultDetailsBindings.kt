package an

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.divider.MaterialDivider
import com.google.android.material.imageview.ShapeableImageView
import com.ralbevio.core.feature.presentation.CardErrorView
import z9.LoadingLayoutBinding

/** A lab result's card (in R.layout.fragment_lab_results_details): its date, the provider's note, its links. */
class LabResultCardBinding(
    private val rootView: LinearLayout,
    val labResultDateHeader: TextView,
    val labResultDoctorNote: TextView,
    val labResultHeaderLinkDivider: MaterialDivider,
    val labResultLinksLL: LinearLayout,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}

/**
 * A header and its content ([layoutVariant] tells the layouts apart): the lab result's provider (its text and
 * picture), or the lab order's tests (their heading and list).
 */
class DteMessageViewBinding(
    private val rootView: ViewGroup,
    private val first: View,
    private val second: View,
    @Suppress("unused") private val layoutVariant: Int,
) : ViewBinding {
    val labResultProviderHeaderBody: TextView get() = first as TextView
    val labResultProviderHeaderImage: ShapeableImageView get() = second as ShapeableImageView
    val labOrdersTestsHeader: TextView get() = first as TextView
    val labOrdersTestsLL: LinearLayout get() = second as LinearLayout

    override fun getRoot(): ViewGroup = rootView
}

/** The views of R.layout.fragment_lab_results_details. */
class LabResultDetailsBinding(
    private val rootView: ConstraintLayout,
    val labResultCard: LabResultCardBinding,
    val labResultDetailsProviderHeader: DteMessageViewBinding,
    val labResultDetailsScrollView: ScrollView,
    val labResultTestsBody: TextView,
    val labResultTestsTitle: TextView,
    val labResultsErrorCard: CardErrorView,
    val loadingLayout: LoadingLayoutBinding,
    @Suppress("unused") private val layoutVariant: Int,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
