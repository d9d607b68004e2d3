package visitdetail

import android.content.Context
import com.ralbevio.data.careteam.domain.model.CareTeamParticipant
import cp.VisitDetailAction
import kj.NextStep
import kj.VisitDetail

/**
 * A visit's detail screen: the visit once loaded, whether its visit button shows, whether it is
 * loading, the member's next steps, and who to contact (the care team member, the support number and
 * message).
 */
data class VisitDetailState(
    val visit: VisitDetail?,
    val showVisitAction: Boolean,
    val isLoading: Boolean,
    val nextSteps: List<NextStep>,
    val careTeamParticipant: CareTeamParticipant?,
    val phoneNumber: String?,
    val supportMessage: String?,
)

sealed interface VisitDetailIntent : VisitDetailAction {
    /** The screen is shown: load its contact details. */
    data class Load(val context: Context) : VisitDetailIntent
}
