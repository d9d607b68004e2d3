package com.ralbevio.grandrounds.presentation.nativeHome

import com.ralbevio.feature.postvisit.documents.presentation.main.DocumentsActivity
import com.ralbevio.feature.wizard.presentation.WizardScreens
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.presentation.nativeHome.HomeScreens.click
import com.ralbevio.grandrounds.presentation.nativeHome.HomeScreens.waitForText
import com.ralbevio.grandrounds.presentation.nativeHome.profile.ProfileActivity
import android.net.Uri
import com.ralbevio.core.feature.deeplink.DeepLinkProcessor.DeepLinkData
import com.ralbevio.grandrounds.di.deeplink.HomeDeepLinksModule
import deeplink.DeepLinkKey
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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

    @Test
    fun theFindCareLinkOpensTheHomeOnFindCare() {
        HomeScreens.signIn()
        val controller = Robolectric.buildActivity(NativeHomeActivity::class.java,
            NativeHomeActivity.getIntent(RuntimeEnvironment.getApplication(), "Splash")).setup()
        waitForText(controller.get(), "Talk to a nurse")
        // the link's processor as HomeDeepLinksModule registers it (the manager defers links without an Auth0 session)
        val key = HomeDeepLinksModule::class.java.getMethod("findCareDeepLinkProcessor").getAnnotation(DeepLinkKey::class.java)!!
        assertTrue(key.regexPatterns.any { Regex(it).matches("/findcare") })
        HomeDeepLinksModule.findCareDeepLinkProcessor().handle(controller.get(), DeepLinkData(Uri.parse("https://app.example/findcare")))
        controller.newIntent(HomeScreens.nextStarted(NativeHomeActivity::class.java))
        WizardScreens.waitUntil { controller.get().findCareFragment.isVisible }
    }
}
