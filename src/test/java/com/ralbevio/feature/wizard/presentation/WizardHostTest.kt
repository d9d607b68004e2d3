/*
 * Drives WizardActivity under Robolectric against the server from WizardScreens, which records
 * each run's answers by page number, counting from 1, as the page type, a space and the form's
 * JSON. The first test reaches the wizard the way the sign-up path does: it builds
 * AppNavProxyActivity for the front door route and starts the activity that the proxy launches.
 * The other tests start WizardActivity directly with a wizard id extra. Each step waits for the
 * next page's text before it acts, because pages are shown and sent only after queued work has
 * run.
 */
package com.ralbevio.feature.wizard.presentation

import android.content.Intent
import com.ralbevio.core.feature.navigation.presentation.AppNavProxyActivity
import com.ralbevio.feature.wizard.presentation.WizardScreens.click
import com.ralbevio.feature.wizard.presentation.WizardScreens.server
import com.ralbevio.feature.wizard.presentation.WizardScreens.type
import com.ralbevio.feature.wizard.presentation.WizardScreens.waitFor
import com.ralbevio.feature.wizard.presentation.WizardScreens.waitUntil
import navigation.NavigationHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The wizard's host: a flow from the sign-up path, page by page, back a page, to its end; a failing start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WizardScreens.StandInBackEndApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WizardHostTest {
    /**
     * Builds one free-text page as the JSON the server serves. The title is spliced in unescaped,
     * so it must contain no quote or backslash.
     */
    private fun freeText(title: String) = """{"supportedPage":"FREE_TEXT_PAGE","freeTextPageContext":{"title":"$title"}}"""

    @Test
    fun theFrontDoorFlowRunsPageByPageGoesBackAndCloses() {
        // The two pages are served in this order under the id frontdoor, which is also the route
        // name handed to the navigation helper below.
        server.wizard.put("frontdoor", freeText("What brings you here?"), freeText("Anything else?"))
        // The sign-up path opens the front door route through the app's navigation screen
        val app = RuntimeEnvironment.getApplication()
        val proxy = Robolectric.buildActivity(AppNavProxyActivity::class.java,
            AppNavProxyActivity.getIntent(app, NavigationHelper.createDirections("frontdoor"))).setup().get()
        // The wizard is started from the intent that the proxy actually launched, so the test also
        // covers the route's mapping to WizardActivity.
        val started: Intent = shadowOf(proxy).nextStartedActivity
        val wizard = WizardScreens.start(started)

        waitFor(wizard, "What brings you here?")
        type(wizard, "A headache")
        click(wizard, "Continue")
        waitFor(wizard, "Anything else?")
        // The run is held for the final check. That check expects page 1's answer overwritten and
        // page 2 added, two entries in all.
        val run = server.wizard.lastRun("frontdoor")!!
        assertEquals("FREE_TEXT_PAGE {\"text\":\"A headache\"}", run.answers[1])

        // Back goes to the first page of the same run, whose answer is then replaced
        wizard.onBackPressedDispatcher.onBackPressed()
        waitFor(wizard, "What brings you here?")
        type(wizard, "A cough")
        click(wizard, "Continue")
        waitFor(wizard, "Anything else?")
        type(wizard, "No")
        click(wizard, "Continue")

        // After the last page's Continue, no further page is served, and the wizard finishing is
        // how the end of the run shows.
        waitUntil { wizard.isFinishing }
        assertEquals(mapOf(1 to "FREE_TEXT_PAGE {\"text\":\"A cough\"}", 2 to "FREE_TEXT_PAGE {\"text\":\"No\"}"), run.answers.toMap())
    }

    @Test
    fun aSecondTapOnContinueWhileThePageIsSentIsDropped() {
        server.wizard.put("twice", freeText("What brings you here?"), freeText("Anything else?"), freeText("Thanks"))
        val wizard = WizardScreens.start(Intent(RuntimeEnvironment.getApplication(), WizardActivity::class.java)
            .putExtra(WizardActivity.WIZARD_ID, "twice"))

        waitFor(wizard, "What brings you here?")
        type(wizard, "A headache")
        click(wizard, "Continue")
        // This second tap lands while page 1 is still being sent. The final map holds exactly
        // pages 1 and 2, with page 2 carrying its typed answer, which shows that the tap produced
        // no extra send.
        click(wizard, "Continue")
        waitFor(wizard, "Anything else?")
        type(wizard, "No")
        click(wizard, "Continue")
        waitFor(wizard, "Thanks")
        assertEquals(mapOf(1 to "FREE_TEXT_PAGE {\"text\":\"A headache\"}", 2 to "FREE_TEXT_PAGE {\"text\":\"No\"}"),
            server.wizard.lastRun("twice")!!.answers.toMap())
    }

    @Test
    fun aFailedStartShowsTheErrorPageWhoseButtonClosesTheWizard() {
        // No wizard is put under the id retired, so the start fails. The error page is expected to
        // include a message that names the id.
        val wizard = WizardScreens.start(Intent(RuntimeEnvironment.getApplication(), WizardActivity::class.java)
            .putExtra(WizardActivity.WIZARD_ID, "retired"))

        waitFor(wizard, "Something went wrong")
        assertTrue("No wizard retired" in WizardScreens.texts(wizard))
        click(wizard, "Close")
        waitUntil { wizard.isFinishing }
    }
}
