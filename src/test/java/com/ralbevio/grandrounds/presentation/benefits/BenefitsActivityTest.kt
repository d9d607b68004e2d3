/*
 * Drives the benefits activity end to end against the shared server from WizardScreens. The
 * server's account is given two benefit directories, then the screen is started with its own
 * intent factory, and the test waits for the list to fill. Clicking the community item starts the
 * learn-more page, and its Get started button starts the nav proxy. Each step is checked by taking
 * the next started intent with HomeScreens.nextStarted and building that activity. That makes the
 * order of clicks binding: each activity exists only after the click before it.
 */
package com.ralbevio.grandrounds.presentation.benefits

import android.view.View
import android.widget.TextView
import com.ralbevio.feature.wizard.presentation.WizardScreens
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.presentation.MemberScreens
import com.ralbevio.grandrounds.presentation.communities.CommunitiesLearnMoreActivity
import com.ralbevio.grandrounds.presentation.nativeHome.HomeScreens
import com.ralbevio.core.feature.navigation.presentation.AppNavProxyActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The benefits screen as the home opens it: the account's directories; a community's benefit opens its learn-more page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WizardScreens.StandInBackEndApplication::class)
class BenefitsActivityTest {
    /**
     * Builds one directory item in the shape the server returns, with the slug inside the id, so
     * item("triage", "Nurse line") has id "urn:grandrounds:service:slug:triage". Optional fields
     * are null, text fields are empty, and the tagline is the name plus " for you".
     */
    private fun item(slug: String, name: String) = mapOf("id" to "urn:grandrounds:service:slug:$slug", "healthcareServiceId" to null,
        "name" to name, "isExternalLink" to false, "tagline" to "$name for you", "summary" to "", "logoUrl" to "", "linkUrl" to null,
        "leavingSiteMessage" to null, "leavingSiteActionText" to null, "leavingSiteSubtext" to null)

    @Test
    fun theAccountsBenefitsAreListedAndACommunityOpensItsLearnMorePage() {
        // Written to the shared server before the activity is built, so the screen's first fetch
        // already sees both directories.
        WizardScreens.server.profile.account = mutableMapOf("id" to "acc-1", "benefitDirectory" to listOf(
            mapOf("id" to "d1", "name" to "Care", "title" to "Your care", "items" to listOf(item("triage", "Nurse line"))),
            mapOf("id" to "d2", "name" to "Communities", "title" to "Your communities", "items" to listOf(item("lgbtq_plus", "LGBTQ+ care"))),
        ))
        val app = RuntimeEnvironment.getApplication()
        val benefits = Robolectric.buildActivity(BenefitsActivity::class.java, BenefitsActivity.getIntent(app)).setup().get()
        val root = benefits.window.decorView
        // The list fills asynchronously, so the test waits for the last item before checking the
        // titles and the first item.
        MemberScreens.waitUntil(root) { "LGBTQ+ care" in MemberScreens.texts(root) }
        assertTrue(MemberScreens.texts(root).containsAll(listOf("Your care", "Nurse line", "Your communities")))

        // Finds the text view that shows the community item and clicks its parent, the row, rather
        // than the text itself.
        MemberScreens.views(root).first { it is TextView && it.text == "LGBTQ+ care" }.let { (it.parent as View).performClick() }
        val learnMore = Robolectric.buildActivity(CommunitiesLearnMoreActivity::class.java,
            HomeScreens.nextStarted(CommunitiesLearnMoreActivity::class.java)).setup().get()
        // The LGBTQ+ community's page is drawn (its stub inflated), the other community's is not
        assertNull(learnMore.findViewById<View>(R.id.lgbtqStub))
        assertNotNull(learnMore.findViewById<View>(R.id.blackStub))
        // Get started must start the nav proxy activity; nextStarted is called only for its check,
        // and its result is not used.
        learnMore.findViewById<View>(R.id.getStartedBtn).performClick()
        HomeScreens.nextStarted(AppNavProxyActivity::class.java)
    }
}
