/*
 * Tests CommunityMemberIntakeVM's step navigation and how it sends its answers. Each view model
 * gets a repo pointed at a local GraphQL server and user data with the first name Ada. Its
 * feature-flag client is backed by the mutable flags map, and unset keys return the caller's
 * default. send() posts the answers and polls viewEffects until GoToSignupSuccess, draining the
 * main looper between sleeps; postResult then tells whether the server took the update. Setting
 * server.accountAnswers to null makes the account update fail.
 */
package com.ralbevio.grandrounds.presentation.communities

import android.os.Looper
import com.ralbevio.core.network.type.GenderIdentity
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.local.LocalRepoImpl
import com.ralbevio.grandrounds.data.model.GenderIdentityInfoData
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.presentation.communities.dataCollection.CommunityMemberIntakeVM
import com.ralbevio.grandrounds.presentation.communities.dataCollection.CommunityMemberIntakeVM.CommunityMemberIntakeResults
import com.ralbevio.grandrounds.presentation.communities.dataCollection.CommunityMemberIntakeViewEffects
import com.ralbevio.grandrounds.presentation.eligibility.UserDataToShow
import com.ralbevio.grandrounds.presentation.findcare.FindCareTestRepos
import com.ralbevio.stub.GraphqlServer
import dispatchers.DispatcherProviderImpl
import featureflags.FeatureFlagClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.SharedPreferencesWrapper

/** The member intake's steps and the sending of its answers, against the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
class CommunityMemberIntakeVMTest {
    private val server = GraphqlServer()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Flags may change during a test; the client reads the map on each call, so a later step sees
     * the new value.
     */
    private val flags = mutableMapOf<String, Boolean>()
    private val ffClient = object : FeatureFlagClient {
        // getString ignores the map and returns the default.
        override fun getBoolean(key: String, default: Boolean) = flags[key] ?: default
        override fun getString(key: String, default: String) = default
    }

    @After fun stop() = server.close()

    private fun viewModel(): CommunityMemberIntakeVM {
        val spHelper = SPHelper(SharedPreferencesWrapper(app))
        val appLevelData = AppLevelData(LocalRepoImpl(), spHelper, CoroutineScope(Job()), DispatcherProviderImpl())
        return CommunityMemberIntakeVM(
            FindCareTestRepos.remoteRepo(app, server, spHelper, appLevelData), DispatcherProviderImpl(), ffClient)
            .apply { userDataToShow = UserDataToShow(firstName = "Ada") }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Sends the answers and waits until the screen is told to finish. */
    private fun send(vm: CommunityMemberIntakeVM): CommunityMemberIntakeResults {
        vm.postIntakeAnswer()
        val until = System.currentTimeMillis() + 10_000
        // Polls for up to ten seconds, 20 ms at a time, so a missing effect fails the assertion
        // below instead of hanging the test.
        while (vm.viewEffects.value !is CommunityMemberIntakeViewEffects.GoToSignupSuccess && System.currentTimeMillis() < until) {
            Thread.sleep(20); idle()
        }
        assertEquals(CommunityMemberIntakeViewEffects.GoToSignupSuccess(UserDataToShow(firstName = "Ada")), vm.viewEffects.value)
        // postResult must already be set when the effect arrives; !! fails the test otherwise.
        return vm.postResult.value!!
    }

    @Test
    fun theAnswersAreSentAndTheScreenFinishesEitherWay() {
        // An empty list lets the server accept and record the update, one string per update.
        server.accountAnswers = mutableListOf()
        val vm = viewModel()
        vm.setGenderIdentityInfoData(GenderIdentityInfoData(GenderIdentity.GENDERFLUID))
        assertEquals(CommunityMemberIntakeResults.CommunityMemberIntakeSuccess, send(vm))
        // The sent update carries the chosen identity's enum name.
        assertTrue(server.accountAnswers!!.single().contains("GENDERFLUID"))

        // Without an account the update fails, and the screen still finishes
        server.accountAnswers = null
        assertEquals(CommunityMemberIntakeResults.CommunityMemberIntakeError, send(viewModel()))
    }

    @Test
    fun theSignupFlowSkipsThePronounsStepUnlessItsFlagIsOn() {
        val vm = viewModel().apply { isFromSignupFlow = true }
        // Two forward moves end on step 3, not 2: with the pronouns flag unset, the move from step
        // 1 skips step 2.
        vm.goToNextStep(); vm.goToNextStep(); idle()
        assertEquals(3, vm.getCompletedStep())
        assertEquals(CommunityMemberIntakeViewEffects.GoNext(3), vm.viewEffects.value)
        // Progress is the step over seven: 3 / 7 ≈ 0.43.
        assertEquals(3f / 7, vm.progress.value!!, 0.001f)
        vm.goBack()
        // Going back from 3 also skips step 2 and lands on 1.
        assertEquals(1, vm.getCompletedStep())

        // On the last page nothing moves
        vm.goToNextFragmentIfExist(lastFragmentInList = true); idle()
        assertEquals(1, vm.getCompletedStep())

        // With the flag now on, the next move from step 1 lands on step 2.
        flags["show-pronouns-screen-in-real-sogi-flow"] = true
        vm.goToNextStep(); idle()
        assertEquals(2, vm.getCompletedStep())
    }
}
