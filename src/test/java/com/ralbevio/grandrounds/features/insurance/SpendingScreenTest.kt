package com.ralbevio.grandrounds.features.insurance

import com.ralbevio.feature.wizard.presentation.WizardScreens
import com.ralbevio.feature.wizard.presentation.WizardScreens.server
import com.ralbevio.grandrounds.features.insurance.presentation.InsuranceActivity
import com.ralbevio.grandrounds.presentation.nativeHome.BrowserActivity
import com.ralbevio.grandrounds.presentation.nativeHome.HomeScreens
import com.solrador.android.patient.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Spending (the home's "/me/spending" opens its host): the in-network accumulators from the plan on the back end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WizardScreens.StandInBackEndApplication::class)
class SpendingScreenTest {
    @Test
    fun theDeductiblesShowWhatRemainsAndAnUnverifiedMemberIsAskedToVerifyForClaims() {
        HomeScreens.signIn()
        server.insurance.accountId = "acc-1"
        // The deductible is 1500 in plan, 500 used and 1000 remaining. The out-of-pocket maximum
        // is 4000 with all 4000 used and 0 remaining, so that card is in its met state.
        server.insurance.accumulatorSummaries["inNetwork"] = mapOf("planDeductibleIndividual" to 1500.0,
            "deductibleIndividualUsed" to 500.0, "deductibleIndividualRemaining" to 1000.0,
            "planOutOfPocketMaxIndividual" to 4000.0, "outOfPocketMaxIndividualUsed" to 4000.0, "outOfPocketMaxIndividualRemaining" to 0.0)
        server.insurance.planDetails["updatedAt"] = "Updated Jan 5"
        server.insurance.planDetails["enableClaimsActivity"] = true

        val host = Robolectric.buildActivity(InsuranceActivity::class.java).setup().get()
        // The updated-at text comes with the plan details, so once it shows, the amounts have been
        // bound and the texts can be read.
        HomeScreens.waitForText(host, "Updated Jan 5")
        val texts = HomeScreens.texts(host)
        // The amounts show as dollars with two decimals and grouping, so 1000.0 shows as
        // $1,000.00. The whole text list is the failure message.
        assertTrue(texts.toString(), "$1,000.00" in texts && "$1,500.00" in texts && "$4,000.00" in texts)
        // The medical card's titles name the amounts under them
        val titles = listOf(R.string.spending_medical_plan, R.string.spending_deductible_heading, R.string.spending_out_of_pocket_heading)
        assertTrue(texts.toString(), texts.containsAll(titles.map(host::getString)))
        // The out-of-pocket maximum is met: its zero-remaining message replaces the amount
        assertTrue(host.getString(R.string.spending_deductible_met) in texts)

        HomeScreens.click(host, com.ralbevio.grandrounds.R.id.spending_view_spending_details_button)
        val verify = HomeScreens.nextStarted(BrowserActivity::class.java)
        // The check does not fix which extra holds the link: any extra whose string form contains
        // verify_account passes.
        assertTrue(verify.extras.toString(), verify.extras!!.keySet().any { "verify_account" in verify.extras!!.get(it).toString() })
    }
}
