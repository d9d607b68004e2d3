package com.ralbevio.grandrounds.presentation.deepLinkHandler

import android.content.Intent
import android.net.Uri
import com.ralbevio.core.network.common.model.NetworkConfigDataImpl
import com.ralbevio.feature.wizard.presentation.WizardScreens
import com.ralbevio.grandrounds.Hilt_RootApplication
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import storage.SharedPreferencesWrapper

/** Links to the web app's pages, opened on DeepLinkActivity as the system opens them, for a member not signed in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WizardScreens.StandInBackEndApplication::class)
class DeepLinkActivityTest {
    private fun link(link: String) = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(RuntimeEnvironment.getApplication(), DeepLinkActivity::class.java)

    private fun open(link: String) = Robolectric.buildActivity(DeepLinkActivity::class.java, link(link)).setup()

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

    @Test
    fun aSecondLinkToTheRunningScreenIsTheOneHandled() {
        val screen = open("https://app.memberportal.example/login")
        HomeScreens.nextStarted(UniversalWebAuthActivity::class.java)
        screen.newIntent(link("https://app.memberportal.example/me"))
        HomeScreens.nextStarted(SplashActivity::class.java)
        DeepLinkManagerImpl.inMemoryDeferredDeepLink = null
    }

    /** The app installed at version 2.10.0, on the stand-in back end. */
    class AppVersion2_10 : Hilt_RootApplication() {
        override fun hiltInternalInject() {}

        override fun onCreate() {
            shadowOf(packageManager).getInternalMutablePackageInfo(packageName).versionName = "2.10.0"
            SharedPreferencesWrapper(this).putString(NetworkConfigDataImpl.KEY_GRAPHQL_ENDPOINT, WizardScreens.server.url())
            super.onCreate()
        }
    }

    @Test
    @Config(application = AppVersion2_10::class)
    fun aLinkNeedingAnOlderVersionIsHandled() {
        // The login link asks for version 2.9.0 or later
        open("https://app.memberportal.example/login?amv=2.9.0")
        assertEquals("Logout", HomeScreens.nextStarted(UniversalWebAuthActivity::class.java).getStringExtra("web_auth_action"))
    }
}
