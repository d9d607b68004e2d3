package vitals

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import model.VitalsChartData
import model.VitalsDetail
import model.VitalsInfoCardData

/** The vitals details screen: the readings' pages, the latest reading's card, the week's chart and the week it starts. */
data class VitalsDetailsState(
    val pager: Flow<PagingData<VitalsDetail>>? = null,
    val infoCardData: VitalsInfoCardData? = null,
    val vitalsChartData: VitalsChartData? = null,
    val selectedDate: String? = null,
    val isError: Boolean = false,
)

sealed interface VitalsDetailsAction {
    data object RefreshAction : VitalsDetailsAction
    data object DismissErrorAction : VitalsDetailsAction
    data object PreviousWeekAction : VitalsDetailsAction
    data object NextWeekAction : VitalsDetailsAction
}
