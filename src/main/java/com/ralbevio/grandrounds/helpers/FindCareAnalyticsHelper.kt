/*
 * Records analytics for provider badges and virtual care. Each badge method sends the same
 * interaction twice: first as a Snowplow event with lowercase badge names and a snake_case source,
 * then as an emitted event with uppercase names and a Title Case source. The virtual care method
 * sends a single event through the static AnalyticsTracker instead of the injected helper.
 */
package com.ralbevio.grandrounds.helpers

import com.ralbevio.grandrounds.analytics.amplitude.ClickProviderBadge
import com.ralbevio.grandrounds.analytics.amplitude.InitiateVirtualCare
import com.ralbevio.grandrounds.analytics.amplitude.ShowProviderBadges
import com.ralbevio.grandrounds.analytics.snowplow.findcare.ProviderBadgeInteractionSnowplowEvent

import analytics.AnalyticsTracker

import java.util.Locale
import javax.inject.Inject

import snowplow.SnowplowHelper

class FindCareAnalyticsHelper @Inject constructor(
    private val snowplowHelper: SnowplowHelper,
) {
    /**
     * The Snowplow payload lists every badge id, while the second event carries only the single
     * badgeClicked string; in both events, isProviderBaseballCardSource picks between the baseball
     * card source and the results list source.
     */
    fun logClickProviderBadgeEvent(params: ClickProviderBadgeEventParams) {
        snowplowHelper.track(
            ProviderBadgeInteractionSnowplowEvent(
                eventType = "click",
                badgeChanges = params.badgeIds.map { it.name.lowercase(Locale.ROOT) },
                userId = params.userId,
                searchId = params.searchId,
                providerUid = params.providerUid,
                providerNpi = params.providerNpi,
                source = if (params.isProviderBaseballCardSource) "provider_baseball_card" else "results_list"
            ),
            false
        )
        ClickProviderBadge(
            badgeClicked = params.badgeClicked.uppercase(Locale.ROOT),
            searchId = params.searchId,
            providerUid = params.providerUid,
            providerNpi = params.providerNpi,
            source = if (params.isProviderBaseballCardSource) "Provider Baseball Card" else "Results List"
        ).emitEvent()
    }

    /**
     * Passes the params straight through; isIntakeControlFlowOn is sent as hasControlFlowHeader.
     */
    fun logInitiateVirtualCareEvent(params: InitiateVirtualCareEventParams) {
        AnalyticsTracker.track(
            InitiateVirtualCare(
                visitType = params.visitType,
                source = params.source,
                hasControlFlowHeader = params.isIntakeControlFlowOn,
            ),
            false
        )
    }

    fun logShowProviderBadgesEvent(params: ShowProviderBadgesEventParams) {
        snowplowHelper.track(
            ProviderBadgeInteractionSnowplowEvent(
                eventType = "show",
                badgeChanges = params.badgesShown.map { it.name.lowercase(Locale.ROOT) },
                userId = params.userId,
                searchId = params.searchId,
                providerUid = params.providerUid,
                providerNpi = params.providerNpi,
                source = if (params.isProviderBaseballCardSource) "provider_baseball_card" else "results_list"
            ),
            false
        )
        ShowProviderBadges(
            badgesShown = params.badgesShown.map { it.name.uppercase(Locale.ROOT) },
            searchId = params.searchId,
            providerUid = params.providerUid,
            providerNpi = params.providerNpi,
            source = if (params.isProviderBaseballCardSource) "Provider Baseball Card" else "Results List"
        ).emitEvent()
    }
}
