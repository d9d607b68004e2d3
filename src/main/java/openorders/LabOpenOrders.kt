package openorders

import androidx.paging.PagingData
import labdata.LabOrderSummary

/** The open lab orders screen: the pages to show and the orders loaded so far. */
data class LabOpenOrdersState(
    val pagingData: PagingData<LabOrderSummary> = PagingData.empty(),
    val orders: List<LabOrderSummary> = emptyList(),
)

sealed interface LabOpenOrdersAction {
    /** The member took [actionTaken] on a row (for analytics). */
    data class TrackActionTaken(val actionTaken: String) : LabOpenOrdersAction
}
