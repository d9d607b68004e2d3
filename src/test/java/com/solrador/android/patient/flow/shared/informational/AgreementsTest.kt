/*
 * Tests the agreement screen opened from four places: the legacy terms row, the pharmacy pick in
 * sign-up, the settings index and the terms page. The server is given an address per agreement
 * type, and each test checks the address the WebView loaded. Accept and decline are shown and
 * recorded only in the answered flows, and the graph session's flow decides what happens after an
 * answer. rule.idle runs the work an answer triggers before results are checked.
 */
package com.solrador.android.patient.flow.shared.informational

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.ListView
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.graphSession
import com.solrador.android.patient.flow.legacy.LegacyTermsActivity
import com.solrador.android.patient.flow.shared.pharmacy.PharmacyListActivity
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.misc.FlowHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The first generation's agreements (Navigator.openAgreement): read from the addresses the back end gives, two of them answered. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class AgreementsTest {
    /**
     * VisitFlowRule supplies the app, the server and the helpers to open screens and follow
     * started intents.
     */
    @get:Rule
    val rule = VisitFlowRule()

    /**
     * Builds the agreement screen from the intent [from] started, through the rule.
     */
    private fun agreement(from: Activity) = rule.next(from, MemberEducationAgreementActivity::class.java)

    /**
     * Reads the last URL the agreement's WebView loaded; the terms page passes its own WebView id
     * instead of the default.
     */
    private fun page(screen: Activity, id: Int = R.id.agreement) = shadowOf(screen.findViewById<WebView>(id)).lastLoadedUrl

    @Test
    fun theTermsOfServiceRowShowsTheTermsToReadOnly() {
        // Agreement addresses are keyed by type, and the screen must load the one for its type.
        rule.server.agreements.putAgreementUrl("TERMS", "https://legal.example/terms")
        val terms = rule.open(LegacyTermsActivity::class.java, Intent())
        terms.findViewById<View>(R.id.view_agreement).performClick()
        val screen = agreement(terms)
        assertEquals("Terms of Use", screen.title.toString())
        assertEquals("https://legal.example/terms", page(screen))
        // Opened from the terms row, the agreement is read only, so both answer buttons are gone.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.accept_button).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.decline_button).visibility)
    }

    @Test
    fun inSignUpThePharmacyLeadsToTheMemberProgramAcceptedThenMeetUs() {
        rule.server.agreements.putAgreementUrl("EDUCATION", "https://legal.example/education")
        rule.server.visits.putPharmacy("""{"pharm_id":31,"name":"Main St Pharmacy","address":"1 Main St, Springfield, CA 94000","phone":"5550100200"}""", true)
        // The SIGNUP flow with checkout complete is the state in which picking a pharmacy leads to
        // the member program agreement.
        rule.app.graphSession.flow = FlowHelper.Flow.SIGNUP
        rule.app.graphSession.isCheckoutComplete = true
        val pharmacies = rule.open(PharmacyListActivity::class.java, Intent())
        val list = pharmacies.findViewById<ListView>(R.id.pharmacy_list)
        // The shadow list must build its item views before an item click can be performed on row
        // 0.
        shadowOf(list).populateItems()
        shadowOf(list).performItemClick(0)
        val screen = agreement(pharmacies)
        assertEquals("Member Program", screen.title.toString())
        assertEquals("https://legal.example/education", page(screen))

        screen.findViewById<View>(R.id.accept_button).performClick()
        rule.idle()
        // Accepting is recorded on the server for the EDUCATION type.
        assertEquals(true, rule.server.agreements.agreed("EDUCATION"))
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        rule.idle()
        assertEquals(MeetUsActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    @Test
    fun fromTheSettingsIndexAnAcceptedAgreementSaysWhenADeclinedOneNot() {
        rule.server.agreements.putAgreementUrl("HEALTH", "https://legal.example/health")
        // In the SETTINGS flow an accepted agreement closes its screen and returns to the index.
        rule.app.graphSession.flow = FlowHelper.Flow.SETTINGS
        val index = rule.open(PrivacyPolicyActivity::class.java, Intent())
        index.findViewById<View>(R.id.health_agreement).performClick()
        val first = agreement(index)
        assertEquals("https://legal.example/health", page(first))
        // The acceptance line stays hidden until the agreement has been accepted.
        assertEquals(View.GONE, first.findViewById<View>(R.id.accepted_text).visibility)
        first.findViewById<View>(R.id.accept_button).performClick()
        rule.idle()
        assertTrue(first.isFinishing)
        assertEquals(true, rule.server.agreements.agreed("HEALTH"))

        index.findViewById<View>(R.id.health_agreement).performClick()
        val again = agreement(index)
        // Builds today's date with a full month name, an unpadded day and a four-digit year in US
        // English, the form the acceptance line is expected to use.
        val today = SimpleDateFormat("MMMM d, yyyy", Locale.US).format(Date())
        assertEquals("You accepted this agreement on $today.", again.findViewById<TextView>(R.id.accepted_text).text.toString())
        // Declining an accepted agreement clears its acceptance on the server, and the line is
        // hidden again when reopened.
        again.findViewById<View>(R.id.decline_button).performClick()
        rule.idle()
        assertEquals(false, rule.server.agreements.agreed("HEALTH"))
        index.findViewById<View>(R.id.health_agreement).performClick()
        assertEquals(View.GONE, agreement(index).findViewById<View>(R.id.accepted_text).visibility)
    }

    @Test
    fun theTermsPageShowsTheAppConfigsTermsAndDoneCloses() {
        rule.server.agreements.putAgreementUrl("TERMS", "https://legal.example/terms")
        val screen = rule.open(TermsActivity::class.java, Intent())
        assertEquals("https://legal.example/terms", page(screen, R.id.terms))
        // The Done menu action closes the terms page.
        shadowOf(screen).clickMenuItem(R.id.action_next)
        assertTrue(screen.isFinishing)
    }
}
