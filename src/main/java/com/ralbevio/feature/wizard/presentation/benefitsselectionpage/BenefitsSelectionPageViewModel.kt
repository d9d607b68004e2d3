package com.ralbevio.feature.wizard.presentation.benefitsselectionpage

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import benefitsselection.BackAction
import benefitsselection.BenefitsSelectionPageState
import benefitsselection.ConfirmAction
import benefitsselection.ConfirmSelection
import benefitsselection.LinkAction
import benefitsselection.SelectionAction
import benefitsselection.SelectionLoad
import benefitsselection.UpdateStateAction
import com.ralbevio.data.wizard.domain.model.PageData
import kotlinx.coroutines.channels.Channel
import coroutines.CoroutineLauncher
import effects.VideoPreviewStartEffect
import flows.EventFlowFactory
import kotlin.NoWhenBranchMatchedException

@StabilityInferred(parameters = 0)
class BenefitsSelectionPageViewModel(
    initialState: BenefitsSelectionPageState, savedStateHandle: SavedStateHandle,
) : BaseViewModel<BenefitsSelectionPageState, SelectionAction>(initialState, false, 30) {
    val selectionChannel = Channel<SelectionAction>()
    val selectionFlow = EventFlowFactory.asFlow(selectionChannel)

    /**
     * The page comes from the saved state under "page". When it is absent, the state keeps its
     * initial values and nothing is loaded.
     */
    init {
        savedStateHandle.get<PageData.BenefitsSelectionPageData>("page")
            ?.let { page ->
                setState {
                    // The page is put into state before SelectionLoad is launched, so the load
                    // starts with the page already visible in state.
                    copy(page = page)
                }
                CoroutineLauncher.launch(
                    viewModelScope, null, null,
                    SelectionLoad(page, this@BenefitsSelectionPageViewModel, null), 3
                )
            }
    }

    /**
     * Every branch launches on viewModelScope, apart from UpdateStateAction, which is applied
     * synchronously. Any other action subtype throws NoWhenBranchMatchedException.
     */
    override fun processImpl(action: SelectionAction) {
        when (action) {
            is UpdateStateAction -> {
                // The action carries its own reducer, and that reducer is applied to the current
                // state.
                setState { action.updateAction(this) }
            }

            is ConfirmAction -> {
                // The benefits and the selected type are taken from the action rather than from
                // the current state.
                CoroutineLauncher.launch(
                    viewModelScope, null, null,
                    ConfirmSelection(this, action.benefits, action.selectedType, null), 3
                )
            }

            is BackAction -> {
                CoroutineLauncher.launch(viewModelScope, null, null, VideoPreviewStartEffect(18, this, null), 3)
            }

            is LinkAction -> {
                CoroutineLauncher.launch(
                    viewModelScope, null, null, VideoPreviewStartEffect(19, action.annotation, null), 3
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
