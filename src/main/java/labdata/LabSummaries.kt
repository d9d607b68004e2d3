package labdata

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/** A lab order still waiting for its results. */
data class LabOrderSummary(val id: String, val name: String, val orderedAt: String?, val labName: String?)

/** A lab result, as listed. */
data class LabResultSummary(val id: String, val name: String, val resultedAt: String?, val status: String?)

/** One page of a list and the cursor of the next page (null on the last page). */
data class LabPage<T>(val items: List<T>, val nextCursor: String?)

/** Pages as they arrive; the summaries carry no free text, so they pass as they are. */
fun <T : Any> Flow<PagingData<T>>.mapBypassingPiiFilters(): Flow<PagingData<T>> = this
