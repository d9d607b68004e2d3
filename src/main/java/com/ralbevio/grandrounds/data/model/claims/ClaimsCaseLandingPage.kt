/*
 * Turns the landing page query into the claims support case's page model. fromApiData walks from
 * the account through the claims delivery to the landing page and builds the summary and each
 * section from the page's items. Every view action passes through action, which matches the
 * network's page value to ClaimsSupportAction.Page by name. The timeline and recommended steps are
 * optional sections, while the management section is always present whenever the page is.
 */
package com.ralbevio.grandrounds.data.model.claims

import com.ralbevio.core.network.type.ClaimsViewPage
import com.ralbevio.grandrounds.LandingPageQuery
import com.ralbevio.grandrounds.data.model.claims.ClaimsSupportAction.RouteParam
import timeline.TimelineItem

/** The claims support case's landing page: its heading lines, the case's summary and its sections. */
data class ClaimsCaseLandingPage(
    val title: String?,
    val subtitle: String?,
    val summary: Summary,
    val timeline: Section<TimelineItem>?,
    val recommendedSteps: Section<RecommendedStepsItem>?,
    val managementOptions: Section<ManagementOptionsItem>,
) {
    /** What the case is about; [action] opens its details. */
    data class Summary(val title: String, val subject: String, val topic: String, val action: ClaimsSupportAction)

    /**
     * A titled list of one kind of row; the three sections reuse it with different item types.
     */
    data class Section<T>(val title: String, val items: List<T>)

    companion object {
        /** Null when the case has no landing page (or no data came back). */
        fun fromApiData(data: LandingPageQuery.Data?): ClaimsCaseLandingPage? =
            data?.account?.claimsAdvocacyDelivery?.landingPage?.let { page ->
                val billing = page.billingAndClaimsSupport
                // Null route parameter entries are dropped. A button whose action is not a view
                // action gets a null text, null route parameters and the UNKNOWN page.
                ClaimsCaseLandingPage(
                    page.title,
                    page.subtitle,
                    Summary(billing.title, billing.claimsCaseSubject, billing.topic,
                        billing.action.onClaimsViewAction.let { v -> action(v?.text, v?.page, v?.routeParams?.mapNotNull { p -> p?.let { RouteParam(it.key, it.value) } }) }),
                    page.whatToExpect?.let { section ->
                        Section(section.title, section.items.map { item ->
                            val state = TimelineItem.State.entries.find { it.name == item.state.rawValue } ?: TimelineItem.State.NOT_STARTED
                            // The item's state is matched to TimelineItem.State by name; a raw
                            // value with no matching name falls back to NOT_STARTED rather than
                            // failing.
                            TimelineItem(state, item.title, item.description, item.estimatedTime)
                        })
                    },
                    page.recommendedSteps?.let { section ->
                        Section(section.title, section.items.map { item ->
                            RecommendedStepsItem(item.title, item.description,
                                item.action.onClaimsViewAction.let { v -> action(v?.text, v?.page, v?.routeParams?.mapNotNull { p -> p?.let { RouteParam(it.key, it.value) } }) })
                        })
                    },
                    page.manageYourRequest.let { section ->
                        Section(section.title, section.items.map { item ->
                            ManagementOptionsItem(item.title, item.indicator,
                                item.action.onClaimsViewAction.let { v -> action(v?.text, v?.page, v?.routeParams?.mapNotNull { p -> p?.let { RouteParam(it.key, it.value) } }) })
                        })
                    },
                )
            }

        /** A view action's text, page and route parameters; an action of another kind (no page) opens none. */
        private fun action(text: String?, page: ClaimsViewPage?, routeParams: List<RouteParam>?) =
            ClaimsSupportAction(text, ClaimsSupportAction.Page.entries.find { it.name == page?.rawValue } ?: ClaimsSupportAction.Page.UNKNOWN, routeParams)
    }
}
