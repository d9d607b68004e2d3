/*
 * Builds typed home screen analytics events and sends them through the injected Ampli client. Each
 * public method creates a new ViewEvent, ClickEvent, RenderedEvent or HomepageModuleViewEvent,
 * sets its event type and a property map, then calls track. Most methods call flush right after
 * track; the two urgent care Rendered methods only track. The feature flag client is read only
 * when the home view is logged, and nothing else is kept between calls.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.analytics

import analytics.Ampli
import ampli.ClickEvent
import ampli.HomepageModuleViewEvent
import ampli.RenderedEvent
import ampli.ViewEvent
import featureflags.FeatureFlagClient
import javax.inject.Inject

class HomeAnalyticsEvents @Inject constructor(
    private val ampli: Ampli,
    private val ffClient: FeatureFlagClient
) {

    companion object {
        /**
         * Experiment label that is added to the View Home event only while the
         * homepage-redesign-m1 flag is on.
         */
        private const val APP_NAV_GET_CARE_CONSOLIDATION = "App Nav Get Care Consolidation"
        /**
         * This value and PRE-RD are the two Home Page Version values, chosen by the isRedesign
         * argument.
         */
        private const val HOME_PAGE_REDESIGN_VERSION = "RD-M1"
        private const val HOME_PAGE_VERSION = "PRE-RD"
        /**
         * Public, unlike the other constants, so code outside this class can refer to it.
         */
        const val AMPLI_VIEW_ALL_PARAM = "View all"
    }

    /**
     * Experiments holds at most one entry. For example, with the flag on and isRedesign true, the
     * event carries the consolidation label, RD-M1 and the given Lasso flag.
     */
    fun logViewHomeEvent(isLassoEnabled: Boolean, isRedesign: Boolean) {
        val experiments = mutableListOf<String>()

        // This is the only flag checked here, and false is passed along with its key.
        if (ffClient.isEnabled("homepage-redesign-m1", false)) {
            experiments.add(APP_NAV_GET_CARE_CONSOLIDATION)
        }

        val homePageVersion = if (isRedesign) HOME_PAGE_REDESIGN_VERSION else HOME_PAGE_VERSION

        val event = ViewEvent()
        event.eventType = "View Home"
        // The list is converted with toTypedArray, so the property value is an array rather than a
        // MutableList.
        event.eventProperties = mutableMapOf(
            "Experiments" to experiments.toTypedArray(),
            "Home Page Version" to homePageVersion,
            "Is Lasso Enabled" to isLassoEnabled
        )
        ampli.track(event)

        // flush asks the client to send queued events now instead of on its own schedule.
        ampli.flush()
    }

    /**
     * rank comes from the caller, while Call ID and Provider Role are always sent with fixed
     * values.
     */
    fun logHomeUpcomingVirtualVisitClicked(rank: Int) {
        val event = ClickEvent()
        event.eventType = "Click Home Upcoming Virtual Visit Card"
        event.eventProperties = mutableMapOf(
            "Call ID" to 0,
            "Provider Role" to "",
            "Rank" to rank
        )
        ampli.track(event)
        ampli.flush()
    }

    fun logRenderedUrgentCarePriceTag(accountId: String) {
        val event = RenderedEvent()
        event.eventType = "Rendered Urgent Care Price Tag"
        event.eventProperties = mutableMapOf("Account ID" to accountId)
        // No flush follows this track, unlike most methods in this class.
        ampli.track(event)
    }

    fun logRenderedUrgentCareTile(accountId: String) {
        val event = RenderedEvent()
        event.eventType = "Rendered Urgent Care Tile"
        event.eventProperties = mutableMapOf("Account ID" to accountId)
        ampli.track(event)
    }

    /**
     * count and viewMoreVisible are passed through unchanged as the section's properties.
     */
    fun logViewVirtualVisits(count: Int, viewMoreVisible: Boolean) {
        val event = ViewEvent()
        event.eventType = "View Home Upcoming Virtual Visits Section"
        event.eventProperties = mutableMapOf(
            "Count" to count,
            "View More Visible" to viewMoreVisible
        )
        ampli.track(event)
        ampli.flush()
    }

    fun logHomeRecommendationClicked(rank: Int, recommendationId: String) {
        val event = ClickEvent()
        event.eventType = "Click Home Recommendation"
        event.eventProperties = mutableMapOf(
            "Rank" to rank,
            "Recommendation ID" to recommendationId
        )
        ampli.track(event)
        ampli.flush()
    }

    /**
     * Logs one recommendation per call with its rank and id. Both soft-landing properties are
     * always sent as disabled.
     */
    fun logViewHomeRecommendations(rank: Int, recommendationId: String) {
        val event = ViewEvent()
        event.eventType = "View Home Recommendation"
        event.eventProperties = mutableMapOf(
            "bh-soft-landing-ff" to "disabled",
            "Rank" to rank,
            "Recommendation ID" to recommendationId,
            "urgent-care-soft-landing-ff" to "disabled"
        )
        ampli.track(event)
        ampli.flush()
    }

    /**
     * services is sent as the Tiles array, the same property name the care services section view
     * uses.
     */
    fun logViewCareServiceDrawer(category: String, services: Array<String>) {
        val event = ViewEvent()
        event.eventType = "View Home Care Service Drawer"
        event.eventProperties = mutableMapOf(
            "bh-soft-landing-ff" to "disabled",
            "Category" to category,
            "Tiles" to services,
            "urgent-care-soft-landing-ff" to "disabled"
        )
        ampli.track(event)
        ampli.flush()
    }

    /**
     * The tab name comes from AppNavBarEvent, so a click mapped from an index outside 0 to 4 is
     * logged as Undefined.
     */
    fun logNavBarTabClicked(event: AppNavBarEvent) {
        val clickEvent = ClickEvent()
        clickEvent.eventType = "Click Global Navbar Item"
        clickEvent.eventProperties = mutableMapOf("Tab Name" to event.tabName)
        ampli.track(clickEvent)
        ampli.flush()
    }

    fun logViewAllServicesClicked(serviceCount: Int) {
        val event = ClickEvent()
        event.eventType = "Click Home View All Services"
        event.eventProperties = mutableMapOf(
            "Service Tile Count" to serviceCount
        )
        ampli.track(event)
        ampli.flush()
    }

    fun logCareServiceClicked(rank: Int, title: String) {
        val event = ClickEvent()
        event.eventType = "Click Home Care Service Tile"
        event.eventProperties = mutableMapOf(
            "Rank" to rank,
            "Tile" to title
        )
        ampli.track(event)
        ampli.flush()
    }

    /**
     * tiles lists the services shown. The flag says whether the View all entry point was visible.
     */
    fun logViewCareServicesTiles(tiles: Array<String>, viewAllServicesVisible: Boolean) {
        val event = ViewEvent()
        event.eventType = "View Home Care Services Section"
        event.eventProperties = mutableMapOf(
            "bh-soft-landing-ff" to "disabled",
            "Tiles" to tiles,
            "urgent-care-soft-landing-ff" to "disabled",
            "View All Services Visible" to viewAllServicesVisible
        )
        ampli.track(event)
        ampli.flush()
    }

    /**
     * category ties this tile click to the drawer that logViewCareServiceDrawer reported.
     */
    fun logDrawerServiceClicked(rank: Int, category: String, service: String) {
        val event = ClickEvent()
        event.eventType = "Click Home Care Service Drawer Tile"
        event.eventProperties = mutableMapOf(
            "Category" to category,
            "Rank" to rank,
            "Tile" to service
        )
        ampli.track(event)
        ampli.flush()
    }

    /**
     * Uses the homepage module event type and an empty property map.
     */
    fun logViewOpenEnrollmentModule() {
        val event = HomepageModuleViewEvent()
        event.eventType = "View Homepage Open Enrollment Module"
        event.eventProperties = mutableMapOf()
        ampli.track(event)
        ampli.flush()
    }

    /**
     * eventProperties is never assigned here, unlike the matching view event, which sets an empty
     * map.
     */
    fun logOpenEnrollmentModuleClicked() {
        val event = ClickEvent()
        event.eventType = "Click Home Open Enrollment Module CTA"
        ampli.track(event)
        ampli.flush()
    }
}
