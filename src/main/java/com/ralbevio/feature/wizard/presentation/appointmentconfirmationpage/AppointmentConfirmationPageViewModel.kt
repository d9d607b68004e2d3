/*
 * Drives a wizard page that confirms an appointment: it turns page actions into state changes or
 * into actions sent out to its collector. A LoadPageAction copies the page's texts and rows into
 * state, or sends ShowErrorAction when the page data or its context is absent. The three
 * navigation actions each become a SubmitPageAction carrying a JSON form with one answer, and all
 * outgoing actions leave through actionChannel. A navigation action only sends something after a
 * load has stored page data, because the page type comes from that data.
 */
package com.ralbevio.feature.wizard.presentation.appointmentconfirmationpage

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import appointmentconfirmation.AppointmentConfirmationPageViewModelFactory
import appointmentconfirmation.FirstAction
import appointmentconfirmation.LoadPageAction
import appointmentconfirmation.PageAction
import appointmentconfirmation.PageState
import appointmentconfirmation.SecondAction
import appointmentconfirmation.ShowErrorAction
import appointmentconfirmation.SubmitPageAction
import appointmentconfirmation.ThirdAction
import appointmentconfirmation.ToggleCoverageAction
import base.BaseViewModel
import com.ralbevio.data.wizard.domain.model.appointmentconfirmationpage.AppointmentConfirmationPageForm
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import dispatchers.DispatcherProvider
import flows.EventFlowFactory

/**
 * The suppressed lint check is about holding a Context in a field; the one injected here carries
 * Hilt's application-context qualifier.
 */
@SuppressLint("StaticFieldLeak")
@HiltViewModel(assistedFactory = AppointmentConfirmationPageViewModelFactory::class)
class AppointmentConfirmationPageViewModel @AssistedInject constructor(
    @Assisted initialState: PageState,
    @ApplicationContext val appContext: Context,
    val dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle
): BaseViewModel<PageState, PageAction>(initialState, false) {

    /**
     * Made with the default capacity, so each send suspends until a receiver takes the action;
     * actionFlow is built from this channel.
     */
    val actionChannel = Channel<PageAction>()
    val actionFlow = EventFlowFactory.asFlow(actionChannel)

    /**
     * Every branch launches on viewModelScope, so pending work is cancelled when the view model is
     * cleared.
     */
    override fun processImpl(action: PageAction) {
        // SubmitPageAction and ShowErrorAction are the actions this view model sends out itself,
        // so receiving them does nothing.
        when (action) {
            is LoadPageAction -> viewModelScope.launch { loadPage(action) }

            is FirstAction -> {
                // The three navigation actions differ only in the answer they send: 0, 1 and 2 for the first, second
                // and third.
                viewModelScope.launch(dispatcherProvider.main) { navigate(0) }
            }

            is SecondAction -> {
                viewModelScope.launch(dispatcherProvider.main) { navigate(1) }
            }

            is ThirdAction -> {
                // Tracked at once, before the navigation coroutine starts, and only for the third
                // action.
                AnalyticsTracker.track("Event 3", null)
                viewModelScope.launch(dispatcherProvider.main) { navigate(2) }
            }

            // Comparing with true treats null as collapsed: null or false becomes true, and true
            // becomes false.
            ToggleCoverageAction -> setState { copy(coverageExpanded = coverageExpanded != true) }

            is SubmitPageAction, ShowErrorAction -> Unit
        }
    }

    /** The page's texts and rows from its data; a page without data is an error. */
    private suspend fun loadPage(action: LoadPageAction) {
        // Without page data or its page context, the state is left as it is and only the error
        // action is sent.
        val context = action.pageData?.appointmentConfirmationPageContext ?: return actionChannel.send(ShowErrorAction)
        setState {
            // Absent visit and cost lists are stored as empty lists. The other fields keep
            // whatever the context holds, and isLoaded marks the page as filled.
            copy(
                pageData = action.pageData, header = context.header, buttonLabel = context.buttonLabel,
                visitDetails = context.visitDetails.orEmpty(), costBreakdown = context.costBreakdown.orEmpty(),
                coverageDetails = context.coverageDetails, paymentDetails = context.paymentDetails, isLoaded = true,
            )
        }
        // Reached only on a successful load, because the error path has already returned.
        endInitialLoadTrace()
    }

    /** Hands the wizard the answer [index] (change the visit details, confirm, change the payment method). */
    private suspend fun navigate(index: Int) {
        // Before any load there is no page data, so a navigation action sends nothing.
        val pageType = stateValue.pageData?.supportedPage ?: return
        // The index picks the answer, so 0 gives "EDIT_VISIT_DETAILS" and 2 gives
        // "EDIT_PAYMENT_METHOD". An index outside 0..2 would throw, but processImpl passes only
        // these three.
        val answer = listOf("EDIT_VISIT_DETAILS", "CONFIRM", "EDIT_PAYMENT_METHOD")[index]
        actionChannel.send(SubmitPageAction(pageType, AppointmentConfirmationPageForm(answer).toJson()))
    }
}
