package visitslisting

import com.ralbevio.core.designsystem.compose.molecule.moleculesheets.Participant
import kj.NextStep
import kj.VisitSummary
import mvi.ScreenStatus

/**
 * The visits listing: the members whose visits the signed-in [user] may see, the one selected, and
 * that member's visits.
 */
data class VisitsListingState(
    val status: ScreenStatus,
    val relatedMembers: List<Participant>,
    val upcomingVisits: List<VisitSummary>,
    val pastVisits: List<VisitSummary>,
    val nextSteps: List<NextStep>,
    val selectedParticipant: Participant?,
    val isRefreshing: Boolean,
    val user: String,
    val isParticipantSheetVisible: Boolean,
)

sealed interface VisitsListingAction {
    /** The member picked [participant] in the member sheet. */
    data class SelectParticipant(val participant: Participant) : VisitsListingAction

    /** Reload [participant]'s visits, as seen by [user]. */
    data class Refresh(val participant: Participant, val user: String) : VisitsListingAction

    data object Load : VisitsListingAction

    data object Retry : VisitsListingAction
}
