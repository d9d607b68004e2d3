package confirmation

import model.MessageItem
import model.VisitData

/** The scheduled-visit confirmation modal: the visit, and the conversation message (and account) it came from. */
data class ConfirmationState(
    val visitData: VisitData?,
    val accountId: String?,
    val messageId: String,
    val conversationId: String?,
)

sealed interface ConfirmationAction

/** The modal was shown. */
data object ViewModalAction : ConfirmationAction

/** The member chose to close the modal and finish the intake later. */
data object CompleteIntakeAction : ConfirmationAction

/** The member chose the message's item (its link leads to the visit's intake). */
data class ViewAppointmentAction(val messageItem: MessageItem) : ConfirmationAction

sealed interface ConfirmationEffect {
    data object Dismiss : ConfirmationEffect
    data class OpenDeeplink(val messageItem: MessageItem) : ConfirmationEffect
}
