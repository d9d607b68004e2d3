/*
 * Shows the task-prompt page as a Compose view. The view model is scoped to this fragment, created
 * through Hilt's assisted factory from an empty state, and handed to TaskPromptContent.
 */
package com.ralbevio.feature.wizard.presentation.taskpromptpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import composeview.composeView
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import taskprompt.TaskPromptPageState

@Keep
@AndroidEntryPoint(Fragment::class)
class TaskPromptPageFragment : Hilt_TaskPromptPageFragment() {

    /**
     * Has no page data and an empty selection; the view model's init replaces it with the page
     * read from saved state.
     */
    private val initialState =
        TaskPromptPageState(
            taskPromptPageData = null,
            selection = ""
        )

    /**
     * ownerProducer ties the view model to this fragment rather than to a parent or activity.
     */
    private val viewModel by viewModels<TaskPromptPageViewModel>(
        ownerProducer = { this },
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<TaskPromptPageViewModel.Factory> { factory ->
                factory.create(initialState)
            }
        },
        factoryProducer = { defaultViewModelProviderFactory },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        composeView {
            TaskPromptContent(viewModel)
        }
}
