/*
 * Turns confirmation-screen actions into analytics events and one-shot UI effects. processImpl
 * reads the ids held in the state, builds an AnalyticsEvent3 and tracks it. For the actions that
 * need the UI to act, it then sends a ConfirmationEffect into a channel that the screen collects
 * through effects. The assisted Factory lets the modal supply the initial state.
 */
package com.ralbevio.feature.messaging.presentation.conversation.visitconfirmation

import analytics.Ampli
import analytics.AnalyticsEvent3
import androidx.lifecycle.viewModelScope
import confirmation.CompleteIntakeAction
import confirmation.ConfirmationAction
import confirmation.ConfirmationEffect
import confirmation.ConfirmationState
import confirmation.ViewAppointmentAction
import confirmation.ViewModalAction
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import base.BaseViewModel

@HiltViewModel(assistedFactory = ScheduledVisitConfirmationViewModel.Factory::class)
class ScheduledVisitConfirmationViewModel @AssistedInject constructor(
    @Assisted initialState: ConfirmationState,
    private val ampli: Ampli,
) : BaseViewModel<ConfirmationState, ConfirmationAction>(initialState) {
    /**
     * A default Channel has no buffer, so each send suspends in viewModelScope until a collector
     * takes the effect, and receiveAsFlow hands each effect to a single collector.
     */
    private val effectChannel = Channel<ConfirmationEffect>()
    val effects: Flow<ConfirmationEffect> = effectChannel.receiveAsFlow()

    override fun processImpl(action: ConfirmationAction) {
        when (action) {
            // Tracks nothing; it only asks the UI to dismiss.
            CompleteIntakeAction -> {
                viewModelScope.launch { effectChannel.send(ConfirmationEffect.Dismiss) }
            }
            is ViewAppointmentAction -> {
                val messageItem = action.messageItem
                val accountId = stateValue.accountId
                val conversationId = stateValue.conversationId
                val messageId = stateValue.messageId
                val deeplinkUrl = messageItem.deeplinkUrl
                val event = AnalyticsEvent3()
                event.eventType = "Dot Click Complete Visit Intake"
                // Null ids and a null deeplink are left out by spreading an empty array, while
                // MessageID is always present, possibly empty. Example: accountId null,
                // conversationId "c1" and deeplinkUrl null give {Conversation ID=c1,
                // MessageID=<messageId>}.
                event.eventProperties =
                    mutableMapOf(
                        *(if (accountId != null) arrayOf("account_id" to accountId) else arrayOf()),
                        *(if (conversationId != null) arrayOf("Conversation ID" to conversationId) else arrayOf()),
                        *(if (deeplinkUrl != null) arrayOf("Deeplink URL" to deeplinkUrl) else arrayOf()),
                        "MessageID" to messageId,
                    )
                ampli.track(event)
                // The event is tracked before OpenDeeplink is queued, so it is recorded even if no
                // collector ever takes the effect.
                viewModelScope.launch { effectChannel.send(ConfirmationEffect.OpenDeeplink(messageItem)) }
            }
            ViewModalAction -> {
                // Reads the state once into a local so all three ids come from the same snapshot;
                // this action tracks an event but sends no effect.
                val stateValue = this@ScheduledVisitConfirmationViewModel.stateValue
                val accountId = stateValue.accountId
                val conversationId = stateValue.conversationId
                val messageId = stateValue.messageId
                val event = AnalyticsEvent3()
                event.eventType = "Dot View Confirm Appointment Modal"
                event.eventProperties =
                    mutableMapOf(
                        *(if (accountId != null) arrayOf("account_id" to accountId) else arrayOf()),
                        *(if (conversationId != null) arrayOf("Conversation ID" to conversationId) else arrayOf()),
                        "MessageID" to messageId,
                    )
                ampli.track(event)
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(initialState: ConfirmationState): ScheduledVisitConfirmationViewModel
    }
}
