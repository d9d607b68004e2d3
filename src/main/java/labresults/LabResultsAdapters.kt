/*
 * Binds lab results into paged rows that open a result's details on tap, supplies the load-state
 * footer, and shows the screen's error view while the first page fails.
 */
package labresults

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.ralbevio.feature.postvisit.laborders.presentation.main.LabOrdersActivity
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingDataAdapter
import com.solrador.android.patient.R
import labdata.LabLoadStateFooterAdapter
import labdata.LabResultSummary
import labdata.LabSummaryAdapter
import labdata.showWhenFirstPageFails

/** The lab results: the test's name, then its status and the day it was resulted. */
class LabResultsAdapter(onActionTaken: (String) -> Unit) :
    LabSummaryAdapter<LabResultSummary>({ it.id }, "Click Lab Result", onActionTaken) {
    override fun title(item: LabResultSummary) = item.name

    // For example, status "Final" with resultedAt null gives "Final". When both are null the
    // result is "", and bind hides the empty subtitle.
    override fun subtitle(item: LabResultSummary) = listOfNotNull(item.status, item.resultedAt).joinToString(" · ")

    // Navigates to RESULT_DETAILS + "/" + id using the NavController found up the row's view tree.
    // findNavController throws IllegalStateException when there is none.
    override fun open(view: View, item: LabResultSummary) =
        view.findNavController().navigate("${LabOrdersActivity.RESULT_DETAILS}/${item.id}")
}

/**
 * Adds nothing to LabLoadStateFooterAdapter. Retry goes to the list adapter passed in.
 */
class LoadStateFooterAdapter(list: PagingDataAdapter<*, *>) : LabLoadStateFooterAdapter(list)

/** Shows the screen's error while the first page of results fails. */
class LoadStateListener(private val fragment: Fragment) : (CombinedLoadStates) -> Unit {
    override fun invoke(states: CombinedLoadStates) {
        // Reads the paging source's refresh state, not the mediator's. The view is null once the
        // fragment's view is gone, and then the update is skipped.
        fragment.view?.findViewById<View>(R.id.lab_list_error)?.showWhenFirstPageFails(states.source.refresh)
    }
}
