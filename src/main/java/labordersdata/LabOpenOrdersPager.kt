package labordersdata

import labdata.CursorPager
import labdata.LabOrderSummary
import javax.inject.Inject

/** The member's open lab orders, page after page. */
class LabOpenOrdersPager @Inject constructor(repository: LabOrdersRepository) :
    CursorPager<LabOrderSummary>(repository::openOrders) {
    fun setOnOrdersLoadedListener(listener: (List<LabOrderSummary>) -> Unit) = setListener(listener)
}
