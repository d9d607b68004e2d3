/*
 * Holds the state of the full prescription history and the three adapters that build its list: a
 * header row with one title, the paged prescription rows, and a footer tied to the paging adapter.
 * Tapping a row puts the prescription's details, keyed by its id, in place of the hosting fragment
 * and pushes that change onto the back stack.
 */
package prescriptionhistory

import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import com.ralbevio.feature.postvisit.prescriptions.presentation.details.PrescriptionDetailsFragment
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralbevio.feature.postvisit.prescriptions.presentation.fullhistory.PrescriptionsFullHistoryViewModel
import com.solrador.android.patient.R
import dagger.assisted.AssistedFactory
import labdata.LabLoadStateFooterAdapter
import labdata.LabSummaryAdapter
import summary.PrescriptionSummary
import viewmodel.AssistedViewModelFactory

/** The full prescriptions history: how many are listed and the pages to show. */
data class PrescriptionsFullHistoryState(val count: Int, val pagingData: PagingData<PrescriptionSummary>?)

/** The member picked the prescription [prescriptionSelected] (for analytics). */
data class PrescriptionsFullHistoryAction(val prescriptionSelected: String)

@AssistedFactory
interface FullHistoryViewModelFactory :
    AssistedViewModelFactory<PrescriptionsFullHistoryState, PrescriptionsFullHistoryViewModel>

/** The prescriptions: the medication, then its dosage and the day it was prescribed. */
class PrescriptionsPagingAdapter(private val fragment: Fragment) :
    LabSummaryAdapter<PrescriptionSummary>({ it.id }, "Click Prescription", {}) {
    // A prescription with no medication name gets an empty title instead of null.
    override fun title(item: PrescriptionSummary) = item.medicationName.orEmpty()

    // Missing parts are dropped before the join, so the separator appears only when both are set.
    // A dosage of "10 mg" alone gives "10 mg", and with both null the subtitle is empty.
    override fun subtitle(item: PrescriptionSummary) = listOfNotNull(item.dosage, item.prescribedAt).joinToString(" · ")

    /** A prescription's row opens its details in the list's place. */
    override fun open(view: View, item: PrescriptionSummary) {
        // The transaction replaces the container whose id is the list fragment's own id. The
        // details screen therefore takes the list's slot, and Back pops the transaction to show
        // the list again.
        fragment.parentFragmentManager.beginTransaction()
            .replace(fragment.id, PrescriptionDetailsFragment::class.java,
                bundleOf(PrescriptionDetailsFragment.SELECTED_PRESCRIPTION_KEY to item.id))
            .addToBackStack(null)
            .commit()
    }
}

class PrescriptionsFooterAdapter(list: PagingDataAdapter<*, *>) : LabLoadStateFooterAdapter(list)

/** The list's heading row. */
class PrescriptionsHeaderAdapter(private val fragment: Fragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * There is always exactly one heading row, whatever the paging state is.
     */
    override fun getItemCount() = 1

    /**
     * The heading reuses the lab summary row layout. Only its title view is filled in, and its
     * other views stay as inflated.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_lab_summary_row, parent, false),
    ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.lab_summary_title).text =
            fragment.getString(R.string.prescriptions_full_history_title)
    }
}
