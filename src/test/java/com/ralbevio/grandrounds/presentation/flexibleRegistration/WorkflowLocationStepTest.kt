/*
 * Runs the enrollment workflow's location step. The server is given a two-step workflow, and
 * WorkflowViewModel is taken from a host activity with every state it posts recorded. The test
 * waits for the location screen, adds the location fragment to the host and taps skip. It then
 * waits for the date-of-birth screen and checks the single answer the server recorded for this
 * run.
 */
package com.ralbevio.grandrounds.presentation.flexibleRegistration

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ralbevio.core.feature.navigation.destination.MxUiWorkflowNavDestination.WorkflowInputParams
import com.ralbevio.feature.wizard.presentation.WizardScreens
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.signup.WorkflowScreenLocationFragment
import com.ralbevio.grandrounds.presentation.maintanance.MaintenanceActivity
import com.ralbevio.grandrounds.presentation.workflow.WorkflowViewModel
import com.ralbevio.grandrounds.presentation.workflow.WorkflowViewModel.WorkflowViewState
import com.ralbevio.stub.WorkflowBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import workflow.ScreenTag
import workflow.WorkflowType

/**
 * The location step on the workflow's own view model (from the app's graph) against the stand-in back end. Its host
 * here is another of the app's entry-point activities: the workflow's host comes with the launcher's compile cycle.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WizardScreens.StandInBackEndApplication::class)
class WorkflowLocationStepTest {
    /**
     * Every state the view model posts, in order; waitFor scans this list.
     */
    private val states = mutableListOf<WorkflowViewState>()

    /**
     * Polls for up to ten seconds, idling the main looper every 20 ms so posted states arrive; on
     * timeout, check fails with the states seen so far.
     */
    private fun waitFor(state: WorkflowViewState) {
        val end = System.currentTimeMillis() + 10_000
        while (state !in states) {
            check(System.currentTimeMillis() < end) { "no $state in $states" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun skippingTheLocationSendsASkipAndTheWorkflowMovesOn() {
        val steps = listOf(WorkflowBackend.Step("LOCATION"), WorkflowBackend.Step("DATE_OF_BIRTH"))
        WizardScreens.server.workflows.workflows["ENROLLMENT"] = steps
        val host = Robolectric.buildActivity(MaintenanceActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(host)[WorkflowViewModel::class.java]
        // observeForever records states without a lifecycle owner, so recording starts before any
        // screen exists.
        viewModel.onStateChanged.observeForever { states += it }

        viewModel.startWorkflow(WorkflowType.ENROLLMENT, false, WorkflowInputParams())
        waitFor(WorkflowViewState.ShowScreen(ScreenTag.LOCATION))
        val step = WorkflowScreenLocationFragment.newInstance()
        // commitNow attaches the fragment synchronously, so its view exists for the click.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, step).commitNow()
        step.requireView().findViewById<View>(R.id.btnSkip).performClick()

        waitFor(WorkflowViewState.ShowScreen(ScreenTag.DATE_OF_BIRTH))
        // The run is picked by identity with the step list given above; single fails if no run or
        // several runs match.
        val run = WizardScreens.server.workflows.runs.values.single { it.steps === steps }
        // The skip is the only answer sent: a location submit carrying skip true.
        assertEquals(listOf("""LOCATION SUBMIT {"locationData":{"skip":true}}"""), run.answers)
    }
}
