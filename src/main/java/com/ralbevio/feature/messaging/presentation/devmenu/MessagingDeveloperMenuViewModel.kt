/*
 * Keeps the developer menu's state and turns its actions into state changes and one-off effects.
 * Two coroutines started in init copy the chat client's connection state and the participant list
 * into state. Participants and the selected member are also held in private fields, which
 * processImpl reads to build the sheet's items, pick the member for a new conversation and resolve
 * a chosen id. Navigation and sheet requests leave through a shared flow that the fragment
 * collects.
 */
package com.ralbevio.feature.messaging.presentation.devmenu

import androidx.lifecycle.viewModelScope
import com.ralbevio.core.feature.bottomsheet.participant.ParticipantItem
import com.ralbevio.data.messaging.domain.model.Member
import devmenu.MessagingDeveloperMenuAction
import devmenu.MessagingDeveloperMenuEffect
import devmenu.MessagingDeveloperMenuState
import dispatchers.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import devmenu.MessagingDeveloperMenuFactory
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import chat.ChatClientConnectionStateManager
import chat.ConversationManager
import chat.State
import base.BaseViewModel

/**
 * The first participant is selected when they load; another reaches this class as a
 * SelectParticipant action, after the participant sheet reports a choice.
 */
@HiltViewModel(assistedFactory = MessagingDeveloperMenuFactory::class)
class MessagingDeveloperMenuViewModel @AssistedInject constructor(
    @Assisted initialState: MessagingDeveloperMenuState,
    private val chatClientConnectionStateManager: ChatClientConnectionStateManager,
    private val conversationManager: ConversationManager,
    dispatcherProvider: DispatcherProvider,
) : BaseViewModel<MessagingDeveloperMenuState, MessagingDeveloperMenuAction>(
    initialState = initialState,
) {

    /**
     * Kotlin runs this block before the property initializers declared below it, so the fields are
     * only touched inside the launched coroutines.
     */
    init {
        viewModelScope.launch(dispatcherProvider.default) {
            // collectLatest drops work for an older value when a newer one arrives; only
            // connectionState.name is stored for display.
            chatClientConnectionStateManager
                .observeConnectionStateType()
                .collectLatest { connectionState ->
                    setState { copy(connectionState = connectionState.name) }
                }
        }

        viewModelScope.launch(dispatcherProvider.default) {
            // Only State.Data emissions change anything; other State values leave the list and
            // selection as they were. Each new Data list resets the selection to its first member,
            // replacing an earlier pick, and an empty list gives null.
            conversationManager.allParticipants.collectLatest { state ->
                // The main dispatcher runs this after construction, once participants below is
                // set, and keeps every read and write of participants on the main thread.
                if (state is State.Data) withContext(dispatcherProvider.main) {
                    participants = state.data
                    // The field and the state are set together because processImpl reads the
                    // field, not the state.
                    selectedMember = participants.firstOrNull()
                    setState {
                        copy(selectedMember = participants.firstOrNull())
                    }
                }
            }
        }
    }

    /**
     * With no replay or buffer, emit suspends until current subscribers take the effect, and an
     * effect emitted with no subscriber is lost.
     */
    private val _uiEffectFlow = MutableSharedFlow<MessagingDeveloperMenuEffect>()

    val uiEffectFlow = _uiEffectFlow.asSharedFlow()

    private var participants: List<Member> = emptyList()
    private var selectedMember: Member? = null

    /**
     * An id not in participants returns early and keeps the previous selection; with members a and
     * b, the id c changes nothing.
     */
    fun selectParticipant(id: String) {
        val member = participants.firstOrNull { it.id == id } ?: return
        selectedMember = member

        setState {
            copy(selectedMember = member)
        }
    }

    override fun processImpl(action: MessagingDeveloperMenuAction) {
        when (action) {
            is MessagingDeveloperMenuAction.NavigateConversationClick -> {
                // The id is passed through as typed, so an empty string is emitted as is.
                val conversationId = action.id
                viewModelScope.launch {
                    _uiEffectFlow.emit(MessagingDeveloperMenuEffect.NavigateToConversation(conversationId))
                }
            }

            is MessagingDeveloperMenuAction.CreateConversationClick -> {
                // selectedMember is the first participant once they load, or the one picked from
                // the sheet; with no participants this does nothing.
                val memberSelected = selectedMember ?: return
                viewModelScope.launch {
                    // createConversation suspends in viewModelScope; if it throws, no navigation
                    // effect is emitted.
                    val conversationId = conversationManager.createConversation(memberSelected)
                    _uiEffectFlow.emit(MessagingDeveloperMenuEffect.NavigateToConversation(conversationId))
                }
            }

            is MessagingDeveloperMenuAction.SelectParticipant -> {
                selectParticipant(action.id)
            }

            // Items keep the order of participants, each carrying the member's title and id.
            MessagingDeveloperMenuAction.MemberSelectionClick -> {
                val participantsViewData =
                    participants.map { member ->
                        ParticipantItem(
                            title = member.title,
                            id = member.id,
                        )
                    }

                // Null when there are no participants or the selected one is no longer among them.
                val selectedParticipant = participantsViewData.firstOrNull { it.id == selectedMember?.id }

                // selectedId holds the whole matching item, or null, not a bare id.
                viewModelScope.launch {
                    _uiEffectFlow.emit(
                        MessagingDeveloperMenuEffect.OnMemberSelectionResult(
                            members = participantsViewData,
                            selectedId = selectedParticipant,
                        ),
                    )
                }
            }
        }
    }
}
