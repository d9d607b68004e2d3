package cardevent

import android.content.Context
import com.ralbevio.data.shared.domain.analytics.DomainAnalyticsEvent
import secondaryaction.SecondaryAction

/** What happened to an action center card. */
sealed interface CardEvent

/** The card [card] (its id) was tapped: open its [screenFlow] from [navContext]. */
data class CardClicked(
    val card: String,
    val screenFlow: String,
    val navContext: Context?,
    val trackEvent: DomainAnalyticsEvent,
) : CardEvent

/** The card [card] (its id) was seen. */
data class CardRead(val card: String) : CardEvent

/** An analytics event of a card. */
data class CardAnalytics(val event: DomainAnalyticsEvent) : CardEvent

/** One of a card's secondary actions (its options menu). */
data class SecondaryActionClicked(val action: SecondaryAction) : CardEvent
