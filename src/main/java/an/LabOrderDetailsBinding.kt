/*
 * The lab order details binding holds the content scroll view, the error card, the loading layout,
 * the sections, the contact care card, the form, the FAQ list, the map, and the card for items a
 * visit requires.
 */
package an

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import com.ralbevio.core.designsystem.component.Card
import com.ralbevio.core.feature.presentation.CardErrorView
import com.ralbevio.core.feature.presentation.ContactCareCardRedesignView
import z9.LoadingLayoutBinding

/** The views of R.layout.fragment_lab_order_details. */
class LabOrderDetailsBinding(
    private val rootView: ConstraintLayout,
    val cardItemsForVisitRequired: Card,
    val labOrderDetailContent: NestedScrollView,
    val labOrderDetailErrorCard: CardErrorView,
    val labOrderDetailLoading: LoadingLayoutBinding,
    val labOrderDetailSections: LinearLayout,
    val labOrdersContactCareCard: ContactCareCardRedesignView,
    val labOrdersForm: LinearLayout,
    val layoutFaqQuestions: LinearLayout,
    val mapView: View,
) : ViewBinding {
    /**
     * The root is the constraint layout that holds every view above.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
