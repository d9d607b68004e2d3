package inbox

import com.ralbevio.data.messaging.domain.model.Conversation

/** The inbox: the member's conversations, whether they are loading, why they could not be read. */
data class InboxState(
    val conversations: List<Conversation> = emptyList(),
    val isLoading: Boolean = true,
    val error: String? = null,
)

sealed interface InboxAction {
    /** The inbox is first shown. */
    data object Initialize : InboxAction

    /** The inbox is shown again: read the conversations anew. */
    data object Resume : InboxAction
}
