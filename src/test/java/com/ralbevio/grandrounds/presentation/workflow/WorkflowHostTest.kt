/*
 * Checks that an account whose migration status is NEEDS_FLEX_REG_ENROLLMENT is sent by the
 * migration check into the workflow host. It also checks that skipping the first step sends a skip
 * answer and moves on to the second step. The server is given a two-step enrollment workflow and a
 * migration record for acc-1 before sign-in. The migration activity is started only after the home
 * has loaded that account id.
 */
package com.ralbevio.grandrounds.presentation.workflow

import android.view.View
import com.ralbevio.feature.wizard.presentation.WizardScreens
import com.ralbevio.feature.wizard.presentation.WizardScreens.server
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.signup.WorkflowScreenDOBFragment
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.signup.WorkflowScreenLocationFragment
import com.ralbevio.grandrounds.presentation.migration.MigrationActivity
import com.ralbevio.grandrounds.presentation.nativeHome.HomeScreens
import com.ralbevio.stub.GraphqlServer
import com.ralbevio.stub.WorkflowBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The enrollment workflow on its own host, opened by the account's migration check (the member's account kept by the
 * home), stepping through the server's screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WizardScreens.StandInBackEndApplication::class)
class WorkflowHostTest {
    @Test
    fun anAccountThatNeedsEnrollmentStepsThroughTheServersScreens() {
        val steps = listOf(WorkflowBackend.Step("LOCATION"), WorkflowBackend.Step("DATE_OF_BIRTH"))
        // The same list instance is used below to pick out this test's run by identity.
        server.workflows.workflows["ENROLLMENT"] = steps
        server.migrations["acc-1"] = GraphqlServer.Migration("NEEDS_FLEX_REG_ENROLLMENT")
        HomeScreens.signIn()
        val home = HomeScreens.open()
        // The migration check is started only once the home keeps acc-1, the account the migration
        // record is keyed by.
        WizardScreens.waitUntil { home.appLevelData.accountId == "acc-1" }
        Robolectric.buildActivity(MigrationActivity::class.java, MigrationActivity.getIntent(RuntimeEnvironment.getApplication())).setup()

        // nextStarted returns the intent the migration activity started for WorkflowActivity, so
        // the host opens as that check opened it.
        val workflow = Robolectric.buildActivity(WorkflowActivity::class.java, HomeScreens.nextStarted(WorkflowActivity::class.java)).setup().get()
        fun screen() = workflow.supportFragmentManager.findFragmentById(R.id.hostFragmentContainerView)
        WizardScreens.waitUntil { screen() is WorkflowScreenLocationFragment }
        // Skip on the location step is the action whose answer is checked below.
        screen()!!.requireView().findViewById<View>(R.id.btnSkip).performClick()
        WizardScreens.waitUntil { screen() is WorkflowScreenDOBFragment }
        // Runs are matched by reference (===) to the steps list, not by equal content; single()
        // fails unless exactly one run used it.
        val run = server.workflows.runs.values.single { it.steps === steps }
        // Each kept answer reads as step name, action, then the JSON payload.
        assertEquals(listOf("""LOCATION SUBMIT {"locationData":{"skip":true}}"""), run.answers)
    }
}
