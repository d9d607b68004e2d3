/*
 * Holds the benefits overview page in state and turns a chosen answer into a navigation event for
 * the fragment. ShowPageAction stores the page. SubmitAction pairs the page's supported page type
 * with a JSON form of the answer and offers it on navigationChannel, which the fragment collects
 * through navigationFlow.
 */
package com.ralbevio.feature.wizard.presentation.benefitsoverviewpage

import androidx.compose.runtime.internal.StabilityInferred
import base.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import viewmodel.AssistedViewModelFactory
import benefitsoverview.BenefitsOverviewPageAction
import benefitsoverview.BenefitsOverviewPageState
import benefitsoverview.NavigationEvent
import benefitsoverview.ShowPageAction
import benefitsoverview.SubmitAction
import com.ralbevio.data.wizard.domain.model.benefitsoverviewpage.BenefitsOverviewPageForm
import kotlinx.coroutines.channels.Channel
import flows.EventFlowFactory
import kotlin.NoWhenBranchMatchedException

@HiltViewModel(assistedFactory = BenefitsOverviewPageViewModel.Factory::class)
@StabilityInferred(parameters = 0)
class BenefitsOverviewPageViewModel @AssistedInject constructor(
    @Assisted initialState: BenefitsOverviewPageState,
) : BaseViewModel<BenefitsOverviewPageState, BenefitsOverviewPageAction>(initialState) {
    /**
     * Made with the default capacity, so trySend succeeds only when a receiver is already waiting;
     * otherwise the event is lost rather than queued.
     */
    val navigationChannel = Channel<NavigationEvent>()
    val navigationFlow = EventFlowFactory.asFlow(navigationChannel)

    override fun processImpl(action: BenefitsOverviewPageAction) {
        when (action) {
            is ShowPageAction -> {
                setState { copy(page = action.page) }
            }
            is SubmitAction -> {
                // Nothing is sent until a page with a supported page type is in state.
                stateValue.page?.supportedPage?.let {
                    navigationChannel.trySend(NavigationEvent(
                        it,
                        BenefitsOverviewPageForm(action.value).toJson(),
                    ))
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<BenefitsOverviewPageState, BenefitsOverviewPageViewModel>
}
