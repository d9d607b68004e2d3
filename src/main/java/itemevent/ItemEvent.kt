package itemevent

import cardevent.CardEvent
import com.ralbevio.data.shared.domain.analytics.DomainAnalyticsEvent

/** What happened to a single item of the action center. */
sealed interface ItemEvent

data class ItemCardEvent(val event: CardEvent) : ItemEvent

data class ItemAnalytics(val event: DomainAnalyticsEvent) : ItemEvent
