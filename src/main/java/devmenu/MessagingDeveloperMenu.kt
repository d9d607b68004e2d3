package devmenu

import com.ralbevio.core.feature.bottomsheet.participant.ParticipantItem
import com.ralbevio.data.messaging.domain.model.Member
import com.ralbevio.feature.messaging.presentation.devmenu.MessagingDeveloperMenuViewModel
import dagger.assisted.AssistedFactory
import viewmodel.AssistedViewModelFactory

/** The messaging developer menu: the member's chat id, the chat connection's state and the member picked to write to. */
data class MessagingDeveloperMenuState(
    val sendbirdId: String? = null,
    val connectionState: String? = null,
    val selectedMember: Member? = null,
)

sealed interface MessagingDeveloperMenuAction {
    /** Open the conversation with the typed [id]. */
    data class NavigateConversationClick(val id: String) : MessagingDeveloperMenuAction

    /** Start a conversation with the picked member. */
    data object CreateConversationClick : MessagingDeveloperMenuAction

    /** The participant sheet reported the member [id]. */
    data class SelectParticipant(val id: String) : MessagingDeveloperMenuAction

    /** The member row: pick a member. */
    data object MemberSelectionClick : MessagingDeveloperMenuAction
}

sealed interface MessagingDeveloperMenuEffect {
    /** Show the participant sheet with [members], [selectedId] marked. */
    data class OnMemberSelectionResult(val members: List<ParticipantItem>, val selectedId: ParticipantItem?) :
        MessagingDeveloperMenuEffect

    data class NavigateToConversation(val conversationId: String) : MessagingDeveloperMenuEffect
}

@AssistedFactory
interface MessagingDeveloperMenuFactory :
    AssistedViewModelFactory<MessagingDeveloperMenuState, MessagingDeveloperMenuViewModel>
