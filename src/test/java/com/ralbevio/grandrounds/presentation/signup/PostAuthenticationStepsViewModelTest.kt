/*
 * Builds a fresh PostAuthenticationStepsViewModel for each relationship set and asks
 * hasEligibleSpouse. eligibleSpouse saves a member with the given relationships as the logged-in
 * user's profile before construction, so the view model reads them through AppLevelData. The
 * GraphQL server is passed into the remote repo and closed after each test.
 */
package com.ralbevio.grandrounds.presentation.signup

import com.ralbevio.core.network.type.RelationshipTypesEnum
import com.ralbevio.grandrounds.MemberInfoQuery
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.local.LocalRepoImpl
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.extensions.serializedAndSetProfile
import com.ralbevio.grandrounds.presentation.findcare.FindCareTestRepos
import com.ralbevio.stub.GraphqlServer
import dev.openfeature.sdk.OpenFeatureAPI
import dispatchers.DispatcherProviderImpl
import featureflags.FeatureFlagClientImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.SharedPreferencesWrapper

/** After sign-up: the spouse invitation is offered only for a covered spouse who has not signed up yet. */
@RunWith(RobolectricTestRunner::class)
class PostAuthenticationStepsViewModelTest {
    private val server = GraphqlServer()
    private val app = RuntimeEnvironment.getApplication()
    private val spHelper = SPHelper(SharedPreferencesWrapper(app))
    private val appLevelData = AppLevelData(LocalRepoImpl(), spHelper, CoroutineScope(Job()), DispatcherProviderImpl())

    @After fun stop() = server.close()

    /**
     * Each call overwrites the saved profile, so a check in one assertion never sees relationships
     * from an earlier one.
     */
    private fun eligibleSpouse(vararg relationships: MemberInfoQuery.Relationship): Boolean {
        val user = appLevelData.loggedInUser
        user.serializedAndSetProfile(MemberInfoQuery.Me("me-1", member = MemberInfoQuery.Member("m-1", relationships = relationships.toList())))
        appLevelData.saveLoggedInUser(user)
        return PostAuthenticationStepsViewModel(
            PostAuthenticationStepsViewModel.UiState(), appLevelData, DispatcherProviderImpl(),
            FindCareTestRepos.remoteRepo(app, server, spHelper, appLevelData), FeatureFlagClientImpl(OpenFeatureAPI.getClient()),
        ).hasEligibleSpouse()
    }

    /**
     * Builds a relationship from its type, a relative with the signed-up flag, and then the
     * covered flag.
     */
    private fun relative(type: RelationshipTypesEnum, signedUp: Boolean?, covered: Boolean) =
        MemberInfoQuery.Relationship(type, MemberInfoQuery.Relative(signedUp), covered)

    @Test
    fun onlyACoveredSpouseWhoHasNotSignedUpIsInvited() {
        // A child listed before the spouse does not stop the eligible spouse from being found.
        assertEquals(true, eligibleSpouse(relative(RelationshipTypesEnum.child, false, true), relative(RelationshipTypesEnum.spouse, false, true)))
        // A spouse who already signed up gets no invite.
        assertEquals(false, eligibleSpouse(relative(RelationshipTypesEnum.spouse, true, true)))
        // A spouse who is not covered gets no invite.
        assertEquals(false, eligibleSpouse(relative(RelationshipTypesEnum.spouse, false, false)))
        // Whether the spouse signed up is not known: no invitation.
        assertEquals(false, eligibleSpouse(relative(RelationshipTypesEnum.spouse, null, true)))
        // A member with no relationships gets false.
        assertEquals(false, eligibleSpouse())
    }
}
