package labdata

import labordersdata.LabOrdersRepository
import javax.inject.Inject

/** The member's lab results, page after page. */
class LabResultSummaryPager @Inject constructor(repository: LabOrdersRepository) :
    CursorPager<LabResultSummary>(repository::results) {
    fun setOnResultsLoadedListener(listener: (List<LabResultSummary>) -> Unit) = setListener(listener)
}
