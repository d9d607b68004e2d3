package sectionevent

import android.content.Context
import cardevent.CardEvent
import com.ralbevio.data.shared.domain.analytics.DomainAnalyticsEvent

/** What happened in a section of the action center. */
sealed interface SectionEvent

data class SectionCardEvent(val event: CardEvent) : SectionEvent

/** The section's link was tapped: open [destinationLink] from [context]. */
data class SectionNavigation(
    val destinationLink: String,
    val context: Context?,
    val trackEvent: DomainAnalyticsEvent,
) : SectionEvent

data class SectionAnalytics(val event: DomainAnalyticsEvent) : SectionEvent
