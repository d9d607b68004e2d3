/*
 * Gets RemoteRepoImpl the way the app does, through Hilt's early entry point and the provider held
 * by SFMCPushNotificationsInitializer. The app's GraphQL endpoint setting is pointed at a
 * GraphqlServer before the application starts. Each test sets fields on that server and then calls
 * one repository method, checking that an error becomes a Failure and how care team roles,
 * dependents and partial member addresses are mapped. The one server is shared by every test in
 * the class and closed after the last one.
 */
package com.ralbevio.grandrounds.data.remote

import com.ralbevio.core.network.common.model.NetworkConfigDataImpl
import com.ralbevio.data.careteam.domain.model.CareTeamMember
import com.ralbevio.data.careteam.domain.model.CareTeamParticipant
import com.ralbevio.data.shared.ParticipantRole
import com.ralbevio.grandrounds.Hilt_RootApplication
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.di.AppEarlyEntryPoint
import com.ralbevio.grandrounds.initializers.SFMCPushNotificationsInitializer
import com.ralbevio.grandrounds.presentation.findcare.Dependent
import com.ralbevio.stub.GraphqlServer
import dagger.hilt.android.EarlyEntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import storage.SharedPreferencesWrapper

/** The app's GraphQL repository as Hilt hands it out, talking to the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = RemoteRepoImplTest.StandInBackEndApplication::class)
class RemoteRepoImplTest {
    /**
     * The app's own application, whose GraphQL endpoint setting points at the stand-in before the
     * start runs (the client is built once, with the setting of that moment).
     */
    class StandInBackEndApplication : Hilt_RootApplication() {
        // RootApplication has no injected members; the cast in Hilt's version needs that class.
        override fun hiltInternalInject() {}

        /**
         * Writing the endpoint before super.onCreate matters, because the client is built during
         * start; the other order would leave it on the default endpoint.
         */
        override fun onCreate() {
            SharedPreferencesWrapper(this).putString(NetworkConfigDataImpl.KEY_GRAPHQL_ENDPOINT, server.url())
            super.onCreate()
        }
    }

    companion object {
        /**
         * Held in the companion so that the nested application's onCreate can read its URL; it
         * lives for the whole class and is closed once by stop.
         */
        val server = GraphqlServer()

        @AfterClass @JvmStatic fun stop() = server.close()
    }

    @Test
    fun careTeamComesFromTheServerAndItsErrorBecomesAFailure() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // single() picks the one SFMCPushNotificationsInitializer among the app's initializers,
        // and fails if there are none or more than one.
        val initializer = EarlyEntryPoints.get(app, AppEarlyEntryPoint::class.java).appInitializers.get()
            .filterIsInstance<SFMCPushNotificationsInitializer>().single()
        val repo = initializer.remoteRepo.get()
        assertTrue(repo is RemoteRepoImpl)
        // A second call on the provider gives back the same instance.
        assertSame(repo, initializer.remoteRepo.get())

        // Errors are answered first: a query's answer without errors is kept by the HTTP cache
        server.careTeam = null
        // A null care team makes the server answer with an error, whose message appears in the
        // Failure.
        val failure = repo.getCareTeamMembers() as Failure
        assertEquals("No account for this user", failure.error.errorMessage)
        assertEquals(false, failure.error.isApolloExp)

        // The roles arrive in camel case and map to ParticipantRole values. The third
        // participant's role has no mapping, so only two participants remain.
        server.careTeam = listOf(
            mapOf("id" to "p1", "displayName" to "Dana Reyes", "imageUrl" to null, "role" to "careCoordinator"),
            mapOf("id" to "p2", "displayName" to "Sam Lee", "imageUrl" to "https://img.test/sam.png", "role" to "therapist"),
            mapOf("id" to "p3", "displayName" to "New Role", "imageUrl" to null, "role" to "nutritionist"),
        )
        val team = repo.getCareTeamMembers() as Success
        // A role this version does not know leaves its participant out
        assertEquals(
            listOf(
                CareTeamParticipant(CareTeamMember("p1", null, "Dana Reyes"), ParticipantRole.CARE_COORDINATOR),
                CareTeamParticipant(CareTeamMember("p2", "https://img.test/sam.png", "Sam Lee"), ParticipantRole.THERAPIST),
            ),
            team.data,
        )
    }

    @Test
    fun theMembersDependentsComeFromTheServer() = runBlocking {
        val repo = EarlyEntryPoints.get(RuntimeEnvironment.getApplication(), AppEarlyEntryPoint::class.java).appInitializers.get()
            .filterIsInstance<SFMCPushNotificationsInitializer>().single().remoteRepo.get()
        // The server's field order differs from Dependent's constructor order: first name, last
        // name, user id, then the FHIR patient id.
        server.dependents = listOf(mapOf("fhirPatientId" to "f2", "firstName" to "Leo", "lastName" to "Reyes", "userId" to "u2"))
        val dependents = repo.fetchDependentList() as Success
        assertEquals(listOf(Dependent("Leo", "Reyes", "u2", "f2")), dependents.data.dependent)
    }

    @Test
    fun aMemberAddressWithoutItsTextStillLoadsTheMember() = runBlocking {
        val repo = EarlyEntryPoints.get(RuntimeEnvironment.getApplication(), AppEarlyEntryPoint::class.java).appInitializers.get()
            .filterIsInstance<SFMCPushNotificationsInitializer>().single().remoteRepo.get()
        // The address has a zip code and coordinates but none of its text lines, and the member
        // should still load as a Success.
        server.home.account = mapOf("id" to "acc-1")
        server.home.me = mapOf("id" to "u1", "member" to mapOf("id" to "m1", "firstName" to "Ana", "addresses" to listOf(
            mapOf("zip" to "10001", "coordinates" to mapOf("latitude" to 40.7, "longitude" to -74.0)))))
        assertTrue(repo.getMemberInfo() is Success)
    }
}
