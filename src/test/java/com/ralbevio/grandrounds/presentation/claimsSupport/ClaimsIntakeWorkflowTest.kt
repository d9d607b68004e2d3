/*
 * Runs the claims intake workflow through WorkflowRepositoryImpl and WorkflowService, which talk
 * over Apollo to a local GraphQL server whose workflow steps each test sets. The test starts the
 * workflow and submits the first screen as skipped. It then reads back what the server received,
 * the start params and the recorded answers. The screen returned by the submit goes into the
 * disallowed-dependents view model and the screen provider. The server is closed after each test.
 */
package com.ralbevio.grandrounds.presentation.claimsSupport

import com.apollographql.apollo3.ApolloClient
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.disallowedDependents.ClaimsSupportDisallowedDependentsFragment
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.disallowedDependents.ClaimsSupportDisallowedDependentsViewModel
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.disallowedDependents.ClaimsSupportDisallowedDependentsViewModel.DisallowedDependentOption
import com.ralbevio.stub.GraphqlServer
import com.ralbevio.stub.WorkflowBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.SkipScreenData
import workflow.ScreenTag
import workflow.WorkflowAction
import workflow.WorkflowParams
import workflow.WorkflowType
import workflowdata.WorkflowRepositoryImpl
import workflowservice.WorkflowService

/** The claims intake workflow's steps as the back end sends them, and the screens the claims provider shows for them. */
@RunWith(RobolectricTestRunner::class)
class ClaimsIntakeWorkflowTest {
    /**
     * JUnit 4 makes a new instance for each test, so each test gets its own server, URL and
     * recorded runs.
     */
    private val server = GraphqlServer()
    private val repository = WorkflowRepositoryImpl(WorkflowService(ApolloClient.Builder().serverUrl(server.url()).build()))

    @After fun stop() = server.close()

    @Test
    fun dependentsWhoCantBeIncludedGetTheExitScreenAndTheReleaseIsSentAsSkipped() = runBlocking {
        // The steps are served in list order: starting returns the release screen, and submitting
        // it returns the dependents screen.
        server.workflows.workflows["CLAIMS_INTAKE"] = listOf(
            WorkflowBackend.Step("SIGN_MEDICAL_RELEASE", mapOf("__typename" to "SignMedicalReleaseScreenParameters", "title" to "Release", "body" to mapOf("content" to "<p>Sign</p>"))),
            WorkflowBackend.Step("DEPENDENT_NOT_ALLOWED", mapOf("__typename" to "DependentNotAllowedScreenParameters",
                "dependents" to listOf(mapOf("displayName" to "Sam")), "exitScreen" to mapOf("header" to "Over 18", "text" to "They need their own account"))),
        )
        // The member id given here reaches the server as fhirPatientID inside
        // claimsIntakeWorkflowParams, as checked below.
        val start = repository.start(WorkflowType.CLAIMS_INTAKE, WorkflowParams.ClaimsIntakeParams("account-1", "member-1"), null)
        assertEquals(ScreenTag.SIGN_MEDICAL_RELEASE, start.screen!!.screen)
        // SkipScreenData(true) for the release screen is recorded on the server as
        // {"signMedicalReleaseData":{"skipped":true}}.
        val next = repository.submit(start.workflow!!, WorkflowAction.SUBMIT, ScreenTag.SIGN_MEDICAL_RELEASE, SkipScreenData(true), "")

        // single() also asserts that exactly one run was started.
        val run = server.workflows.runs.values.single()
        assertEquals("member-1", run.params!!.getAsJsonObject("claimsIntakeWorkflowParams").get("fhirPatientID").asString)
        assertEquals(listOf("""SIGN_MEDICAL_RELEASE SUBMIT {"signMedicalReleaseData":{"skipped":true}}"""), run.answers)
        val config = ClaimsSupportDisallowedDependentsViewModel().getConfigForScreenInfo(next.screen!!)
        // Each dependent's displayName becomes one option, and the option's second field stays
        // null for Sam; the exit screen's header and text become the config's first two fields.
        assertEquals(ClaimsSupportDisallowedDependentsViewModel.Config("Over 18", "They need their own account", listOf(DisallowedDependentOption("Sam", null))), config)
        assertTrue(ClaimsSupportWorkflowScreenProvider().fragmentForScreen(next.screen!!.screen, false) is ClaimsSupportDisallowedDependentsFragment)
        // A step this workflow has no screen for: the host shows its error instead.
        assertNull(ClaimsSupportWorkflowScreenProvider().fragmentForScreen(ScreenTag.DATE_OF_BIRTH, false))
    }
}
