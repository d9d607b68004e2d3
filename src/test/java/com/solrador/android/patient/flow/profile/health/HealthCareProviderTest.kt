/*
 * Drives the health care provider screens through VisitFlowRule: the current-provider screen,
 * AddEmployerActivity's web page and the success screen. The web page's answers are simulated by
 * calling the WebViewClient's shouldOverrideUrlLoading with a redirect URL. The server account is
 * replaced mid-test with one that names a practice. State travels on the application's
 * flowSession. The return flow set before opening decides where the success screen's OK leads, and
 * the partner info and organization id are kept there after eligibility.
 */
package com.solrador.android.patient.flow.profile.health

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.fasterxml.jackson.databind.ObjectMapper
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.flowSession
import com.solrador.android.patient.flow.profile.SettingsActivity
import com.solrador.android.patient.flow.profile.employer.add.AddEmployerActivity
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.misc.FlowHelper
import com.solrador.android.patient.model.CallSegment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The member's health care provider (nothing in the app starts its screen: opened directly), added through the
 * partner's eligibility page (AddEmployerActivity), and the welcome to them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class HealthCareProviderTest {
    @get:Rule
    val rule = VisitFlowRule()

    /**
     * The web view is looked up on each call, because each test opens new page activities.
     */
    private fun web(page: AddEmployerActivity) = page.findViewById<WebView>(R.id.web_view)

    /**
     * Returns whether the client handled the URL itself, then calls rule.idle() to run the work
     * the redirect posted.
     */
    private fun redirect(page: AddEmployerActivity, url: String): Boolean =
        shadowOf(web(page)).webViewClient.shouldOverrideUrlLoading(web(page), url).also { rule.idle() }

    @Test
    fun aProviderAddedInTheSettingsIsWelcomedAndShown() {
        rule.server.putAccount("""{"first_name":"Ada","last_name":"King"}""")
        // Setting the return flow to SETTINGS before opening makes the success screen's OK start
        // SettingsActivity.
        rule.app.flowSession.setReturnFlow(FlowHelper.Flow.SETTINGS, null)
        // The default segment's display price is what the welcome shows at the end of its pricing
        // text, as checked further down.
        rule.app.flowSession.defaultSegment = ObjectMapper().readValue("""{"display_price":"$49"}""", CallSegment::class.java)
        val current = rule.open(CurrentHealthCareProviderActivity::class.java, Intent())
        assertEquals(View.VISIBLE, current.findViewById<View>(R.id.empty_state).visibility)
        assertEquals(View.GONE, current.findViewById<View>(R.id.health_care_provider_info).visibility)
        current.findViewById<View>(R.id.add_health_care_provider).performClick()
        val page = rule.next(current, AddEmployerActivity::class.java)
        assertEquals("Did your Health Care Provider refer you to Helix Care?", page.findViewById<TextView>(R.id.heading).text.toString())
        // With SETTINGS as the return flow, the page loads the practice eligibility path; the
        // second test, which sets no return flow, loads the employer path.
        assertTrue(shadowOf(web(page)).lastLoadedUrl.endsWith("/eligibility/practice/?v=3"))
        // An ordinary step inside the page returns false, so the WebView loads it itself.
        assertFalse(redirect(page, "https://example.com/eligibility/practice/step2"))
        // The page enrolled the member with their practice: the account now names it.
        rule.server.putAccount("""{"first_name":"Ada","last_name":"King","practice":"Maple Clinic","organization_type":2,"organization_id":8}""")
        // The app handles the eligible redirect itself, returning true, and moves on to the
        // welcome screen.
        assertTrue(redirect(page, "https://userwaseligible/"))
        val welcome = rule.next(page, HealthCareProviderSuccessActivity::class.java)
        assertEquals(View.VISIBLE, welcome.findViewById<View>(R.id.layout).visibility)
        assertEquals("Maple Clinic", welcome.findViewById<TextView>(R.id.employer_name).text.toString())
        assertTrue(welcome.findViewById<TextView>(R.id.pricing).text.toString().endsWith("$49"))
        // The organization_id of the updated account ends up on the session.
        assertEquals(8, rule.app.flowSession.organizationId)
        welcome.findViewById<View>(R.id.ok_button).performClick()
        assertEquals(SettingsActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component?.className)
        assertTrue(welcome.isFinishing)
        // Reopened, the screen shows the practice name and hides the empty state, because it reads
        // the updated account.
        val shown = rule.open(CurrentHealthCareProviderActivity::class.java, Intent())
        assertEquals("Maple Clinic", shown.findViewById<TextView>(R.id.health_care_provider_name).text.toString())
        assertEquals(View.GONE, shown.findViewById<View>(R.id.empty_state).visibility)
    }

    @Test
    fun anEmployersPageCancelledLeavesTheFlowAndAnEligibleOneLoadsThePartnerFirst() {
        rule.server.putAccount("""{"first_name":"Ada","last_name":"King"}""")
        val cancelled = rule.open(AddEmployerActivity::class.java, Intent())
        assertTrue(shadowOf(web(cancelled)).lastLoadedUrl.endsWith("/eligibility/?v=3"))
        // The app handles the cancel redirect itself and starts another activity, leaving the
        // flow.
        assertTrue(redirect(cancelled, "https://usercanceled/"))
        assertTrue(shadowOf(cancelled).nextStartedActivity != null)
        // No partner read yet: it is read (kept on the session), then the flow goes on (outside a flow: back with OK).
        val eligible = rule.open(AddEmployerActivity::class.java, Intent())
        assertTrue(redirect(eligible, "https://userwaseligible/"))
        // After the eligible redirect, the partner info is filled, and isUse_of_health comes back
        // false from the fake server.
        assertFalse(rule.app.flowSession.partnerInfo!!.isUse_of_health)
        // Outside a flow, the page returns RESULT_OK and finishes.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(eligible).resultCode)
        assertTrue(eligible.isFinishing)
    }
}
