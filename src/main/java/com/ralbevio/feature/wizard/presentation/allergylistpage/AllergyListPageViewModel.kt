/*
 * Turns allergy list actions into page state and one-shot SubmitForm results. AllergyPageLoaded
 * copies the page data and its allergies into state. The add, confirm, skip and remove clicks each
 * build an AllergyListPageForm with an AllergyListPageAction and send it through a conflated
 * channel, which the fragment collects as actionFlow. Add and skip clicks are tracked as analytics
 * events before their form is sent.
 */
package com.ralbevio.feature.wizard.presentation.allergylistpage

import allergyui.AddAllergyClick
import allergyui.AllergyAction
import allergyui.AllergyListState
import allergyui.AllergyPageLoaded
import allergyui.ConfirmAllergyClick
import allergyui.RemoveAllergyClick
import allergyui.SkipAllergyClick
import allergyui.SubmitForm
import analytics.AnalyticsEvent as AddAllergyClickEvent
import analytics.Ampli
import analytics.AnalyticsEvent as SkipAllergyClickEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralbevio.data.wizard.domain.model.allergylistpage.AllergyListItemAction
import com.ralbevio.data.wizard.domain.model.allergylistpage.AllergyListPageAction
import com.ralbevio.data.wizard.domain.model.allergylistpage.AllergyListPageForm
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.DispatcherProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import base.BaseViewModel

@HiltViewModel(assistedFactory = AllergyListPageViewModel.Factory::class)
class AllergyListPageViewModel @AssistedInject constructor(
    @Assisted initialState: AllergyListState,
    private val dispatcherProvider: DispatcherProvider,
    private val ampli: Ampli,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<AllergyListState, AllergyAction>(
    initialState = initialState
) {

    /**
     * Conflated: trySend never fails for lack of space, and a newer SubmitForm replaces one not
     * yet delivered, so two quick clicks deliver only the last.
     */
    private val actionChannel = Channel<SubmitForm>(Channel.CONFLATED)
    val actionFlow = actionChannel.receiveAsFlow()

    override fun processImpl(action: AllergyAction) {
        when (action) {
            AddAllergyClick -> {
                val event = AddAllergyClickEvent()
                event.eventType = "Click Add Allergy"
                // The event is tracked before the form is sent, so it is recorded even if nothing
                // collects the form.
                ampli.track(event)
                actionChannel.trySend(
                    SubmitForm(
                        form = AllergyListPageForm(
                            action = AllergyListPageAction.ADD_ALLERGY
                        )
                    )
                )
            }

            ConfirmAllergyClick -> {
                // Uses send from a coroutine on the main dispatcher instead of trySend. On this
                // conflated channel the send doesn't suspend.
                viewModelScope.launch(dispatcherProvider.main()) {
                    actionChannel.send(SubmitForm(AllergyListPageForm(action = AllergyListPageAction.CONFIRM)))
                }
            }

            is RemoveAllergyClick -> when (action.listItem.allergyListItemAction) {
                // Only ACTION_REMOVE produces a form, carrying the allergy's id with REMOVE. Other
                // item actions send nothing.
                AllergyListItemAction.ACTION_REMOVE -> {
                    actionChannel.trySend(
                        SubmitForm(
                            form = AllergyListPageForm(
                                action.allergy.id,
                                AllergyListPageAction.REMOVE
                            )
                        )
                    )
                }
            }

            SkipAllergyClick -> {
                val event = SkipAllergyClickEvent()
                event.eventType = "Click Skip Allergy"
                ampli.track(event)

                actionChannel.trySend(
                    SubmitForm(
                        form = AllergyListPageForm(
                            action = AllergyListPageAction.SKIP
                        )
                    )
                )
            }

            is AllergyPageLoaded -> {
                viewModelScope.launch(dispatcherProvider.main()) {
                    // The list and the page are replaced in one copy, so renderState sees page
                    // context and items from the same page data.
                    setState { copy(allergies = action.pageData.allergyListPageContext.allergies, page = action.pageData) }
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(initialState: AllergyListState): AllergyListPageViewModel
    }
}
