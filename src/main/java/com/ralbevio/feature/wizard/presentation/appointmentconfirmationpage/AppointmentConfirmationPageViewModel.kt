package com.ralbevio.feature.wizard.presentation.appointmentconfirmationpage

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import appointmentconfirmation.FirstAction
import appointmentconfirmation.LoadPageAction
import appointmentconfirmation.LoadPageTask
import appointmentconfirmation.NavigateTask
import appointmentconfirmation.PageAction
import appointmentconfirmation.PageState
import appointmentconfirmation.SecondAction
import appointmentconfirmation.ThirdAction
import base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import coroutines.CoroutineLauncher
import dispatchers.DispatcherProvider
import flows.EventFlowFactory
import maindispatcher.MainDispatcherHolder

@SuppressLint("StaticFieldLeak")
class AppointmentConfirmationPageViewModel(
    initialState: PageState,
    val appContext: Context,
    val dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle
): BaseViewModel<PageState, PageAction>(initialState, false, 30) {

    val actionChannel = Channel<PageAction>()
    val actionFlow = EventFlowFactory.asFlow(actionChannel)

    /**
     * Every branch launches on viewModelScope, so pending work is cancelled when the view model is
     * cleared. Any other action subtype throws NoWhenBranchMatchedException.
     */
    override fun processImpl(action: PageAction) {
        when (action) {
            is LoadPageAction -> CoroutineLauncher.launch(
                viewModelScope, null, null, LoadPageTask(this, action, null), 3
            )

            is FirstAction -> {
                // The three navigation actions differ only in the index given to NavigateTask: 0,
                // 1 and 2 for the first, second and third.
                CoroutineLauncher.launch(
                    viewModelScope, MainDispatcherHolder.dispatcher, null, NavigateTask(this, null, 0), 2
                )
            }

            is SecondAction -> {
                CoroutineLauncher.launch(
                    viewModelScope, MainDispatcherHolder.dispatcher, null, NavigateTask(this, null, 1), 2
                )
            }

            is ThirdAction -> {
                // This is recorded synchronously, before the navigation coroutine is launched, so
                // the event is tracked even if that coroutine never runs. No other action records
                // an event here.
                AnalyticsTracker.track("Event 3", null)
                CoroutineLauncher.launch(
                    viewModelScope, MainDispatcherHolder.dispatcher, null, NavigateTask(this, null, 2), 2
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

}
