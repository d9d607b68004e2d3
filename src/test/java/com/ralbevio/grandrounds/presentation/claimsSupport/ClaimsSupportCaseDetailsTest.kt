/*
 * Loads a claims case's intake answers through ClaimsSupportCaseDetailsViewModel. The view model
 * is backed by the repo from FindCareTestRepos, pointed at a local GraphQL server. The answers are
 * then rendered with ClaimsDetailsAdapter to check the text each row shows. settled waits on
 * viewState for the first state that is not Loading, with a ten-second timeout. A view model that
 * never leaves Loading therefore fails with a timeout instead of hanging.
 */
package com.ralbevio.grandrounds.presentation.claimsSupport

import android.widget.FrameLayout
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.local.LocalRepoImpl
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.caseLanding.caseDetails.ClaimsSupportCaseDetailsViewModel
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.caseLanding.caseDetails.ClaimsSupportCaseDetailsViewModel.ViewState
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.caseLanding.caseDetails.adapter.ClaimsDetailsAdapter
import com.ralbevio.grandrounds.presentation.findcare.FindCareTestRepos
import com.ralbevio.stub.GraphqlServer
import com.ralbevio.stub.WorkflowBackend.IntakeAnswer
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

/** The claims case's details page: the intake questionnaire's answers the back end keeps for the case. */
@RunWith(RobolectricTestRunner::class)
class ClaimsSupportCaseDetailsTest {
    private val server = GraphqlServer()
    private val app = RuntimeEnvironment.getApplication()

    @After fun stop() = server.close()

    /**
     * Builds a fresh view model per call. Its AppLevelData gets a CoroutineScope with its own Job
     * that nothing in the test cancels.
     */
    private fun viewModel(): ClaimsSupportCaseDetailsViewModel {
        val spHelper = SPHelper(SharedPreferencesWrapper(app))
        val appLevelData = AppLevelData(LocalRepoImpl(), spHelper, CoroutineScope(Job()), DispatcherProviderImpl())
        return ClaimsSupportCaseDetailsViewModel(FindCareTestRepos.remoteRepo(app, server, spHelper, appLevelData), DispatcherProviderImpl())
    }

    private fun settled(vm: ClaimsSupportCaseDetailsViewModel) =
        runBlocking { withTimeout(10_000) { vm.viewState.first { it !is ViewState.Loading } } }

    @Test
    fun theDetailsListEachQuestionWithItsAnswersAndARefusalAsBlank() {
        // Answers are keyed by the id the page is asked for; the second question has no answers
        // (null).
        server.workflows.claimsIntakeAnswers["sd-7"] = listOf(
            IntakeAnswer("What is the claim about?", listOf("Billing", "Denied claim")),
            IntakeAnswer("Claim number", null),
        )
        val vm = viewModel()
        vm.fetchAndDisplayDetailsPage("sd-7")
        val items = (settled(vm) as ViewState.ShowDetails).data.items

        val adapter = ClaimsDetailsAdapter()
        adapter.submitList(items)
        // Binds each row by hand instead of through a RecyclerView: one view holder per item,
        // created with a plain FrameLayout as parent and view type 0, then bound to position i.
        val rows = items.indices.map { i ->
            adapter.onCreateViewHolder(FrameLayout(app), 0).also { adapter.onBindViewHolder(it, i) }.itemView
        }
        val texts = rows.map { row ->
            listOf(com.ralbevio.grandrounds.R.id.tvDetailTitle, com.ralbevio.grandrounds.R.id.tvDetailDescription)
                .map { row.findViewById<android.widget.TextView>(it).text.toString() }
        }
        // Several answers are joined with ", ", as in "Billing, Denied claim", and a null answer
        // shows as an empty string.
        assertEquals(listOf(listOf("What is the claim about?", "Billing, Denied claim"), listOf("Claim number", "")), texts)
    }

    @Test
    fun anUnknownCaseShowsAnError() {
        val vm = viewModel()
        vm.fetchAndDisplayDetailsPage("sd-9")
        // No answers were registered for sd-9, so the server's error text reaches the view state
        // unchanged.
        assertEquals("No claims case sd-9", (settled(vm) as ViewState.Error).error.errorMessage)
    }
}
