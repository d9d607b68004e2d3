/*
 * Hand-written view bindings for the appointment confirmation page and its cards. inflate builds
 * the page's ScrollView from the layout, looks up each card's LinearLayout and then the list or
 * text inside that card, and wraps them in RowsCardBinding or TextCardBinding. Both row-card
 * accessors, named after visit details and cost breakdown, return the same list, so either name
 * works on either card.
 */
package wizardbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.solrador.android.patient.R

/** A card of the page whose rows are a list. */
class RowsCardBinding(private val rootView: LinearLayout, val list: RecyclerView) : ViewBinding {
    /**
     * Both names return list, which is whatever child id inflate looked up for this card.
     */
    val itemCardVisitDetailsContent: RecyclerView get() = list
    val itemCardCostBreakdownRecyclerView: RecyclerView get() = list

    /**
     * Returns the LinearLayout passed in, typed as LinearLayout rather than View.
     */
    override fun getRoot(): LinearLayout = rootView
}

/** A card of the page holding a text. */
class TextCardBinding(private val rootView: LinearLayout, val text: TextView) : ViewBinding {
    /**
     * Returns the card's LinearLayout as passed in; the text view is a child found inside it.
     */
    override fun getRoot(): LinearLayout = rootView
}

/** The views of fragment_appointment_confirmation_page. */
class AppointmentConfirmationPageBinding(
    private val rootView: ScrollView,
    val fragmentAppointmentConfirmationPageHeader: TextView,
    val fragmentAppointmentConfirmationPageVisitDetailsCard: RowsCardBinding,
    val fragmentAppointmentConfirmationPageCostBreakdownCard: RowsCardBinding,
    val fragmentAppointmentConfirmationPageCoverageDetailsCard: TextCardBinding,
    val fragmentAppointmentConfirmationPaymentDetails: TextCardBinding,
    val fragmentAppointmentConfirmationPageButton: Button,
) : ViewBinding {
    /**
     * The root is the ScrollView inflate cast from the layout.
     */
    override fun getRoot(): ScrollView = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AppointmentConfirmationPageBinding {
            // Inflating unattached makes inflate return the layout's own root, so the cast to
            // ScrollView holds; with attachToRoot true it would return parent instead.
            val root = inflater.inflate(R.layout.fragment_appointment_confirmation_page, parent, false) as ScrollView
            // Attaching is done by hand after the cast; with a null parent the flag has no effect.
            if (attachToParent) parent?.addView(root)
            // Each child id is looked up inside its card, so the same id may appear in several
            // cards. Every card and child id must be in the layout: findViewById gives null for a
            // missing one, and passing it on as a non-null view throws a NullPointerException.
            fun rows(card: Int, list: Int) = root.findViewById<LinearLayout>(card).let { RowsCardBinding(it, it.findViewById(list)) }
            fun text(card: Int, text: Int) = root.findViewById<LinearLayout>(card).let { TextCardBinding(it, it.findViewById(text)) }
            return AppointmentConfirmationPageBinding(
                root,
                root.findViewById(R.id.fragmentAppointmentConfirmationPageHeader),
                rows(R.id.fragmentAppointmentConfirmationPageVisitDetailsCard, R.id.itemCardVisitDetailsContent),
                rows(R.id.fragmentAppointmentConfirmationPageCostBreakdownCard, R.id.itemCardCostBreakdownRecyclerView),
                text(R.id.fragmentAppointmentConfirmationPageCoverageDetailsCard, R.id.appointmentConfirmationCoverageText),
                text(R.id.fragmentAppointmentConfirmationPaymentDetails, R.id.appointmentConfirmationPaymentText),
                root.findViewById(R.id.fragmentAppointmentConfirmationPageButton),
            )
        }
    }
}
