package com.ralbevio.grandrounds.presentation.insurance

import com.ralbevio.feature.wizard.presentation.WizardScreens
import com.ralbevio.feature.wizard.presentation.WizardScreens.server
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.presentation.nativeHome.HomeScreens
import org.robolectric.Robolectric
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The insurance card, opened from the home's Me tab: the member's card from the back end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WizardScreens.StandInBackEndApplication::class)
class InsuranceCardHostTest {
    @Test
    fun theMeTabsCoverageRowShowsTheMembersCard() {
        HomeScreens.signIn()
        // The health card carries the same accountId as the one set for the insurance data, so the
        // two belong to the same account.
        server.insurance.accountId = "acc-1"
        server.insurance.healthCards += mapOf("accountId" to "acc-1", "name" to "Ana Lopez", "memberId" to "M-100",
            "insurancePlan" to mapOf("name" to "Gold PPO", "groupNumber" to "G-7"))
        val home = HomeScreens.open()
        HomeScreens.click(home, R.id.tab_view_me)
        HomeScreens.click(home, R.id.coverageContainer)

        // Robolectric only records activity starts, so the card activity is built here from the
        // intent the home recorded, with whatever extras the home put in it.
        val card = Robolectric.buildActivity(InsuranceCardActivity::class.java,
            HomeScreens.nextStarted(InsuranceCardActivity::class.java)).setup().get()
        HomeScreens.waitForText(card, "Gold PPO")
        HomeScreens.waitForText(card, "M-100")
        // The card loaded: its load error stays hidden
        check(card.getString(R.string.insurance_card_load_error) !in HomeScreens.texts(card))
    }
}
