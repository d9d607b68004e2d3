/*
 * Drives WorkflowViewModel against a GraphqlServer stub. Each test first scripts, in
 * server.workflows.workflows, the steps a workflow type returns. It then builds a view model whose
 * start and submit use cases reach that stub through one Apollo client, and calls startWorkflow
 * and submitScreen. The observer appends every emitted state to states, and nextState pumps the
 * Robolectric main looper until a non-loading state follows the ones already there. The stub's
 * runs keep the params and answers the app sent, so tests check both the screens shown and the
 * traffic behind them.
 */
package com.ralbevio.grandrounds.presentation.workflow

import android.os.Looper
import com.apollographql.apollo3.ApolloClient
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.ralbevio.core.feature.navigation.destination.MxUiWorkflowNavDestination.WorkflowInputParams
import com.ralbevio.core.feature.navigation.destination.NavRelationType
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.local.LocalRepoImpl
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.presentation.findcare.FindCareTestRepos
import com.ralbevio.grandrounds.presentation.workflow.WorkflowViewModel.WorkflowViewState
import com.ralbevio.stub.GraphqlServer
import com.ralbevio.stub.WorkflowBackend
import config.AppConfig
import dev.openfeature.sdk.OpenFeatureAPI
import dispatchers.DispatcherProviderImpl
import featureflags.FeatureFlagClientImpl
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
import session.AccessTokenUpdateListener
import session.SessionDataRepository
import storage.SharedPreferencesWrapper
import unnamed.DateValueImpl
import unnamed.InputModel
import usecase.StartWorkflowImpl
import usecase.SubmitWorkflowImpl
import workflow.ScreenAction
import workflow.ScreenTag
import workflow.WorkflowAction
import workflow.WorkflowType
import workflowdomain.StartWorkflowUseCase
import workflowdomain.SubmitWorkflowUseCase
import workflowdata.WorkflowRepositoryImpl
import workflowservice.WorkflowService

/** The workflow screen's view model: what it starts a workflow with, and where each answer of the back end leads. */
@RunWith(RobolectricTestRunner::class)
class WorkflowViewModelTest {
    /**
     * JUnit builds a fresh instance per test, so each test gets its own stub, empty scripts and an
     * empty states list.
     */
    private val server = GraphqlServer()
    private val app = RuntimeEnvironment.getApplication()
    private val spHelper = SPHelper(SharedPreferencesWrapper(app))
    private val appLevelData = AppLevelData(LocalRepoImpl(), spHelper, CoroutineScope(Job()), DispatcherProviderImpl())
    /**
     * Filled only by the observer added in viewModel(); nextState looks only at entries added
     * after it is called.
     */
    private val states = mutableListOf<WorkflowViewState>()
    /**
     * Start and submit share this repository, so both calls land on the same stub run.
     */
    private val repository = WorkflowRepositoryImpl(WorkflowService(ApolloClient.Builder().serverUrl(server.url()).build()))

    @After fun stop() = server.close()

    private fun viewModel(): WorkflowViewModel {
        // getAccessToken answers null, so any workflow that needs a token has none; the sign-up
        // test depends on this.
        val sessions = object : SessionDataRepository {
            override fun getAccessToken(): String? = null
            override fun saveSessionToken(token: String?) {}
            override fun addAccessTokenListener(listener: AccessTokenUpdateListener) {}
        }
        val auth0 = Auth0("test-client", "auth.example")
        // observeForever needs no lifecycle owner, and it is attached before any call so the
        // states caused by startWorkflow are captured too.
        return WorkflowViewModel(
            appLevelData,
            SecureCredentialsManager(app, AuthenticationAPIClient(auth0), SharedPreferencesStorage(app)),
            DispatcherProviderImpl(),
            FindCareTestRepos.remoteRepo(app, server, spHelper, appLevelData),
            StartWorkflowImpl(StartWorkflowUseCase(repository)),
            SubmitWorkflowImpl(SubmitWorkflowUseCase(repository)),
            sessions,
            AppConfig("5.1.0", 510),
            FeatureFlagClientImpl(OpenFeatureAPI.getClient()),
        ).also { it.onStateChanged.observeForever { state -> states += state } }
    }

