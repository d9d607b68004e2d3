/*
 * Drives ClaimsSupportCaseLandingViewModel with deep-link paths and a medical release request,
 * backed by a local GraphQL server. didReceiveData parses the path and then fetches the case.
 * settled waits up to ten seconds for the first state that is not Loading. Cases are registered on
 * the server by id before the view model asks for them, and each test builds its own server, which
 * is closed afterwards.
 */
package com.ralbevio.grandrounds.presentation.claimsSupport

import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.local.LocalRepoImpl
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.caseLanding.ClaimsSupportCaseLandingViewModel
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.caseLanding.ClaimsSupportCaseLandingViewModel.ClaimsSupportCaseLink
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.caseLanding.ClaimsSupportCaseLandingViewModel.ViewState
import com.ralbevio.grandrounds.presentation.findcare.FindCareTestRepos
import com.ralbevio.stub.GraphqlServer
import dispatchers.DispatcherProviderImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.SharedPreferencesWrapper

/** The claims support case's landing page, opened from a deep link's path, against the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
class ClaimsSupportCaseLandingViewModelTest {
    private val server = GraphqlServer()
    private val app = RuntimeEnvironment.getApplication()

    @After fun stop() = server.close()

    private fun viewModel(): ClaimsSupportCaseLandingViewModel {
        val spHelper = SPHelper(SharedPreferencesWrapper(app))
        val appLevelData = AppLevelData(LocalRepoImpl(), spHelper, CoroutineScope(Job()), DispatcherProviderImpl())
        return ClaimsSupportCaseLandingViewModel(
            FindCareTestRepos.remoteRepo(app, server, spHelper, appLevelData), appLevelData, DispatcherProviderImpl())
    }

    private fun settled(vm: ClaimsSupportCaseLandingViewModel) =
        runBlocking { withTimeout(10_000) { vm.viewState.first { it !is ViewState.Loading } } }

    @Test
    fun aLandingLinkShowsTheCasePage() {
        server.claimsCases["42"] = GraphqlServer.ClaimsCase("Your claim", "We are on it")
        val vm = viewModel()
        // The three-piece path "case/42/view" is read as a landing link, and 42 is the case id
        // fetched.
        vm.didReceiveData("case/42/view")
        val page = (settled(vm) as ViewState.ShowLandingPage).data
        // Subject "Claim" and topic "Billing" are not set by this test; they come from the
        // server's case data.
        assertEquals(listOf("Your claim", "We are on it", "Claim", "Billing"), listOf(page.title, page.subtitle, page.summary.subject, page.summary.topic))
    }

    @Test
    fun anUnknownCaseOrAnUnreadableLinkShowsAnError() {
        val vm = viewModel()
        vm.didReceiveData("case/9/view")
        // The unregistered id still reaches the server, and its error text passes through to the
        // state.
        assertEquals("No claims case 9", (settled(vm) as ViewState.Error).error.errorMessage)

        // A trailing "/" makes four pieces: neither link kind, nothing is fetched
        server.claimsCases["42"] = GraphqlServer.ClaimsCase("Your claim", "We are on it")
        val other = viewModel()
        other.didReceiveData("case/42/view/")
        // Read straight from value rather than through settled: without a fetch the error is
        // already set when didReceiveData returns.
        assertEquals("Unable to parse the information from caseLink.", (other.viewState.value as ViewState.Error).error.errorMessage)
    }

    @Test
    fun aMedicalReleaseSendsTheFormForTheCaseSubject() {
        server.claimsCases["42"] = GraphqlServer.ClaimsCase("Your claim", "We are on it")
        val vm = viewModel()
        // MedicalRelease takes the case id, then the member id; the server records the request as
        // "/member-7/42".
        vm.fetchAndDisplayMedicalRelease(ClaimsSupportCaseLink.MedicalRelease("42", "member-7"))
        // The signing URL returned by the server becomes the state's payload.
        assertEquals(ViewState.ShowMedicalRelease("https://sign.example/1"), settled(vm))
        // Nobody is signed in: the signer's account id is empty
        assertEquals(listOf("/member-7/42"), server.medicalReleases)
    }
}
