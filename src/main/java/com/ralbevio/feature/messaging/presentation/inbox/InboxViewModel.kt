/*
 * Keeps the inbox state and fills it from ConversationManager on the io dispatcher. Both actions
 * start the same load, and each load replaces the list or records an error before ending the
 * initial load trace.
 */
package com.ralbevio.feature.messaging.presentation.inbox

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import chat.ConversationManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.DispatcherProvider
import inbox.InboxAction
import inbox.InboxState
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The inbox: the member's conversations from the chat service, read when shown. */
@HiltViewModel(assistedFactory = InboxViewModel.Factory::class)
class InboxViewModel @AssistedInject constructor(
    @Assisted initialState: InboxState,
    private val conversationManager: ConversationManager,
    private val dispatcherProvider: DispatcherProvider,
) : BaseViewModel<InboxState, InboxAction>(initialState) {

    override fun processImpl(action: InboxAction) {
        when (action) {
            // Initialize and Resume do the same thing, so a resume or a retry fetches the whole
            // list again.
            InboxAction.Initialize, InboxAction.Resume -> load()
        }
    }

    /**
     * Each call starts its own coroutine, and when loads overlap, the last one to finish sets the
     * state.
     */
    private fun load() {
        viewModelScope.launch {
            // Only the fetch runs on io; the state updates after it run in viewModelScope's
            // context.
            runCatching { withContext(dispatcherProvider.io) { conversationManager.getConversations() } }
                .onSuccess { conversations -> setState { copy(conversations = conversations, isLoading = false, error = null) } }
                .onFailure { e -> setState { copy(isLoading = false, error = e.message ?: e.javaClass.simpleName) } }
            // Called after success and failure alike, once the state update for that load is done.
            endInitialLoadTrace()
        }
    }

    /**
     * Lets Hilt build the view model with an initial state given at creation, while the other
     * constructor parameters are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(initialState: InboxState): InboxViewModel
    }
}
