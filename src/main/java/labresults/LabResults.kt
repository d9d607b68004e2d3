package labresults

import androidx.paging.PagingData
import labdata.LabResultSummary

/** The lab results screen: the pages to show and the results loaded so far. */
data class LabResultsState(
    val pagingData: PagingData<LabResultSummary> = PagingData.empty(),
    val results: List<LabResultSummary> = emptyList(),
)

sealed interface LabResultsAction {
    /** The member took [actionTaken] on a row (for analytics). */
    data class TrackActionTaken(val actionTaken: String) : LabResultsAction
}