    /** Runs the main thread until a state other than loading comes. */
    private fun nextState(): WorkflowViewState {
        // Marks where this call's states begin, so a screen from an earlier step cannot satisfy
        // it.
        val seen = states.size
        // Ten-second deadline; when it passes, check throws IllegalStateException listing every
        // state recorded so far.
        val end = System.currentTimeMillis() + 10_000
        while (states.drop(seen).none { it !is WorkflowViewState.Loading }) {
            check(System.currentTimeMillis() < end) { "no state after $states" }
            // Runs tasks posted to the main thread, where the view model's state updates arrive;
            // the sleep gives the network threads time to answer.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Returns the first non-loading state after the mark; any later ones are passed over,
        // because the next call marks from the list's size at that moment.
        return states.drop(seen).first { it !is WorkflowViewState.Loading }
    }

    @Test
    fun aDependentsEnrollmentStepsThroughTheServersScreensToTheClaimsCase() {
        // Three steps: a date-of-birth screen carrying prefilled values, a location screen, then
        // an ending that carries a deep link.
        server.workflows.workflows["ENROLLMENT"] = listOf(
            WorkflowBackend.Step("DATE_OF_BIRTH", mapOf("__typename" to "DateOfBirthScreenParameters", "dobMonth" to 3, "dobDay" to 4, "dobYear" to 2015)),
            WorkflowBackend.Step("LOCATION"),
            WorkflowBackend.Step("WORKFLOW_OVER_DEEP_LINK", mapOf("__typename" to "WorkflowOverDeeplink", "deepLink" to "claims-support/sd-7/case")),
        )
        val vm = viewModel()

        // The dependent's account id and a ChildOf relation feed the enrollment params the stub
        // records below.
        vm.startWorkflow(WorkflowType.ENROLLMENT, false, WorkflowInputParams(accountId = "dep-1", relationship = NavRelationType.ChildOf))
        assertEquals(WorkflowViewState.ShowScreen(ScreenTag.DATE_OF_BIRTH), nextState())
        // The step's dobMonth 3, dobDay 4 and dobYear 2015 reach the screen model as
        // DateOfBirth(3, 4, 2015).
        assertEquals(ScreenAction.DateOfBirth(3, 4, 2015), vm.screenModel?.screenAction)
        // A relation with the dependent's id corrects that dependent's enrollment.
        val run = server.workflows.runs.values.single()
        assertEquals("dep-1", run.params!!.getAsJsonObject("enrollmentWorkflowParams").get("accountID").asString)
        assertTrue(vm.isDependentFlow)

        // DateValueImpl takes the day first: (4, 3, 2015) is sent as dobDay 4, dobMonth 3, dobYear
        // 2015, as the recorded answer below shows.
        vm.submitScreen(WorkflowAction.SUBMIT, DateValueImpl(4, 3, 2015))
        assertEquals(WorkflowViewState.ShowScreen(ScreenTag.LOCATION), nextState())
        // With skip set and both values null, only the skip flag goes into the answer; the null
        // fields are left out of the JSON.
        vm.submitScreen(WorkflowAction.SUBMIT, InputModel.LocationScreenData(null, null, skip = true))
        // A claims-support link maps to the claims case landing and keeps the link text unchanged.
        assertEquals(WorkflowViewState.GoToClaimsCaseLanding("claims-support/sd-7/case"), nextState())
        // The stub records each answer in order as the screen tag, the action and the JSON body.
        assertEquals(
            listOf(
                """DATE_OF_BIRTH SUBMIT {"dateOfBirthData":{"dobDay":4,"dobMonth":3,"dobYear":2015}}""",
                """LOCATION SUBMIT {"locationData":{"skip":true}}""",
            ),
            run.answers,
        )
    }

    @Test
    fun aSubmitTheServerRefusesOffersARetry() {
        server.workflows.workflows["ENROLLMENT"] = listOf(WorkflowBackend.Step("DATE_OF_BIRTH"))
        val vm = viewModel()
        vm.startWorkflow(WorkflowType.ENROLLMENT, false, WorkflowInputParams(accountId = "dep-1", relationship = NavRelationType.ChildOf))
        assertEquals(WorkflowViewState.ShowScreen(ScreenTag.DATE_OF_BIRTH), nextState())
        // Another client moved the run on: this screen's answer is out of sequence.
        server.workflows.runs.values.single().sequence++

        vm.submitScreen(WorkflowAction.SUBMIT, DateValueImpl(4, 3, 2015))
        // A refused submit offers a retry, not a plain error dialog.
        assertTrue(nextState() is WorkflowViewState.ShowGenericErrorDialogWithRetry)
        // The out-of-sequence answer leaves no recorded answer behind.
        assertTrue(server.workflows.runs.values.single().answers.isEmpty())
    }

    @Test
    fun aWorkflowEndingOnALinkTheAppCannotOpenShowsAnError() {
        server.workflows.workflows["ENROLLMENT"] = listOf(
            WorkflowBackend.Step("DATE_OF_BIRTH"),
            WorkflowBackend.Step("WORKFLOW_OVER_DEEP_LINK", mapOf("__typename" to "WorkflowOverDeeplink", "deepLink" to "settings/profile")),
        )
        val vm = viewModel()
        vm.startWorkflow(WorkflowType.ENROLLMENT, false, WorkflowInputParams(accountId = "dep-1", relationship = NavRelationType.ChildOf))
        assertEquals(WorkflowViewState.ShowScreen(ScreenTag.DATE_OF_BIRTH), nextState())

        vm.submitScreen(WorkflowAction.SUBMIT, DateValueImpl(4, 3, 2015))
        // Unlike the claims-support link in the first test, a settings link maps to no screen, so
        // the plain error dialog carries UNABLE_TO_RESOLVE_SCREEN.
        assertEquals(WorkflowViewState.ShowGenericErrorDialog(WorkflowViewModel.UNABLE_TO_RESOLVE_SCREEN), nextState())
    }

    @Test
    fun aSignUpWithoutAnAccessTokenStartsNothingAndOffersARetry() {
        server.workflows.workflows["SIGNUP"] = listOf(WorkflowBackend.Step("DATE_OF_BIRTH"))
        val vm = viewModel()

        // Sign-up with the null token from viewModel(): the stub never sees a run, and the view
        // model offers a retry.
        vm.startWorkflow(WorkflowType.SIGNUP, false, WorkflowInputParams())
        assertTrue(nextState() is WorkflowViewState.ShowGenericErrorDialogWithRetry)
        assertTrue(server.workflows.runs.isEmpty())
    }
}
