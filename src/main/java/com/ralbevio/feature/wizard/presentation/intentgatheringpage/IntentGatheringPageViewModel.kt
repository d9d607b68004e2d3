/*
 * Holds the intent-gathering page's selections and turns user actions into navigation events. At
 * creation it copies the saved page form into state, and toggle and text actions then update that
 * state. Submit and back actions send one-shot events through a channel that the host collects. On
 * submit, the current selections and custom entry are packed into a form whose status depends on
 * whether the page data allows submission.
 */
package com.ralbevio.feature.wizard.presentation.intentgatheringpage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.PageForm
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import intentgathering.IntentGatheringPageAction
import intentgathering.IntentGatheringPageState
import intentgathering.IntentGatheringPageUiEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = IntentGatheringPageViewModel.Factory::class)
class IntentGatheringPageViewModel @AssistedInject constructor(
    @Assisted initialState: IntentGatheringPageState,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<IntentGatheringPageState, IntentGatheringPageAction>(
    initialState = initialState
) {

    /**
     * A rendezvous channel, so each event reaches a single collector once, and send suspends until
     * the host collects it.
     */
    private val eventChannel = Channel<IntentGatheringPageUiEvent>()
    val eventsFlow = eventChannel.receiveAsFlow()

    init {
        // With no "page" argument, the block is skipped and the state stays as the factory built
        // it, with no page data.
        savedStateHandle.get<PageData.IntentGatheringPageData>("page")?.run {
            // Null saved values become an empty set and an empty string, so state fields are never
            // null, and turning the list into a set drops duplicate intents.
            val selectedIntents = intentGatheringPageForm.selectedIntents?.toSet() ?: setOf()
            val customIntentEntry = intentGatheringPageForm.customIntentEntry ?: ""
            setState {
                copy(
                    selectedIntents = selectedIntents,
                    customIntentEntry = customIntentEntry,
                    loading = true,
                    pageData = this@run
                )
            }
            // The loading reset runs in a later coroutine, not inline, so the state with loading =
            // true is emitted first and then replaced by loading = false.
            viewModelScope.launch {
                setState {
                    copy(
                        loading = false
                    )
                }
            }
        }
    }

    override fun processImpl(action: IntentGatheringPageAction) {
        when (action) {
            is IntentGatheringPageAction.IntentToggled -> {
                val selectedIntent = action.intent
                // Toggles membership, for example {A, B} with B becomes {A}, and {A} with C
                // becomes {A, C}.
                val selectedIntents = stateValue.selectedIntents.let {
                    if (it.contains(selectedIntent)) it.minus(selectedIntent) else it.plus(selectedIntent)
                }

                setState {
                    copy(selectedIntents = selectedIntents)
                }
            }

            is IntentGatheringPageAction.CustomIntentEntered -> {
                val customIntentEntry = action.intent

                setState {
                    copy(customIntentEntry = customIntentEntry)
                }

            }

            IntentGatheringPageAction.FORM_SUBMISSION -> {
                viewModelScope.launch {
                    // The status is "skipped" only when page data exists and isFormSubmittable is
                    // false; null page data or a true flag gives "completed".
                    val formStatus =
                        if (stateValue.pageData?.isFormSubmittable == false) "skipped" else "completed"
                    eventChannel.send(
                        IntentGatheringPageUiEvent.IntentGatheringPageNavigationEvent.Next(
                            PageForm.IntentGatheringPageForm(
                                formStatus = formStatus,
                                selectedIntents = stateValue.selectedIntents.toList(),
                                customIntentEntry = stateValue.customIntentEntry
                            )
                        )
                    )
                }
            }

            IntentGatheringPageAction.PREVIOUS -> {
                // The host decides what Previous does; this view model only reports it.
                viewModelScope.launch {
                    eventChannel.send(IntentGatheringPageUiEvent.IntentGatheringPageNavigationEvent.Previous)
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            initialState: IntentGatheringPageState
        ): IntentGatheringPageViewModel
    }
}
