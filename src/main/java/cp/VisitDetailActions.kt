package cp

import android.content.Context
import com.ralbevio.data.shared.ScreenFlowControl
import kj.CostEstimate
import kj.VisitDetail

/** What the visit detail screen asks of its view model. */
interface VisitDetailAction

/** Reload the care team. */
data object ReloadAction : VisitDetailAction

/** Reload the visit. */
data object RefreshAction : VisitDetailAction

/** Share the care team's phone number with the screen. */
data object ShareAction : VisitDetailAction

data class ScreenFlowAction(val screenFlowControl: ScreenFlowControl) : VisitDetailAction

data class LoadCostEstimateAction(val costEstimate: CostEstimate) : VisitDetailAction

data class ShowCalendarAction(val context: Context) : VisitDetailAction

data object AddToCalendarAction : VisitDetailAction

/** What the visit detail screen is asked to do: show the cancel sheet for [visit]. */
data class ShowCancelVisitSheet(val visit: VisitDetail)

/** ... open the member's conversation with the care team. */
data object OpenConversation

/** ... open the member's documents. */
data object OpenDocuments
