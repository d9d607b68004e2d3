/*
 * Shows open lab orders as rows of a shared lab summary list and adds a paging footer under that
 * list. The row adapter supplies only each row's title, subtitle and the navigation that opens an
 * order. Everything else comes from LabSummaryAdapter, including the analytics callback passed in.
 */
package openordersadapter

import android.view.View
import androidx.navigation.findNavController
import androidx.paging.PagingDataAdapter
import com.ralbevio.feature.postvisit.laborders.presentation.main.LabOrdersActivity
import labdata.LabLoadStateFooterAdapter
import labdata.LabOrderSummary
import labdata.LabSummaryAdapter

/** The open lab orders: the test's name, then the lab and the day it was ordered. */
class OpenOrdersAdapter(onActionTaken: (String) -> Unit) :
    LabSummaryAdapter<LabOrderSummary>({ it.id }, "Click Lab Order", onActionTaken) {
    override fun title(item: LabOrderSummary) = item.name

    // Null parts are dropped before joining, so a missing lab name leaves only the ordered-at
    // value with no separator, and two nulls give an empty subtitle.
    override fun subtitle(item: LabOrderSummary) = listOfNotNull(item.labName, item.orderedAt).joinToString(" · ")

    // The route is ORDER_DETAILS, a slash, then the order id, resolved by the NavController found
    // from the tapped view.
    override fun open(view: View, item: LabOrderSummary) =
        view.findNavController().navigate("${LabOrdersActivity.ORDER_DETAILS}/${item.id}")
}

/**
 * Takes the paged list adapter it sits under and adds nothing of its own.
 */
class OpenOrdersFooterAdapter(list: PagingDataAdapter<*, *>) : LabLoadStateFooterAdapter(list)
