/*
 * Drives the organization page end to end under Robolectric. openPage stores an organization
 * record in preferences, gives the fake server an account whose practice value decides the
 * outcome, launches the page through Navigator from a bare caller activity and returns the started
 * screen. The follow extension hands URLs to the WebView's client as if the page navigated, then
 * idles so any posted work runs. The two tests check that ordinary links are left to the WebView,
 * while the agreement and decline URLs are intercepted, relaunch the app's launcher activity, and
 * differ on whether the page finishes.
 */
package com.solrador.android.patient.flow.visitation.intake

import android.app.Activity
import android.content.Context
import android.webkit.WebView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.misc.Navigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The health system's membership page (Navigator.openMulticareEnrollment): its answer ends the page, then the account says where care goes on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class OrganizationByLocationTest {
    @get:Rule
    val rule = VisitFlowRule()

    private fun openPage(practice: String): OrganizationByLocationActivity {
        // The page reads its organization from the "data_store" preferences under this key; commit
        // writes synchronously, so the record is in place before the activity starts.
        rule.app.getSharedPreferences("data_store", Context.MODE_PRIVATE).edit().putString("organization_by_location",
            """{"org_name":"Springfield Health","org_id":42,"org_type":3,"multicare_location":true,"org_member":false}""").commit()
        // The practice value is the only thing the two tests vary, and it is set on the fake
        // server before the page opens.
        rule.server.putAccount("""{"email":"ada@example.com","practice":"$practice"}""")
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        Navigator.openMulticareEnrollment(caller)
        return rule.next(caller, OrganizationByLocationActivity::class.java)
    }

    /**
     * Returns what shouldOverrideUrlLoading answered: true means the client took the URL itself,
     * false lets the WebView load it. idle runs afterwards so a launch posted by the handler shows
     * up in nextStartedActivity.
     */
    private fun OrganizationByLocationActivity.follow(url: String): Boolean {
        val page = findViewById<WebView>(R.id.multicare_view)
        return shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, url).also { rule.idle() }
    }

    @Test
    fun thePageIsTheOrganizationsAndAMemberOfItsPracticeGoesOnWithCare() {
        val screen = openPage("multicare_yes")
        assertEquals("SPRINGFIELD HEALTH", screen.title.toString())
        // Worked example: org_id 42 and org_type 3 from the stored record become the query string,
        // appended to the fake server's base URL with api_version 5.
        assertEquals(rule.server.url() + "health_systems/membership/?org_id=42&org_type=3&api_version=5",
            shadowOf(screen.findViewById<WebView>(R.id.multicare_view)).lastLoadedUrl)
        assertFalse(screen.follow("https://springfield.example/about"))
        assertTrue(screen.follow("https://agreement_yes/done"))
        assertEquals(rule.app.packageManager.getLaunchIntentForPackage(rule.app.packageName)!!.component, shadowOf(screen).nextStartedActivity.component)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun declinedTheMemberStartsCareAnewAndThePageStays() {
        val screen = openPage("multicare_no")
        // The upper-case scheme and host show that the decline URL is matched without regard to
        // case.
        assertTrue(screen.follow("HTTPS://USER_MULTICARE_NO/x"))
        assertEquals(rule.app.packageManager.getLaunchIntentForPackage(rule.app.packageName)!!.component, shadowOf(screen).nextStartedActivity.component)
        // Unlike the agreement, the decline leaves this page open beneath the relaunched app.
        assertFalse(screen.isFinishing)
    }
}
