package com.ralbevio.grandrounds.presentation.deepLinkHandler

import android.content.Intent
import android.net.Uri
import com.ralbevio.feature.wizard.presentation.WizardScreens
import com.ralbevio.grandrounds.deeplink.DeepLinkManagerImpl
import com.ralbevio.grandrounds.presentation.nativeHome.HomeScreens
import com.ralbevio.grandrounds.presentation.splash.SplashActivity
import com.ralbevio.grandrounds.presentation.universalLogin.UniversalWebAuthActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild

/** Links to the web app's pages, opened on DeepLinkActivity as the system opens them, for a member not signed in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WizardScreens.StandInBackEndApplication::class)
class DeepLinkActivityTest {
    private fun open(link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(RuntimeEnvironment.getApplication(), DeepLinkActivity::class.java)
        Robolectric.buildActivity(DeepLinkActivity::class.java, intent).setup()
    }

    @Test
    fun aLinkIsHandedToItsProcessorOrKeptForAfterSignInAndAnUnknownOneGoesToTheLegacyHandler() {
        // The login link needs no session: its processor signs the member out
        open("https://app.memberportal.example/login")
        assertEquals("Logout", HomeScreens.nextStarted(UniversalWebAuthActivity::class.java).getStringExtra("web_auth_action"))

        // The Me link needs a session: the manager keeps it and restarts at the launcher
        open("https://app.memberportal.example/me")
        HomeScreens.nextStarted(SplashActivity::class.java)
        DeepLinkManagerImpl.inMemoryDeferredDeepLink = null

        // No processor takes the web app's sign-in page: with no session yet it goes through the launcher, whose legacy
        // handler asks the member to log in
        open("https://app.example/users/sign_in")
        ShadowBuild.setTags("release-keys")
        Robolectric.buildActivity(SplashActivity::class.java, HomeScreens.nextStarted(SplashActivity::class.java)).setup()
        assertEquals("Login", HomeScreens.nextStarted(UniversalWebAuthActivity::class.java).getStringExtra("web_auth_action"))
    }
}
