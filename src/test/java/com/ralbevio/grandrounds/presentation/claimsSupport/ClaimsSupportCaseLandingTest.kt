/*
 * Opens ClaimsSupportCaseLandingActivity against the shared server from WizardScreens and checks
 * what it draws. Each test signs in, registers a case on the server under an id, and starts the
 * activity with an intent carrying an empty string and that id. Text checks go through
 * HomeScreens.waitForText because the page loads asynchronously. The second test also clicks View
 * request details and reads the details rows straight from the RecyclerView.
 */
package com.ralbevio.grandrounds.presentation.claimsSupport

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralbevio.feature.wizard.presentation.WizardScreens
import com.ralbevio.feature.wizard.presentation.WizardScreens.server
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.caseLanding.ClaimsSupportCaseLandingActivity
import com.ralbevio.grandrounds.presentation.nativeHome.HomeScreens
import com.ralbevio.grandrounds.R
import com.ralbevio.stub.GraphqlServer
import com.ralbevio.stub.WorkflowBackend.IntakeAnswer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import views.wholeOnScreen

/** A claims-support case as the home's card opens it (its service delivery id alone): the case's landing page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WizardScreens.StandInBackEndApplication::class)
class ClaimsSupportCaseLandingTest {
    @Test
    fun theLandingPageShowsTheCaseFromTheBackEnd() {
        HomeScreens.signIn()
        // Case 42 is registered without a detailsId.
        server.claimsCases["42"] = GraphqlServer.ClaimsCase("Your claim", "We are on it")
        val host = Robolectric.buildActivity(ClaimsSupportCaseLandingActivity::class.java,
            ClaimsSupportCaseLandingActivity.getIntent(RuntimeEnvironment.getApplication(), "", "42")).setup().get()
        HomeScreens.waitForText(host, "Your claim")
        HomeScreens.waitForText(host, "We are on it")
        // "Billing" is not set by this test, so it is expected from what the server sends for the
        // case.
        HomeScreens.waitForText(host, "Billing")
    }

    /** On a phone's screen: both answers show, each under its question. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun viewRequestDetailsOpensTheRequestsIntakeAnswers() {
        HomeScreens.signIn()
        // detailsId ties the case to the intake answers registered under "43" on the next line.
        server.claimsCases["43"] = GraphqlServer.ClaimsCase("Your bill", "In review", detailsId = "43")
        server.workflows.claimsIntakeAnswers["43"] = listOf(IntakeAnswer("What is the claim about?", listOf("Denied claim")),
            IntakeAnswer("Claim number", listOf("C-12")))
        val host = Robolectric.buildActivity(ClaimsSupportCaseLandingActivity::class.java,
            ClaimsSupportCaseLandingActivity.getIntent(RuntimeEnvironment.getApplication(), "", "43")).setup().get()
        HomeScreens.waitForText(host, "Your bill")
        HomeScreens.click(host, R.id.btnViewRequestDetails)
        // Waiting for the last answer ensures the details list has loaded before its rows are
        // read.
        HomeScreens.waitForText(host, "C-12")
        val rows = host.findViewById<RecyclerView>(R.id.rvClaimsDetails)
        // Only rows laid out as children are read; on the 360 by 720 dp screen both rows fit, and
        // the equality below requires exactly two.
        val shown = (0 until rows.childCount).map { rows.getChildAt(it) }.map { row ->
            val question = row.findViewById<TextView>(R.id.tvDetailTitle)
            val answer = row.findViewById<TextView>(R.id.tvDetailDescription)
            // Each question must sit above its answer, with the question's bottom no lower than
            // the answer's top.
            assertTrue(question.wholeOnScreen() && answer.wholeOnScreen() && question.bottom <= answer.top)
            question.text.toString() to answer.text.toString()
        }
        assertEquals(listOf("What is the claim about?" to "Denied claim", "Claim number" to "C-12"), shown)
    }
}
