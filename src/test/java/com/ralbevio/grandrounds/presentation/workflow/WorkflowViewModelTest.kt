package com.ralbevio.grandrounds.presentation.workflow

import android.os.Looper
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
import unnamed.SubmittedData
import usecase.StartWorkflowImpl
import usecase.SubmitWorkflowImpl
import workflow.ScreenAction
import workflow.ScreenInfo
import workflow.ScreenTag
import workflow.WorkflowAction
import workflow.WorkflowModel
import workflow.WorkflowParams
import workflow.WorkflowResponse
import workflow.WorkflowType
import workflowdomain.StartWorkflowUseCase
import workflowdomain.SubmitWorkflowUseCase
import workflowdomain.WorkflowRepository

/** The workflow screen's view model: what it starts a workflow with, and where each answer of the back end leads. */
@RunWith(RobolectricTestRunner::class)
class WorkflowViewModelTest {
    private val server = GraphqlServer()
    private val app = RuntimeEnvironment.getApplication()
    private val spHelper = SPHelper(SharedPreferencesWrapper(app))
    private val appLevelData = AppLevelData(LocalRepoImpl(), spHelper, CoroutineScope(Job()), DispatcherProviderImpl())
    private val states = mutableListOf<WorkflowViewState>()

    @After fun stop() = server.close()

    /** The back end's side of one workflow: each start or submit answers the next of [screens]. */
    private class Workflow(private vararg val screens: ScreenInfo) : WorkflowRepository {
        val started = mutableListOf<WorkflowParams>()
        private var next = 0

        override suspend fun start(type: WorkflowType, params: WorkflowParams, version: String?): WorkflowResponse {
            started += params
            return WorkflowResponse(WorkflowModel("wf", "run", "0", type), screens.getOrNull(next++))
        }

        override suspend fun submit(workflow: WorkflowModel, action: WorkflowAction, screen: ScreenTag, data: SubmittedData, message: String) =
            WorkflowResponse(workflow, screens.getOrNull(next++))
    }

    private fun viewModel(workflow: Workflow): WorkflowViewModel {
        val sessions = object : SessionDataRepository {
            override fun getAccessToken(): String? = null
            override fun saveSessionToken(token: String?) {}
            override fun addAccessTokenListener(listener: AccessTokenUpdateListener) {}
        }
        val auth0 = Auth0("test-client", "auth.example")
        return WorkflowViewModel(
            appLevelData,
            SecureCredentialsManager(app, AuthenticationAPIClient(auth0), SharedPreferencesStorage(app)),
            DispatcherProviderImpl(),
            FindCareTestRepos.remoteRepo(app, server, spHelper, appLevelData),
            StartWorkflowImpl(StartWorkflowUseCase(workflow)),
            SubmitWorkflowImpl(SubmitWorkflowUseCase(workflow)),
            sessions,
            AppConfig("5.1.0", 510),
            FeatureFlagClientImpl(OpenFeatureAPI.getClient()),
        ).also { it.onStateChanged.observeForever { state -> states += state } }
    }

    /** Runs the main thread until a state other than loading comes. */
    private fun nextState(): WorkflowViewState {
        val seen = states.size
        val end = System.currentTimeMillis() + 10_000
        while (states.drop(seen).none { it !is WorkflowViewState.Loading }) {
            check(System.currentTimeMillis() < end) { "no state after $states" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return states.drop(seen).first { it !is WorkflowViewState.Loading }
    }

    @Test
    fun aDependentsEnrollmentStepsThroughTheServersScreensToTheClaimsCase() {
        val workflow = Workflow(
            ScreenInfo(ScreenTag.DATE_OF_BIRTH),
            ScreenInfo(ScreenTag.LOCATION),
            ScreenInfo(ScreenTag.WORKFLOW_OVER_DEEP_LINK, ScreenAction.DeepLinkAction("claims-support/sd-7/case")),
        )
        val vm = viewModel(workflow)

        vm.startWorkflow(WorkflowType.ENROLLMENT, false, WorkflowInputParams(accountId = "dep-1", relationship = NavRelationType.ChildOf))
        assertEquals(WorkflowViewState.ShowScreen(ScreenTag.DATE_OF_BIRTH), nextState())
        // A relation with the dependent's id corrects that dependent's enrollment.
        assertEquals("dep-1", (workflow.started.single() as WorkflowParams.DependentRelationParams).dependentId)
        assertTrue(vm.isDependentFlow)

        vm.submitScreen(WorkflowAction.SUBMIT, object : SubmittedData {})
        assertEquals(WorkflowViewState.ShowScreen(ScreenTag.LOCATION), nextState())
        vm.submitScreen(WorkflowAction.SUBMIT, object : SubmittedData {})
        assertEquals(WorkflowViewState.GoToClaimsCaseLanding("claims-support/sd-7/case"), nextState())
    }

    @Test
    fun aSignUpWithoutAnAccessTokenStartsNothingAndOffersARetry() {
        val workflow = Workflow(ScreenInfo(ScreenTag.DATE_OF_BIRTH))
        val vm = viewModel(workflow)

        vm.startWorkflow(WorkflowType.SIGNUP, false, WorkflowInputParams())
        assertTrue(nextState() is WorkflowViewState.ShowGenericErrorDialogWithRetry)
        assertTrue(workflow.started.isEmpty())
    }
}
