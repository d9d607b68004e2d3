/*
 * Checks how the feature flag client reads flags through the process-wide OpenFeature API: the
 * caller's default when nothing is served, an in-memory provider's value when one is, and a local
 * override above both until overrides are cleared. It also checks that awaitInitialization
 * suspends until markInitialized is called. Each test builds its client from
 * OpenFeatureAPI.getClient() after setting any provider.
 */
package featureflags

import dev.openfeature.sdk.InMemoryProvider
import dev.openfeature.sdk.NoOpProvider
import dev.openfeature.sdk.OpenFeatureAPI
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FeatureFlagClientImplTest {
    /**
     * The provider is global to the process, so it is reset here to keep one test's served values
     * out of the next.
     */
    @After
    fun resetProvider() = OpenFeatureAPI.setProvider(NoOpProvider)

    @Test
    fun unservedFlagsReadAsTheCallersDefault() {
        val client = FeatureFlagClientImpl(OpenFeatureAPI.getClient())
        assertFalse(client.isEnabled("member-chat-android"))
        assertTrue(client.getBooleanFlag("member-chat-android", true))
        // No provider serves this key, so the test expects FeatureFlagDefault() to resolve to
        // "Control".
        assertEquals("Control", client.getVariation("wizard-phase-one-experiment", FeatureFlagDefault()))
    }

    @Test
    fun servedValuesWinOverDefaultsAndOverridesWinOverServed() {
        OpenFeatureAPI.setProvider(
            InMemoryProvider(mapOf("member-chat-android" to true, "wizard-phase-one-experiment" to "Treatment"))
        )
        val client = FeatureFlagClientImpl(OpenFeatureAPI.getClient())
        assertTrue(client.isFeatureEnabled("member-chat-android"))
        assertEquals("Treatment", client.getTreatmentString("wizard-phase-one-experiment"))

        client.setOverride("member-chat-android", false)
        assertFalse(client.isEnabled("member-chat-android", true))
        client.clearOverrides()
        assertTrue(client.isEnabled("member-chat-android"))
    }

    @Test
    fun awaitInitializationWaitsForTheFirstDelivery() = runBlocking {
        val client = FeatureFlagClientImpl(OpenFeatureAPI.getClient())
        val waiting = async { client.awaitInitialization() }
        // Yielding lets the async block start and reach its suspension point, so the check below
        // sees it still waiting rather than not yet begun.
        yield()
        assertFalse(waiting.isCompleted)
        client.markInitialized()
        waiting.await()
        client.fetchFlags() // returns at once once delivered
    }
}
