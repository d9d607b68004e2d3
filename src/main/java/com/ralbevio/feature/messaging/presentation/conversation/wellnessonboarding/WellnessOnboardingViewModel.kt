/*
 * Keeps the onboarding slide position, timing and click flag in its state and reports them as
 * analytics events. Each action in processImpl updates the state where needed, reads a snapshot of
 * it and tracks an OnboardingEvent. Slide numbers are sent 1-based, and time spent is measured
 * from startTimeMillis, which ScreenViewAction resets. Close effects go through a channel that the
 * screen collects via effects. The isButtonClicked flag ties the actions together: once
 * SlideNextAction sets it, ExitAction no longer reports an exit.
 */
package com.ralbevio.feature.messaging.presentation.conversation.wellnessonboarding

import analytics.Ampli
import analytics.OnboardingEvent
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import base.BaseViewModel
import onboarding.ExitAction
import onboarding.OnboardingAction
import onboarding.OnboardingEffect
import onboarding.OnboardingState
import onboarding.ScreenResumeAction
import onboarding.ScreenViewAction
import onboarding.SlideNextAction
import onboarding.SlideSelectedAction

@HiltViewModel(assistedFactory = WellnessOnboardingViewModel.Factory::class)
class WellnessOnboardingViewModel @AssistedInject constructor(
    @Assisted initialState: OnboardingState,
    private val ampli: Ampli,
) : BaseViewModel<OnboardingState, OnboardingAction>(initialState) {
    /**
     * The channel has no buffer, so each Close send waits in viewModelScope until a collector
     * receives it.
     */
    private val effectChannel = Channel<OnboardingEffect>()
    val effects: Flow<OnboardingEffect> = effectChannel.receiveAsFlow()

    override fun processImpl(action: OnboardingAction) {
        when (action) {
            is SlideSelectedAction -> {
                val slideIndex = action.slideIndex
                // The new index is stored before trackButtonClick reads the state, so the click is
                // reported for the selected slide; this path does not set isButtonClicked.
                setState { copy(slideNumber = slideIndex) }
                trackButtonClick()
            }
            ScreenViewAction -> {
                // Restarting the clock here makes later time_spent values count from the latest
                // screen view, not from view-model creation.
                setState { copy(startTimeMillis = System.currentTimeMillis()) }
                val stateValue = this@WellnessOnboardingViewModel.stateValue
                // Example: slideNumber 0 is reported as "1".
                val slideNumber = (stateValue.slideNumber + 1).toString()
                val accountId = stateValue.accountId
                val conversationId = stateValue.conversationId
                val event = OnboardingEvent()
                event.eventType = "Wellbeing Onboarding Modal Screenview"
                event.eventProperties =
                    mutableMapOf(
                        *(if (accountId != null) arrayOf("account_id" to accountId) else arrayOf()),
                        *(if (conversationId != null) arrayOf("Conversation Id" to conversationId) else arrayOf()),
                        "slide_number" to slideNumber,
                    )
                ampli.track(event)
            }
            ScreenResumeAction -> {
                viewModelScope.launch { effectChannel.send(OnboardingEffect.Close) }
            }
            ExitAction -> {
                val stateValue = this@WellnessOnboardingViewModel.stateValue
                // Only sessions that never reached SlideNextAction report an exit.
                if (!stateValue.isButtonClicked) {
                    // Track exit button clicked
                    val slideNumber = (stateValue.slideNumber + 1).toString()
                    val accountId = stateValue.accountId
                    val startTime = stateValue.startTimeMillis
                    // Milliseconds since startTimeMillis; for example, a start of 1000 and a
                    // current time of 4500 give "3500". Long.toInt keeps the low 32 bits, so spans
                    // beyond Int.MAX_VALUE milliseconds wrap.
                    val timeSpent = (System.currentTimeMillis() - startTime).toInt().toString()
                    val conversationId = stateValue.conversationId
                    val event = OnboardingEvent()
                    event.eventType = "Wellbeing Onboarding Exit Button CTR"
                    event.eventProperties =
                        mutableMapOf(
                            *(if (accountId != null) arrayOf("account_id" to accountId) else arrayOf()),
                            *(if (conversationId != null) arrayOf("Conversation ID" to conversationId) else arrayOf()),
                            "slide_number" to slideNumber,
                            "time_spent" to timeSpent,
                        )
                    ampli.track(event)
                }
            }
            SlideNextAction -> {
                // The flag is set before Close is sent, so any later ExitAction skips the exit
                // event.
                setState { copy(isButtonClicked = true) }
                trackButtonClick()
                viewModelScope.launch { effectChannel.send(OnboardingEffect.Close) }
            }
        }
    }

    /**
     * Reports the current slide (1-based) and the milliseconds since startTimeMillis, leaving out
     * null ids. It changes no state, so a caller must update slideNumber first if the new slide is
     * to be counted.
     */
    fun trackButtonClick() {
        val stateValue = this@WellnessOnboardingViewModel.stateValue
        val slideNumber = (stateValue.slideNumber + 1).toString()
        val startTime = stateValue.startTimeMillis
        val timeSpent = (System.currentTimeMillis() - startTime).toInt().toString()
        val accountId = stateValue.accountId
        val conversationId = stateValue.conversationId
        val event = OnboardingEvent()
        event.eventType = "Wellbeing Onboarding Modal Button CTR"
        event.eventProperties =
            mutableMapOf(
                *(if (accountId != null) arrayOf("account_id" to accountId) else arrayOf()),
                *(if (conversationId != null) arrayOf("Conversation ID" to conversationId) else arrayOf()),
                "slide_number" to slideNumber,
                "time_spent" to timeSpent,
            )
        ampli.track(event)
    }

    @AssistedFactory
    interface Factory {
        fun create(initialState: OnboardingState): WellnessOnboardingViewModel
    }
}
