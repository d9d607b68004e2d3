package secondaryaction

import android.content.Context
import com.ralbevio.core.network.type.ReasonForDismissal
import com.ralbevio.data.shared.domain.analytics.DomainAnalyticsEvent

/** How a card shows on the action center. */
sealed interface CardUiState {
    data object Default : CardUiState

    data object ShowingOptions : CardUiState

    data object Read : CardUiState

    data object Dismissed : CardUiState

    data object Snoozed : CardUiState
}

/** What a card's option button does, in the order the back end lists them. */
enum class SecondaryButtonAction { DISMISS, SNOOZE, DEEP_LINK }

/** An option button of a card: what it does, the link it opens, its analytics event. */
data class SecondaryButtonEvent(
    val action: SecondaryButtonAction,
    val deepLink: String?,
    val trackEvent: DomainAnalyticsEvent,
)

/** When "remind me later" brings a card back. */
data class ReminderData(val remindMeLaterReminderTime: String?)

/** Why the member dismissed a card. */
data class DismissalData(val reason: ReasonForDismissal?)

/** A card's secondary actions. */
sealed interface SecondaryAction

data class ShowOptions(val cardId: String?) : SecondaryAction

data class DismissAction(val cardId: String?) : SecondaryAction

data class DismissWithReason(val cardId: String?, val subReason: String?, val data: DismissalData) : SecondaryAction

data class RemindMeLater(val cardId: String?, val data: ReminderData) : SecondaryAction

data class ButtonClicked(val cardId: String, val buttonEvent: SecondaryButtonEvent, val context: Context?) : SecondaryAction

data object CancelDismiss : SecondaryAction

data object CancelFeedback : SecondaryAction

data object CancelReminder : SecondaryAction
