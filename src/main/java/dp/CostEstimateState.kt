package dp

import android.content.Context
import kj.CostEstimate

/** A visit's cost estimate: once read, its explanation page's [link], whether it is loading or failed, whether the member closed it. */
data class CostEstimateState(
    val costEstimate: CostEstimate? = null,
    val link: String = "",
    val isLoading: Boolean = true,
    val error: String? = null,
    val isDismissed: Boolean = false,
)

/** What the cost estimate screens ask of their view model. */
interface CostEstimateAction

/** Open the explanation page's [link][CostEstimateState.link]. */
data class OpenLinkAction(val context: Context) : CostEstimateAction

data object DismissAction : CostEstimateAction

sealed interface CostEstimateIntent : CostEstimateAction {
    /** Read the visit's cost estimate. */
    data class Load(val context: Context) : CostEstimateIntent
}
