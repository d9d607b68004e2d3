/*
 * Loads the lab details page data from saved state, reports an analytics error event when the page
 * data carries errors, and maps the page's two user actions to Next events. Each Next carries a
 * lab details form with the page id, a "completed" status and which action was chosen. The
 * fragment collects those events and submits the form to the wizard host.
 */
package com.ralbevio.feature.wizard.presentation.labdetailspage

import analytics.Ampli
import analytics.ErrorEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.getRequired
import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.PageForm
import com.ralbevio.data.wizard.domain.model.labdetailspage.LabDetailsPageAction
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import labdetails.LabDetailsPageState
import labdetails.LabDetailsPageUiAction
import labdetails.LabDetailsPageUiEvent
import pageerrors.getPageErrors

@HiltViewModel(assistedFactory = LabDetailsPageViewModel.Factory::class)
class LabDetailsPageViewModel @AssistedInject constructor(
    @Assisted initialState: LabDetailsPageState,
    private val ampli: Ampli,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<LabDetailsPageState, LabDetailsPageUiAction>(
    initialState = initialState
) {

    init {
        // The "page" argument is read with getRequired, and the rest of init depends on it.
        val pageData = savedStateHandle.getRequired<PageData.LabDetailsPageData>("page")
        setState {
            copy(pageData = pageData)
        }

        // A null result or a false first element sends no event; only an explicit true tracks the
        // error.
        val pageErrors = pageData.getPageErrors()

        if (pageErrors?.first == true) {
            val event = ErrorEvent()
            event.errorName = "Error Lab Details"
            ampli.track(event)
        }
    }

    /**
     * Declared after init, so init cannot send events; initializers run in order and the channel
     * does not exist yet there.
     */
    private val eventChannel = Channel<LabDetailsPageUiEvent>()
    val eventsFlow = eventChannel.receiveAsFlow()

    override fun processImpl(action: LabDetailsPageUiAction) {
        when (action) {
            is LabDetailsPageUiAction.OnViewLabHoursClicked -> {
                // Both actions build the same form shape, differing only in the action value, and
                // neither checks submittability before marking it "completed".
                val pageAction = LabDetailsPageAction.VIEW_LAB_HOURS
                val pageId = action.pageId
                viewModelScope.launch {
                    eventChannel.send(
                        LabDetailsPageUiEvent.LabDetailsPageNavigationEvent.Next(
                            clickAction = PageForm.LabDetailsPageForm(
                                pageId = pageId,
                                formStatus = "completed",
                                action = pageAction,
                            )
                        )
                    )
                }
            }

            is LabDetailsPageUiAction.OnChooseLabClicked -> {
                val pageAction = LabDetailsPageAction.CHOOSE_LAB
                val pageId = action.pageId
                // As above, send suspends until the fragment's collector takes the event, so the
                // launched coroutine waits for an active collector.
                viewModelScope.launch {
                    eventChannel.send(
                        LabDetailsPageUiEvent.LabDetailsPageNavigationEvent.Next(
                            clickAction = PageForm.LabDetailsPageForm(
                                pageId = pageId,
                                formStatus = "completed",
                                action = pageAction
                            )
                        )
                    )
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            initialState: LabDetailsPageState
        ): LabDetailsPageViewModel
    }
}
