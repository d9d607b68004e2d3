package com.ralbevio.feature.providerchoice.openenrollment

import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Open enrollment as the home's callout link opens it: the landing page counts the current providers that stay in network;
 * its "current providers" choice lists them, each in or out of next year's network, and offers them again when they
 * could not be read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WizardScreens.StandInBackEndApplication::class)
class OpenEnrollmentScreensTest {
    @Test
    fun theLinkOpensTheLandingAndTheCurrentProviders() {
        val backend = WizardScreens.server.openEnrollment
        backend.populationId = "pop-1"
        backend.currentProviders["pop-1"] = listOf(
            mapOf("uid" to "d1", "displayName" to "Dr. Rivera", "type" to "physician", "specialty" to "Cardiology", "remainsInNetwork" to true),
            mapOf("uid" to "d2", "displayName" to "Dr. Okafor", "type" to "physician", "specialty" to null, "remainsInNetwork" to false))
        val screen = open()

        // A cold start's first request can pass the shared 10 s wait.
        waitFor(screen, listOf(app.getString(R.string.oe_landing_providers_remaining, 1)))

        ComposeSemantics.click(screen, app.getString(R.string.oe_landing_current_providers))
        waitFor(screen, listOf("Dr. Rivera", "Cardiology", app.getString(R.string.oe_provider_remains),
            "Dr. Okafor", app.getString(R.string.oe_provider_leaves)))
    }

    @Test
    fun providersThatCouldNotBeReadAreOfferedAgain() {
        val backend = WizardScreens.server.openEnrollment
        val clinic = listOf(
            mapOf("uid" to "f1", "displayName" to "Lakeside Clinic", "type" to "facility", "specialty" to null, "remainsInNetwork" to false))
        backend.populationId = "pop-2"
        backend.currentProviders["pop-2"] = clinic
        val screen = open()
        waitFor(screen, listOf(app.getString(R.string.oe_landing_providers_remaining, 0)))

        backend.currentProviders.remove("pop-2")
        ComposeSemantics.click(screen, app.getString(R.string.oe_landing_current_providers))
        waitFor(screen, listOf(app.getString(R.string.oe_current_providers_empty)))

        backend.currentProviders["pop-2"] = clinic
        ComposeSemantics.click(screen, app.getString(R.string.oe_retry))
        waitFor(screen, listOf("Lakeside Clinic", app.getString(R.string.oe_provider_leaves)))
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** Follows the home's callout link to the landing page. */
    private fun open(): OpenEnrollmentActivity {
        OpenEnrollmentDeepLinkModule.openEnrollmentLandingDeepLinkProcessor()
            .handle(app, DeepLinkData(Uri.parse("https://app.example/home/open_enrollment")))
        return Robolectric.buildActivity(OpenEnrollmentActivity::class.java,
            HomeScreens.nextStarted(OpenEnrollmentActivity::class.java)).setup().get()
    }

    private fun waitFor(screen: OpenEnrollmentActivity, texts: List<String>) {
        val end = System.currentTimeMillis() + 30_000
        while (!shown(screen).containsAll(texts)) {
            check(System.currentTimeMillis() < end) { "not shown: ${ComposeSemantics.texts(screen)}" }
            Thread.sleep(20)
        }
    }

    /**
     * The screen's texts once Compose's pending measure has run: after the first layout Compose measures again when the
     * view is drawn, which Robolectric does not do, and the providers' list composes its rows only in a measure.
     */
    private fun shown(screen: OpenEnrollmentActivity): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        ((screen.supportFragmentManager.findFragmentByTag("current_providers")?.view as? ViewGroup)?.getChildAt(0) as? ViewRootForTest)
            ?.takeIf { it.view.isLaidOut }?.measureAndLayoutForTest()
        return ComposeSemantics.texts(screen)
    }
}
