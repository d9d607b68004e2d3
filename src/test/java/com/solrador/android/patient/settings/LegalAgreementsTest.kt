/*
 * Tests the two legal agreement screens against three agreements loaded into the VisitFlowRule's
 * stub. Two of them are forced, one of those two can be opted out of, and the third is not forced.
 * The forced screen lists only the forced agreements, opens each one in the web view and accepts
 * them together. The member documents screen lists all three and shows accept or decline according
 * to each agreement's flags. Answers are read back from the stub by agreement pk.
 */
package com.solrador.android.patient.settings

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.WebViewActivityV2
import com.solrador.android.patient.base.WebViewArgs
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.settings.terms.ForcedLegalAgreementActivity
import com.solrador.android.patient.settings.terms.MemberLegalDocumentsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The legal agreements: the forced ones accepted before going on, and the member's documents read, accepted or declined. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class LegalAgreementsTest {
    @get:Rule
    val rule = VisitFlowRule()

    @Before
    fun agreements() {
        // pk 1 is forced and may be declined, pk 2 is forced and may not, and pk 3 is neither. The
        // assertions below depend on these three flag sets.
        rule.server.accountSettings.putAgreement("""{"pk":1,"url":"https://legal.example/privacy","legal_agreement":{"pk":10,"name":"Privacy"},
            "can_opt_out":true,"force_agreement":true}""")
        rule.server.accountSettings.putAgreement("""{"pk":2,"url":"https://legal.example/consent","legal_agreement":{"pk":11,"name":"Consent"},
            "can_opt_out":false,"force_agreement":true}""")
        rule.server.accountSettings.putAgreement("""{"pk":3,"url":"https://legal.example/terms","legal_agreement":{"pk":12,"name":"Terms of Use"},
            "can_opt_out":false,"force_agreement":false}""")
    }

    /**
     * Reads the list's rows, casting every child of the layout to the TextView that holds an
     * agreement's name.
     */
    private fun Activity.rows(id: Int) = findViewById<LinearLayout>(id).let { list -> (0 until list.childCount).map { list.getChildAt(it) as TextView } }

    @Test
    fun theForcedAgreementsAreListedAndAcceptedTogether() {
        val screen = rule.open(ForcedLegalAgreementActivity::class.java, ForcedLegalAgreementActivity.createIntent(rule.app))
        val rows = screen.rows(R.id.legalAgreementsLayout)
        // Only the two forced agreements appear, in the order they were loaded.
        assertEquals(listOf("Privacy", "Consent"), rows.map { it.text.toString() })
        rows[0].performClick()
        val page = shadowOf(screen).nextStartedActivity
        assertEquals(WebViewActivityV2::class.java.name, page.component?.className)
        // Tapping a row opens the web view with that agreement's url carried in WebViewArgs.
        assertEquals("https://legal.example/privacy", WebViewArgs.fromBundle(page.extras!!).url)

        screen.findViewById<View>(R.id.forced_agree_button).performClick()
        rule.idle()
        // Agreeing records opt_out false for both forced agreements. Nothing is recorded for pk 3,
        // which was not listed on this screen.
        assertFalse(rule.server.accountSettings.answer(1).path("opt_out").asBoolean())
        assertFalse(rule.server.accountSettings.answer(2).path("opt_out").asBoolean())
        assertNull(rule.server.accountSettings.answer(3))
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aDocumentIsDeclinedOnlyWhereItMayBeAndTheTextMessageTermsAreOnlyRead() {
        val screen = rule.open(MemberLegalDocumentsActivity::class.java, MemberLegalDocumentsActivity.createIntent(rule.app))
        fun open(name: String) = screen.rows(R.id.member_legal_documents_list_layout).first { it.text.toString() == name }.performClick().also { rule.idle() }
        fun shown(id: Int) = screen.findViewById<View>(id).visibility == View.VISIBLE

        open("Consent")
        // With can_opt_out false, the decline button is hidden.
        assertFalse(shown(R.id.decline_button))
        // Back returns from the document to the list before the next row is opened.
        screen.onBackPressedDispatcher.onBackPressed()
        rule.idle()

        open("Terms of Use")
        // Terms of Use has both flags false and shows no accept button, so it can only be read.
        assertFalse(shown(R.id.accept_button))
        screen.onBackPressedDispatcher.onBackPressed()
        rule.idle()

        open("Privacy")
        assertTrue(shown(R.id.decline_button))
        screen.findViewById<View>(R.id.decline_button).performClick()
        rule.idle()
        // Declining pk 1 is stored as opt_out true, and the list still shows all three documents
        // afterwards.
        assertTrue(rule.server.accountSettings.answer(1).path("opt_out").asBoolean())
        assertEquals(3, screen.rows(R.id.member_legal_documents_list_layout).size)
    }
}
