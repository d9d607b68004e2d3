/*
 * Runs the benefits selection page of the wizard. At creation it reads the page from saved state,
 * stores it, and then loads the page's benefits and button label into state. Actions either change
 * state through a function carried in the action, or produce events such as submit, back or
 * open-link. These events leave through selectionChannel, whose flow the screen collects. A
 * confirm only submits once a page is in state and the chosen type matches one of the given
 * benefits.
 */
package com.ralbevio.feature.wizard.presentation.benefitsselectionpage

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import benefitsselection.BackAction
import benefitsselection.BenefitsSelectionPageState
import benefitsselection.ConfirmAction
import benefitsselection.LinkAction
import benefitsselection.SelectionAction
import benefitsselection.SelectionEvent
import benefitsselection.UpdateStateAction
import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.benefitsselectionpage.BenefitsSelectionPageForm
import com.ralbevio.data.wizard.domain.model.benefitsselectionpage.SelectableBenefit
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import flows.EventFlowFactory
import viewmodel.AssistedViewModelFactory
import kotlin.NoWhenBranchMatchedException

@HiltViewModel(assistedFactory = BenefitsSelectionPageViewModel.Factory::class)
@StabilityInferred(parameters = 0)
class BenefitsSelectionPageViewModel @AssistedInject constructor(
    @Assisted initialState: BenefitsSelectionPageState, savedStateHandle: SavedStateHandle,
) : BaseViewModel<BenefitsSelectionPageState, SelectionAction>(initialState) {
    /**
     * Made with the default capacity, so each send suspends its own coroutine until the collector
     * takes the event.
     */
    val selectionChannel = Channel<SelectionEvent>()
    val selectionFlow = EventFlowFactory.asFlow(selectionChannel)

    init {
        // Without a "page" entry, the state keeps its initial values and nothing is loaded.
        savedStateHandle.get<PageData.BenefitsSelectionPageData>("page")
            ?.let { page ->
                setState {
                    // Stored synchronously, so the page is in state before the launched load runs.
                    copy(page = page)
                }
                // load does not suspend; the launch only defers it until after construction.
                viewModelScope.launch { load(page) }
            }
    }

    override fun processImpl(action: SelectionAction) {
        when (action) {
            is UpdateStateAction -> {
                // The action carries a function from the current state to the new one, applied
                // inside setState.
                setState { action.updateAction(this) }
            }

            is ConfirmAction -> {
                // The benefits and the selected type come from the action, not from state.
                viewModelScope.launch { confirm(action.benefits, action.selectedType) }
            }

            is BackAction -> {
                viewModelScope.launch { selectionChannel.send(SelectionEvent.Back) }
            }

            is LinkAction -> {
                viewModelScope.launch { selectionChannel.send(SelectionEvent.OpenLink(action.annotation)) }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /** The page's benefits and button label into the state. */
    private fun load(page: PageData.BenefitsSelectionPageData) {
        val context = page.benefitsSelectionPageContext
        setState { copy(benefits = context.benefits, buttonLabel = context.buttonLabel) }
    }

    /** Sends the chosen benefit; nothing while none of [benefits] is chosen. */
    private suspend fun confirm(benefits: List<SelectableBenefit>, selectedType: String) {
        // With no page, or no supported page type, nothing is submitted.
        val pageType = stateValue.page?.supportedPage ?: return
        // A selected type that matches no benefit's type, including the initial empty one, sends
        // nothing.
        if (benefits.none { it.type == selectedType }) return
        selectionChannel.send(SelectionEvent.Submit(pageType, BenefitsSelectionPageForm(selectedType).toJson()))
    }

    /**
     * Hilt uses this factory to pass the initial state into the constructor.
     */
    @AssistedFactory
    interface Factory : AssistedViewModelFactory<BenefitsSelectionPageState, BenefitsSelectionPageViewModel>
}
