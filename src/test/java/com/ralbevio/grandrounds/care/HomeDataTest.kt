/*
 * Runs the home screen's repositories against a local GraphqlServer, with all of them reading the
 * server's home fields through one Apollo client. The first test sets feature flag overrides and
 * feeds care service tiles and claims advocacy deliveries. It then checks the mapping, the
 * ordering and the filtering, and that a null homepage becomes a Failure. The second test checks
 * the open enrollment callout and promo, and the vitals overview for each member. The server
 * fields are changed between calls, so each call sees only what the fields hold at that moment.
 */
package com.ralbevio.grandrounds.care

import com.apollographql.apollo3.ApolloClient
import com.ralbevio.core.network.type.WalmartWellnessPromoCardStyle
import com.ralbevio.data.shared.ScreenFlowControl
import com.ralbevio.grandrounds.care.data.repository.CareRepositoryImpl
import com.ralbevio.grandrounds.care.domain.model.ClaimsServiceDelivery
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.stub.GraphqlServer
import dev.openfeature.sdk.OpenFeatureAPI
import dispatchers.DispatcherProviderImpl
import featureflags.FeatureFlagClientImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import openenrollment.OpenEnrollmentRepositoryImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vitalsdata.VitalsOverviewRepositoryImpl

/** The home's data from the GraphQL stand-in: care service tiles, claims deliveries, open enrollment, vitals. */
@RunWith(RobolectricTestRunner::class)
class HomeDataTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server, which stop
     * closes afterwards.
     */
    private val server = GraphqlServer()
    /**
     * Built once from server.url() and handed to every repository in the test, so they all reach
     * the same server.
     */
    private val client = ApolloClient.Builder().serverUrl(server.url()).build()

    @After fun stop() = server.close()

    /**
     * The url is set only when no drawer is given, so a tile either links somewhere or opens a
     * drawer. For example, tile("Urgent", 1) gets id "Urgent", url "/care/Urgent" and a null
     * drawer.
     */
    private fun tile(title: String, rank: Int, image: String = "CATEGORY_CARE_ADVICE", drawer: Any? = null) = mapOf(
        "__typename" to "CareService", "id" to title, "image" to image, "rank" to rank, "title" to title,
        "url" to if (drawer == null) "/care/$title" else null, "drawer" to drawer, "showCostSummary" to false)

    @Test
    fun careTilesAndOpenClaimsDeliveriesComeFromTheAccount() = runBlocking {
        val flags = FeatureFlagClientImpl(OpenFeatureAPI.getClient()).apply {
            setOverride("concierge-referrals", false); setOverride("updated-get-care-tile-copy", "treatment")
        }
        val repo = CareRepositoryImpl({ client }, flags)
        val drawer = mapOf("title" to "Advice", "tagline" to "Talk to us", "serviceTiles" to listOf(
            mapOf("id" to "b", "image" to "SERVICE_ADVICE_OPINION", "title" to "Opinion", "description" to "", "rank" to 2, "url" to "/o"),
            mapOf("id" to "a", "image" to "SERVICE_ADVICE_TRIAGE", "title" to "Triage", "description" to "", "rank" to 1, "url" to "/t")))
        // The drawer's inner tiles are listed with rank 2 before rank 1, so the later assertion
        // shows that they are reordered.
        server.home.homepage = mapOf("viewAllServicesEnabled" to true, "isYourCareTeamEnabled" to true, "careServices" to
            listOf(tile("Urgent", 1, "SERVICE_VIRTUAL_URGENT_CARE"), tile("Advice", 2, drawer = drawer)))
        val care = (repo.getCareServiceTiles().first() as Success).data
        // The repository sends its own flag names and values: the "concierge-referrals" override
        // reaches the server under another key, and the string "treatment" arrives as true.
        assertEquals(mapOf("enable-revamped-concierge-referral-service-tile" to false, "updated-get-care-tile-copy" to true),
            server.home.lastClientFeatureFlags)
        assertTrue(care.viewAllServicesEnabled)
        // The tracking id comes from the tile's image, "SERVICE_VIRTUAL_URGENT_CARE", which
        // becomes "virtual_urgent_care" here.
        assertEquals("virtual_urgent_care", care.careServices[0].trackingId)
        // The drawer tiles come back sorted by rank, so Triage (rank 1) comes before Opinion (rank
        // 2).
        assertEquals(listOf("Triage", "Opinion"), care.careServices[1].drawer!!.services.map { it.title })

        server.home.claimsAdvocacyDeliveries = listOf(
            mapOf("id" to "d1", "lastUpdatedAt" to "2026-01-02T10:00:00Z", "status" to "NEW", "serviceDeliveryId" to "sd1"),
            mapOf("id" to "d2", "lastUpdatedAt" to "2026-03-02T10:00:00Z", "status" to "DIAGNOSE", "serviceDeliveryId" to null),
            mapOf("id" to "d3", "lastUpdatedAt" to "2026-04-02T10:00:00Z", "status" to "CLOSED", "serviceDeliveryId" to "sd3"))
        val deliveries = (repo.getClaimsAdvocacyDeliveries() as Success).data.map { it as ClaimsServiceDelivery }
        // d3 is CLOSED and is left out. d2 was updated later than d1, so it comes first, and its
        // null serviceDeliveryId falls back to its own id.
        assertEquals(listOf("d2" to "d2", "d1" to "sd1"), deliveries.map { it.id to it.serviceDeliveryId })

        server.home.homepage = null
        // With the homepage removed, the next call emits a Failure rather than a Success.
        assertTrue(repo.getCareServiceTiles().first() is Failure)
    }

    @Test
    fun openEnrollmentContentAndVitalsAreTheMembers() = runBlocking {
        val oe = OpenEnrollmentRepositoryImpl(client)
        // Before openEnrollmentUI is set, the callout is null rather than an error.
        assertNull(oe.getOECallout().getOrNull())
        val action = mapOf("text" to "Get started", "link" to "/home/open_enrollment")
        server.home.openEnrollmentUI = mapOf(
            "promo" to mapOf("headline" to "Pick a plan", "subtitle" to "Now open", "bullets" to listOf("One"), "action" to action),
            "walmartWellnessPromo" to mapOf("title" to "Wellness", "description" to "d", "features" to listOf("f"), "style" to "INFO",
                "buttons" to listOf(mapOf("action" to action, "variant" to "PRIMARY", "eventName" to "Click Promo"))))
        // The callout's deep link is the link of the promo's action.
        assertEquals("/home/open_enrollment", oe.getOECallout().getOrNull()!!.deepLink)
        val promo = oe.getWalmartPromo().getOrNull()!!
        assertEquals(WalmartWellnessPromoCardStyle.INFO, promo.style)
        // A button's action link is turned into a ScreenFlowControl.DeepLink carrying the same
        // path.
        assertEquals(ScreenFlowControl.DeepLink("/home/open_enrollment"), promo.buttons.single().action)

        val vitals = VitalsOverviewRepositoryImpl(client, DispatcherProviderImpl())
        // m1 has one observation and m2 has none, so the overview is true for m1 and false for m2;
        // m3 has no entry at all and gives a Left.
        server.home.clinicalObservations["m1"] = listOf("obs-1")
        server.home.clinicalObservations["m2"] = emptyList()
        assertEquals(true, vitals.fetchOverview("m1").getOrNull())
        assertEquals(false, vitals.fetchOverview("m2").getOrNull())
        assertTrue(vitals.fetchOverview("m3").isLeft())
    }
}
