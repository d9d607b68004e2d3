package com.ralbevio.feature.providerchoice.openenrollment

import android.net.Uri
import com.ralbevio.core.feature.deeplink.DeepLinkProcessor.DeepLinkData
import com.ralbevio.feature.wizard.presentation.WizardScreens
import com.ralbevio.grandrounds.presentation.loggedoutmode.ComposeSemantics
import com.ralbevio.grandrounds.presentation.nativeHome.HomeScreens
import com.solrador.android.patient.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Open enrollment as the home's callout link opens it: the landing page counts the current providers that stay in network. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WizardScreens.StandInBackEndApplication::class)
class OpenEnrollmentScreensTest {
    @Test
    fun theLinkOpensTheLandingWithTheProvidersThatStay() {
        val backend = WizardScreens.server.openEnrollment
        backend.populationId = "pop-1"
        backend.currentProviders["pop-1"] = listOf(
            mapOf("uid" to "d1", "displayName" to "Dr. Rivera", "type" to "physician", "specialty" to "Cardiology", "remainsInNetwork" to true),
            mapOf("uid" to "d2", "displayName" to "Dr. Okafor", "type" to "physician", "specialty" to null, "remainsInNetwork" to false))
        val app = RuntimeEnvironment.getApplication()
        OpenEnrollmentDeepLinkModule.openEnrollmentLandingDeepLinkProcessor()
            .handle(app, DeepLinkData(Uri.parse("https://app.example/home/open_enrollment")))
        val screen = Robolectric.buildActivity(OpenEnrollmentActivity::class.java,
            HomeScreens.nextStarted(OpenEnrollmentActivity::class.java)).setup().get()

        val remaining = app.getString(R.string.oe_landing_providers_remaining, 1)
        // A cold start's first request can pass the shared 10 s wait.
        val end = System.currentTimeMillis() + 30_000
        while (remaining !in ComposeSemantics.texts(screen)) {
            check(System.currentTimeMillis() < end) { "not shown: ${ComposeSemantics.texts(screen)}" }
            Thread.sleep(20)
        }
    }
}
