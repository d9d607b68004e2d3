/*
 * Covers the insurance flow reached from settings through VisitFlowRule's open, next and idle
 * helpers. The first case goes from the empty current insurance screen to the searched payer list,
 * then the member and group entry with its checks, then a result screen pricing the payer's
 * covered types. OK there goes back to settings, and the saved insurance shows on reopening. The
 * second case sets the session payer directly, so entry leads to a policy holder form checked
 * field by field before the result. The third submits that form with no payer in the session and
 * expects it to stay up.
 */
package com.solrador.android.patient.flow.profile.old

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.profile.SettingsActivity
import com.solrador.android.patient.flow.profile.insurance.CurrentInsuranceActivity
import com.solrador.android.patient.flow.profile.insurance.EnterInsuranceActivity
import com.solrador.android.patient.flow.profile.insurance.InsuranceEmployerResultActivity
import com.solrador.android.patient.flow.profile.insurance.PolicyHolderActivity
import com.solrador.android.patient.model.Payer
import com.solrador.android.patient.base.flowSession
import com.solrador.android.patient.flow.profile.insurance.TakeInsuranceActivity
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The first generation's settings row "Insurance": none on file, the payer chosen from the list, its ids checked and
 * saved, the prices of the kinds it covers, OK back to the settings, the insurance shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class OldInsuranceTest {
    @get:Rule
    val rule = VisitFlowRule()

    @Test
    fun anInsuranceIsAddedFromTheSettingsAndShown() {
        val server = rule.server
        server.putAccount("""{"first_name":"Ada","last_name":"King","email":"ada@example.com"}""")
        // Member id 12 is the member the entered insurance belongs to.
        server.insurances.putMember("""{"uuid":"u-1","id":12,"first_name":"Ada","last_name":"King"}""")
        // collect_group_number makes the group field required. The display names build both the
        // entry screen's error texts and the later "Member ID: W123" and "Group: G1" lines. The
        // members map holds the id the payer check accepts, and the single covered type gives
        // exactly one pricing row.
        server.payers.putPayer("""{"id":5,"name":"Aetna","collect_group_number":true,"member_id_display":"Member ID",
            "group_number_display":"Group","members":{"W123":{"first_name":"Ada","last_name":"King"}},"covered_types":[1]}""")
        // The pricing for segment 1 supplies the "$10" shown on the result screen.
        server.visits.putPricing(1, """{"segment_id":1,"display_price":"$10","segment_price":"$10","dod_segment_price":"$49"}""")
        val settings = rule.open(SettingsActivity::class.java, Intent())
        settings.row("Insurance").performClick()
        val current = rule.next(settings, CurrentInsuranceActivity::class.java)
        // With no insurance on file, the empty state is what shows.
        assertEquals(View.VISIBLE, current.findViewById<View>(R.id.empty_state).visibility)

        current.findViewById<View>(R.id.add_insurance).performClick()
        val list = rule.next(current, TakeInsuranceActivity::class.java)
        // A partial lowercase search still matches the payer, leaving one list entry.
        list.findViewById<EditText>(R.id.insurance_list_search).setText("aet")
        val payers = list.findViewById<ListView>(R.id.insurance_list_payers)
        assertEquals(1, payers.adapter.count)
        // A null view is passed because only position 0 is needed to pick the payer.
        payers.performItemClick(null, 0, 0)
        val entry = rule.next(list, EnterInsuranceActivity::class.java)
        assertEquals("Member ID", entry.findViewById<TextView>(R.id.member_id_label).text.toString())
        // Submitting empty fields sets an error on each, built from the display name plus " is
        // required."
        entry.findViewById<View>(R.id.submit_button).performClick()
        assertEquals("Member ID is required.", entry.findViewById<EditText>(R.id.member_id).error.toString())
        assertEquals("Group is required.", entry.findViewById<EditText>(R.id.group_id).error.toString())

        entry.findViewById<EditText>(R.id.member_id).setText("W123")
        entry.findViewById<EditText>(R.id.group_id).setText("G1")
        entry.findViewById<View>(R.id.submit_button).performClick()
        // The payer check answers on a background thread; the result opens once it is back
        rule.awaitStart(entry)
        val result = rule.next(entry, InsuranceEmployerResultActivity::class.java)
        val prices = result.findViewById<LinearLayout>(R.id.pricing)
        // One covered type gives one child in the pricing layout.
        assertEquals(1, prices.childCount)
        rule.viewWithText(prices, "Medical Doctor")
        rule.viewWithText(prices, "\$10")
        result.findViewById<View>(R.id.ok_button).performClick()
        // OK starts settings as a new screen rather than just finishing back to it.
        assertEquals(SettingsActivity::class.java.name, shadowOf(result).nextStartedActivity.component?.className)

        // Opened fresh, the screen reads the saved insurance and labels its ids with the payer's
        // display names.
        val shown = rule.open(CurrentInsuranceActivity::class.java, Intent())
        assertEquals("Aetna", shown.findViewById<TextView>(R.id.insurance_name).text.toString())
        assertEquals("Member ID: W123", shown.findViewById<TextView>(R.id.insurance_member_id).text.toString())
        assertEquals("Group: G1", shown.findViewById<TextView>(R.id.insurance_group_id).text.toString())
    }

    @Test
    fun aPayerThatCollectsThePolicyHolderAsksForThemBeforeTheResult() {
        val server = rule.server
        // This payer has collect_policy_holder set but no collect_group_number, so the member id
        // alone passes entry.
        server.insurances.putMember("""{"uuid":"u-1","id":12,"first_name":"Ada","last_name":"King"}""")
        server.payers.putPayer("""{"id":7,"name":"Cigna","member_id_display":"Member ID","collect_policy_holder":true,
            "members":{"C9":{"first_name":"Bo","last_name":"King"}},"covered_types":[1]}""")
        server.visits.putPricing(1, """{"segment_id":1,"display_price":"$10"}""")
        // Setting the session payer lets the entry screen open on this payer without going through
        // the list.
        rule.app.flowSession.insuranceSession.payer = Payer(id = 7, name = "Cigna", member_id_display = "Member ID")
        val entry = rule.open(EnterInsuranceActivity::class.java, Intent())
        entry.findViewById<EditText>(R.id.member_id).setText("C9")
        entry.findViewById<View>(R.id.submit_button).performClick()
        // Idle work is run so the member check has answered before the next screen is picked up.
        rule.idle()
        val holder = rule.next(entry, PolicyHolderActivity::class.java)
        // The holder form is prefilled from the server's members entry for C9.
        assertEquals("Bo", holder.findViewById<EditText>(R.id.first_name).text.toString())
        fun submit() = holder.findViewById<View>(R.id.submit_button).performClick().also { rule.idle() }
        submit()
        assertEquals("Date of Birth is required", holder.findViewById<EditText>(R.id.dob).error.toString())

        // onDateSet is called directly instead of going through a picker dialog.
        holder.onDateSet(1980, 3, 7)
        holder.findViewById<ViewGroup>(R.id.gender).getChildAt(1).performClick()
        submit()
        // A missing relationship is reported in an alert dialog, not as a field error.
        assertEquals("Please select your relationship to the Policy Holder.",
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        // The first relationship choice is saved as "spouse".
        holder.findViewById<ViewGroup>(R.id.relationship).getChildAt(0).performClick()
        submit()
        // The save answers in the background, so the test waits for the next screen to start
        // before reading the server.
        rule.awaitStart(holder)
        val saved = server.policyHolders.policyHolder()
        assertEquals("spouse", saved.path("relationship").asText())
        assertEquals("1980-3-7", saved.path("dob").asText())
        assertEquals(InsuranceEmployerResultActivity::class.java.name, shadowOf(holder).nextStartedActivity.component?.className)
    }

    @Test
    fun aPolicyHolderFormOpenedWithoutOneIsSentAndARefusalKeepsTheForm() {
        // No payer is put on the server or in the session, so this submit is sent for a payer that
        // isn't there.
        val holder = rule.open(PolicyHolderActivity::class.java, Intent())
        holder.findViewById<EditText>(R.id.first_name).setText("Bo")
        holder.findViewById<EditText>(R.id.last_name).setText("King")
        holder.onDateSet(1980, 3, 7)
        holder.findViewById<ViewGroup>(R.id.gender).getChildAt(1).performClick()
        holder.findViewById<ViewGroup>(R.id.relationship).getChildAt(0).performClick()
        holder.findViewById<View>(R.id.submit_button).performClick()
        rule.idle()
        // After the failed send, the form stays visible and the progress view is hidden again.
        assertEquals(View.VISIBLE, holder.findViewById<View>(R.id.insurance_form).visibility)
        assertEquals(View.GONE, holder.findViewById<View>(R.id.progress).visibility)
    }
}
