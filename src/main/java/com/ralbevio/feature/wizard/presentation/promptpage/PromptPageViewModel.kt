/*
 * Holds the prompt page state and handles its three actions. A load copies the header,
 * description, options and page type from the page data, and preselects the option that matches
 * the saved form. A select switches the selected option by label. A submit wraps the selected
 * option's value in a PromptPageForm and sends its JSON, with the page type, on eventFlow.
 */
package com.ralbevio.feature.wizard.presentation.promptpage

import base.BaseViewModel
import com.ralbevio.data.wizard.domain.model.promptpage.PromptPageForm
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import promptmodel.PromptAction
import promptmodel.PromptLoadAction
import promptmodel.PromptSelectAction
import promptmodel.PromptSendAction
import promptmodel.PromptState
import promptmodel.PromptSubmitAction

@HiltViewModel(assistedFactory = PromptPageViewModel.Factory::class)
class PromptPageViewModel @AssistedInject constructor(
    @Assisted initialState: PromptState,
) : BaseViewModel<PromptState, PromptAction>(initialState = initialState) {

    private val actionChannel = Channel<PromptSendAction>()
    val eventFlow = actionChannel.receiveAsFlow()

    override fun processImpl(action: PromptAction) {
        when (action) {
            is PromptLoadAction -> {
                val data = action.data
                val promptPageContext = data.promptPageContext
                val promptPageForm = data.promptPageForm
                setState {
                    copy(
                        header = promptPageContext.header,
                        description = promptPageContext.description.orEmpty(),
                        form = form.copy(
                            options = promptPageContext.options,
                            selectedOption = promptPageContext.options.firstOrNull { it.value == promptPageForm?.value },
                        ),
                        pageType = data.pageType,
                    )
                }
            }

            is PromptSelectAction -> {
                // A label that matches no option leaves the state unchanged. If two options share
                // a label, the first one wins.
                val selected = stateValue.form.options.firstOrNull { it.label == action.label }
                if (selected != null) {
                    if (selected != stateValue.form.selectedOption) {
                        setState { copy(
                            form = form.copy(selectedOption = selected)
                        ) }
                    }
                }
            }

            // A submit goes out only when an option is selected and a page type has been loaded;
            // otherwise nothing is sent.
            PromptSubmitAction -> {
                val selectedOption = stateValue.form.selectedOption
                if (selectedOption != null) {
                    val pageType = stateValue.pageType
                    if (pageType != null) {
                        val form = PromptPageForm(selectedOption.value)
                        // trySend does not suspend, so processImpl stays a plain function.
                        // Delivery depends on the fragment's collector waiting on this rendezvous
                        // channel.
                        actionChannel.trySend(PromptSendAction(pageType, form.toJson()))
                    }
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(initialState: PromptState): PromptPageViewModel
    }
}
