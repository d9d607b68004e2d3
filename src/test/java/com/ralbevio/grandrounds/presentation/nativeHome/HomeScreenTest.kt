package com.ralbevio.grandrounds.presentation.nativeHome

import com.ralbevio.feature.postvisit.documents.presentation.main.DocumentsActivity
import com.ralbevio.feature.wizard.presentation.WizardScreens
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.presentation.nativeHome.HomeScreens.click
import com.ralbevio.grandrounds.presentation.nativeHome.HomeScreens.waitForText
import com.ralbevio.grandrounds.presentation.nativeHome.profile.ProfileActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home of a signed-in member: the dashboard with the account's services and care team, the Activity and Me tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WizardScreens.StandInBackEndApplication::class)
class HomeScreenTest {
    @Test
    fun theDashboardShowsTheMembersServicesAndTheTabsSwitch() {
        HomeScreens.signIn()
        val home = HomeScreens.open()
        waitForText(home, "Talk to a nurse")
        waitForText(home, "Sam Lee")

        click(home, R.id.tab_view_activity)
        waitForText(home, home.getString(R.string.documents))
        HomeScreens.clickText(home, home.getString(R.string.documents))
        HomeScreens.nextStarted(DocumentsActivity::class.java)

        click(home, R.id.tab_view_me)
        waitForText(home, "Ana")
        click(home, R.id.meContainer)
        HomeScreens.nextStarted(ProfileActivity::class.java)
    }
}
