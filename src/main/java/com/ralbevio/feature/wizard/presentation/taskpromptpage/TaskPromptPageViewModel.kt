/*
 * Backs the task-prompt page. Its init reads the required "page" entry from SavedStateHandle,
 * replaces the assisted initial state with that page and an empty selection, then starts
 * loadTaskPrompt. Every action leads to a SelectionApplied effect that carries the action's
 * selection through an unbuffered channel exposed as effects.
 */
package com.ralbevio.feature.wizard.presentation.taskpromptpage

import androidx.annotation.Keep
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.getRequired
import com.ralbevio.data.wizard.domain.model.PageData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import taskprompt.TaskPromptPageAction
import taskprompt.TaskPromptPageEffect
import taskprompt.TaskPromptPageState
import taskprompt.loadTaskPrompt

@Keep
@HiltViewModel(assistedFactory = TaskPromptPageViewModel.Factory::class)
class TaskPromptPageViewModel @AssistedInject constructor(
    @Assisted initialState: TaskPromptPageState,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<TaskPromptPageState, TaskPromptPageAction>(initialState) {

    /**
     * Initializers run in declaration order, so this block runs before effectChannel exists and
     * must not use it.
     */
    init {
        // With default creation extras, the SavedStateHandle is seeded from the fragment's
        // arguments, so this is the fragment's "page" argument.
        val page = savedStateHandle.getRequired<PageData.TaskPromptPageData>("page")
        setState { TaskPromptPageState(taskPromptPageData = page, selection = "") }

        viewModelScope.launch {
            loadTaskPrompt(page)
        }
    }

    // you can use an Effect Channel, which acts like a bus for events to observe in the Fragment.
    // This is useful when you need to run some logic after your actions are done running
    private val effectChannel = Channel<TaskPromptPageEffect>()
    val effects = effectChannel.receiveAsFlow()

    override fun processImpl(action: TaskPromptPageAction) {
        when (action) {
            is TaskPromptPageAction -> {
                val selection = action.selection
                // send suspends until the effect is collected, so it runs in a coroutine rather
                // than blocking processImpl.
                viewModelScope.launch {
                    effectChannel.send(TaskPromptPageEffect.SelectionApplied(selection))
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(initialState: TaskPromptPageState): TaskPromptPageViewModel
    }
}
