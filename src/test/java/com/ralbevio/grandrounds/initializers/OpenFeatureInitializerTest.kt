/*
 * Tests OpenFeatureInitializer in two ways. The first test takes the instance from the app's Hilt
 * early entry point, as the application start runs it. The second builds one by hand with fakes
 * under a plain Application. Both read the evaluation context held by OpenFeatureAPI and the
 * LaunchDarkly client's context key, which the initializer switches with the session. In the
 * hand-built case the scope and every dispatcher are Unconfined, so setting the session flow
 * switches the context before the next line runs.
 */
package com.ralbevio.grandrounds.initializers

import android.app.Application
import arrow.core.Either
import com.launchdarkly.sdk.android.LDClient
import config.AppConfig
import core.CoreFoundationSessionManager
import core.DeviceInfo
import core.MemberSignedIn
import core.SessionState
import core.SignedOut
import dispatchers.DispatcherProvider
import featureflags.FeatureFlagClientImpl
import featureflags.LaunchDarklyFlagProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import memberinfo.MemberInfo
import memberinfo.MemberInfoRepository
import memberinfo.MemberPopulation
import memberinfo.Population
import session.SessionDataRepository
import org.robolectric.annotation.Config
import com.ralbevio.grandrounds.di.AppEarlyEntryPoint
import dagger.hilt.android.EarlyEntryPoints
import dev.openfeature.sdk.OpenFeatureAPI
import dev.openfeature.sdk.Value
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's start sets up the flag providers, and the flag client then reads the service's flags. */
@RunWith(RobolectricTestRunner::class)
class OpenFeatureInitializerTest {
    @Test
    fun theAppsStartMakesTheFlagClientReadyOnTheServicesFlags() {
        val app = RuntimeEnvironment.getApplication()
        // single() requires exactly one OpenFeatureInitializer among the app's initializers.
        val initializer = EarlyEntryPoints.get(app, AppEarlyEntryPoint::class.java).appInitializers.get()
            .filterIsInstance<OpenFeatureInitializer>().single()
        val client = initializer.featureFlagClient.get()

        // Flags are read only after initialization completes; the ten-second timeout fails the
        // test instead of letting it hang.
        runBlocking { withTimeout(10_000) { client.awaitInitialization() } }
        // This sets the value that the client reads for new_home, so true comes back instead of
        // the false default.
        LDClient.setFlag("new_home", true)
        assertTrue(client.getBoolean("new_home", false))

        // Nobody is signed in: the service is asked for the shared anonymous context
        val context = OpenFeatureAPI.getEvaluationContext()!!
        assertEquals("anonymous", context.getTargetingKey())
        assertEquals(Value.Integer(-1), context.asMap()["sponsor_id"])
        assertEquals("anonymous", LDClient.contextKey)
    }

    /** Signing in asks the service for the member's context (sponsor, populations); signing out, the anonymous one. */
    @Test
    @Config(application = Application::class)
    fun signingInAndOutSwitchesTheServicesContext() {
        // With a plain Application the app's own start-up does not run, so only the initializer
        // built below sets up the providers and context.
        val session = MutableStateFlow<SessionState>(SignedOut)
        val unconfined = object : DispatcherProvider {
            override val main = Dispatchers.Unconfined
            override val io = Dispatchers.Unconfined
            override val default = Dispatchers.Unconfined
        }
        // The member info has sponsor "12" and two populations, one of them with a null id.
        val memberInfo = object : MemberInfoRepository {
            override suspend fun fetch() = Either.Right(
                MemberInfo("12", listOf(MemberPopulation(Population("p1")), MemberPopulation(Population(null))))
            )
        }
        // The flag client wraps the OpenFeature client and reaches the initializer through a
        // provider lambda.
        val client = FeatureFlagClientImpl(OpenFeatureAPI.getClient())
        OpenFeatureInitializer(
            CoroutineScope(Dispatchers.Unconfined), unconfined, listOf(LaunchDarklyFlagProvider()), emptySet(),
            object : SessionDataRepository {
                override fun getAccessToken(): String? = null
                override fun saveSessionToken(token: String?) {}
                override fun addAccessTokenListener(listener: session.AccessTokenUpdateListener) {}
            },
            object : CoreFoundationSessionManager {
                override val sessionStateFlow = session
                override fun setSessionTimedOut(timedOut: Boolean) {}
                override fun init() {}
            },
            AppConfig("1.0", 1),
            object : DeviceInfo {
                override val deviceId = "device-1"
                override fun setUniqueDeviceIdentifier(id: String) {}
            },
            memberInfo, OpenFeatureAPI, { client },
        ).init()
        // Right after init, with the session signed out, the LaunchDarkly context is the anonymous
        // one.
        assertEquals("anonymous", LDClient.contextKey)

        session.value = MemberSignedIn("member-1")
        val member = OpenFeatureAPI.getEvaluationContext()!!
        assertEquals("member-1", LDClient.contextKey)
        // The sponsor id arrives as the string "12" and is sent as an integer value.
        assertEquals(Value.Integer(12), member.asMap()["sponsor_id"])
        // The population with a null id is dropped, so only p1 is listed.
        assertEquals(Value.List(listOf(Value.String("p1"))), member.asMap()["population_ids"])
        // The device id is taken from the DeviceInfo fake.
        assertEquals(Value.String("device-1"), member.asMap()["device_id"])

        session.value = SignedOut
        // Signing out restores both the anonymous targeting key and the anonymous sponsor_id.
        assertEquals("anonymous", OpenFeatureAPI.getEvaluationContext()!!.getTargetingKey())
        assertEquals(Value.Integer(-1), OpenFeatureAPI.getEvaluationContext()!!.asMap()["sponsor_id"])
    }
}
