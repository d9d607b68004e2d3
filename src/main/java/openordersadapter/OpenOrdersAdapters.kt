package openordersadapter

import androidx.paging.PagingDataAdapter
import labdata.LabLoadStateFooterAdapter
import labdata.LabOrderSummary
import labdata.LabSummaryAdapter

/** The open lab orders: the test's name, then the lab and the day it was ordered. */
class OpenOrdersAdapter(onActionTaken: (String) -> Unit) :
    LabSummaryAdapter<LabOrderSummary>({ it.id }, "Click Lab Order", onActionTaken) {
    override fun title(item: LabOrderSummary) = item.name

    override fun subtitle(item: LabOrderSummary) = listOfNotNull(item.labName, item.orderedAt).joinToString(" · ")
}

class OpenOrdersFooterAdapter(list: PagingDataAdapter<*, *>) : LabLoadStateFooterAdapter(list)
