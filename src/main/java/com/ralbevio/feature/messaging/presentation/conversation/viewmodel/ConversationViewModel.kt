package com.ralbevio.feature.messaging.presentation.conversation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import chat.MessageManager
import config.AppConfig
import com.ralbevio.feature.messaging.presentation.main.MessagingActivity
import conversationstate.ConversationAction
import conversationstate.ConversationEffect
import conversationstate.ConversationState
import conversationstate.DebugAction
import conversationstate.LoadAction
import conversationstate.ResumeAction
import conversationstate.SendMessageAction
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loadstatus.LoadStatus
import membersdomain.RelatedMembersUseCase
import messagetype.MessageType
import messagetype.SendMode
import yl.ConversationErrorSource
import yl.LoadConversationError
import yl.SendMessageError

/**
 * One conversation (its id is the screen's [MessagingActivity.EXTRA_CONVERSATION_ID]): its messages from the
 * chat service, read when shown and again on resume; the member's messages sent, a failed one kept to be sent
 * again or discarded.
 */
@HiltViewModel(assistedFactory = ConversationViewModel.Factory::class)
class ConversationViewModel @AssistedInject constructor(
    @Assisted initialState: ConversationState,
    savedStateHandle: SavedStateHandle,
    private val messageManager: MessageManager,
    private val relatedMembersUseCase: RelatedMembersUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val appConfig: AppConfig,
) : BaseViewModel<ConversationState, ConversationAction>(
    initialState.copy(conversationId = savedStateHandle.get<String>(MessagingActivity.EXTRA_CONVERSATION_ID).orEmpty()),
) {
    /** The signed-in member's account: their messages are the conversation's own side. */
    var primaryAccountId: String = ""
        private set

    private val effects = MutableSharedFlow<ConversationEffect>(extraBufferCapacity = 8)
    val effectFlow: SharedFlow<ConversationEffect> = effects

    override fun processImpl(action: ConversationAction) {
        when (action) {
            LoadAction -> load()
            ResumeAction -> if (stateValue.loadStatus == LoadStatus.Loaded) load()
            is SendMessageAction -> send(action.text)
            // The messaging developer menu is not in the build: the debug item is never shown
            DebugAction -> Unit
        }
    }

    private fun load() {
        if (stateValue.loadStatus != LoadStatus.Loaded) setState { copy(loadStatus = LoadStatus.Loading) }
        viewModelScope.launch {
            runCatching {
                withContext(dispatcherProvider.io) {
                    primaryAccountId = relatedMembersUseCase.currentUserId()
                    messageManager.getMessages(stateValue.conversationId)
                }
            }.onSuccess { messages ->
                setState {
                    copy(
                        loadStatus = LoadStatus.Loaded,
                        messages = messages,
                        messageType = if (messages.any { it.senderId == primaryAccountId }) MessageType.Reply else MessageType.FirstMessage,
                    )
                }
            }.onFailure {
                setState { copy(loadStatus = LoadStatus.Failed) }
                effects.tryEmit(ConversationEffect.ShowError)
            }
            endInitialLoadTrace()
        }
    }

    private fun send(text: String) {
        if (text.isBlank() || stateValue.isSending) return
        setState { copy(isSending = true, isSendError = false) }
        viewModelScope.launch {
            runCatching { withContext(dispatcherProvider.io) { messageManager.sendMessage(stateValue.conversationId, text) } }
                .onSuccess { message ->
                    setState {
                        copy(
                            isSending = false,
                            messages = messages.orEmpty() + message,
                            messageType = MessageType.Reply,
                            sendMode = SendMode.SEND,
                            failedMessage = null,
                        )
                    }
                }.onFailure {
                    setState { copy(isSending = false, isSendError = true, failedMessage = text, sendMode = SendMode.RESEND) }
                    effects.tryEmit(ConversationEffect.ShowResend(text))
                }
        }
    }

    /** Sends the message that failed once more. */
    fun retry() {
        stateValue.failedMessage?.let(::send)
    }

    /** The error dialog's "try again": reads the conversation again or sends the failed message again. */
    fun retry(source: ConversationErrorSource) = when (source) {
        LoadConversationError -> load()
        SendMessageError -> retry()
    }

    /** The error dialog's "call support": the conversation's support number, else the app's. */
    fun onCallSupportTapped() {
        effects.tryEmit(ConversationEffect.CallSupport(stateValue.supportPhoneNumber ?: appConfig.supportPhoneNumber))
    }

    /** A timed-out chat closed without a choice: the timeout is no longer shown. */
    fun onSystemErrorModalCloseButtonTapped() = setState { copy(isTimeoutError = false) }

    /** After a timeout, the conversation starts over from a fresh read. */
    fun startNewConversation() {
        setState { copy(isTimeoutError = false, messages = null, loadStatus = LoadStatus.Initial) }
        load()
    }

    /** Forgets the message that failed. */
    fun discardFailedMessage() {
        setState { copy(failedMessage = null, isSendError = false, sendMode = SendMode.SEND) }
    }

    @AssistedFactory
    interface Factory {
        fun create(initialState: ConversationState): ConversationViewModel
    }
}
