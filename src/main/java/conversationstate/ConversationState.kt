package conversationstate

import com.ralbevio.data.messaging.domain.model.Message
import loadstatus.LoadStatus
import messagetype.MessageType
import messagetype.SendMode

/** A conversation as its screen shows it. */
data class ConversationState(
    val conversationId: String,
    val loadStatus: LoadStatus,
    val isSending: Boolean,
    val isSendError: Boolean,
    val isTimeoutError: Boolean,
    val messageType: MessageType,
    val sendMode: SendMode,
    val showDebugMenu: Boolean,
    /** The messages, the oldest first; null before the first read. */
    val messages: List<Message>?,
    /** The text of the message that could not be sent, offered again. */
    val failedMessage: String?,
    val isConnected: Boolean,
    val isCareTeamAvailable: Boolean,
    val showAttachButton: Boolean,
    val showExitButton: Boolean,
    val hasNewMessages: Boolean,
    val showFeedback: Boolean,
    val isChatBot: Boolean,
    val hasEnded: Boolean,
    val isTyping: Boolean,
    val availabilityText: String?,
    val supportPhoneNumber: String?,
    val isRetrying: Boolean,
    val hasDraft: Boolean,
)

/** What the member does on the conversation screen. */
sealed interface ConversationAction
data object LoadAction : ConversationAction
data object ResumeAction : ConversationAction
data object DebugAction : ConversationAction
data class SendMessageAction(val text: String) : ConversationAction

/** What the screen does once: show the error dialog, offer a failed message again, dial support. */
sealed interface ConversationEffect {
    data object ShowError : ConversationEffect
    data class ShowResend(val text: String) : ConversationEffect
    data class CallSupport(val phoneNumber: String) : ConversationEffect
}
