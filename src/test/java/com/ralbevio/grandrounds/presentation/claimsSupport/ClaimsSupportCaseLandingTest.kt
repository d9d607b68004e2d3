package com.ralbevio.grandrounds.presentation.claimsSupport

import com.ralbevio.feature.wizard.presentation.WizardScreens
import com.ralbevio.feature.wizard.presentation.WizardScreens.server
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.caseLanding.ClaimsSupportCaseLandingActivity
import com.ralbevio.grandrounds.presentation.nativeHome.HomeScreens
import com.ralbevio.grandrounds.R
import com.ralbevio.stub.GraphqlServer
import com.ralbevio.stub.WorkflowBackend.IntakeAnswer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A claims-support case as the home's card opens it (its service delivery id alone): the case's landing page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WizardScreens.StandInBackEndApplication::class)
class ClaimsSupportCaseLandingTest {
    @Test
    fun theLandingPageShowsTheCaseFromTheBackEnd() {
        HomeScreens.signIn()
        server.claimsCases["42"] = GraphqlServer.ClaimsCase("Your claim", "We are on it")
        val host = Robolectric.buildActivity(ClaimsSupportCaseLandingActivity::class.java,
            ClaimsSupportCaseLandingActivity.getIntent(RuntimeEnvironment.getApplication(), "", "42")).setup().get()
        HomeScreens.waitForText(host, "Your claim")
        HomeScreens.waitForText(host, "We are on it")
        HomeScreens.waitForText(host, "Billing")
    }

    @Test
    fun viewRequestDetailsOpensTheRequestsIntakeAnswers() {
        HomeScreens.signIn()
        server.claimsCases["43"] = GraphqlServer.ClaimsCase("Your bill", "In review", detailsId = "43")
        server.workflows.claimsIntakeAnswers["43"] = listOf(IntakeAnswer("What is the claim about?", listOf("Denied claim")))
        val host = Robolectric.buildActivity(ClaimsSupportCaseLandingActivity::class.java,
            ClaimsSupportCaseLandingActivity.getIntent(RuntimeEnvironment.getApplication(), "", "43")).setup().get()
        HomeScreens.waitForText(host, "Your bill")
        HomeScreens.click(host, R.id.btnViewRequestDetails)
        HomeScreens.waitForText(host, "What is the claim about?")
        HomeScreens.waitForText(host, "Denied claim")
    }
}
