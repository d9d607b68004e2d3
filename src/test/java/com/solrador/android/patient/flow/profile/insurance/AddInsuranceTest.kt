/*
 * Walks a child's insurance from payer search to saved coverage to the pricing of covered
 * services, against SignedInRule's fake server. Before every test, keepPayers seeds the member
 * with one custodial child, two payers (one of which asks for a group number) and a segment price
 * for each of three service types. Each screen is launched from the intent the previous one
 * started, with settle() so searches, lookups and price reads finish. Form errors are read from
 * the TextInputLayout inside each DoDInputLayout.
 */
package com.solrador.android.patient.flow.profile.insurance

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.myhealth.SignedInRule
import com.solrador.android.patient.flow.myhealth.settle
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.widget.view.DoDDobInputLayout
import com.solrador.android.patient.widget.view.DoDInputLayout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class, qualifiers = "h2000dp")
class AddInsuranceTest {
    @get:Rule
    val rule = SignedInRule()
    private val server get() = rule.server

    @Before
    fun keepPayers() {
        // Account 13 is the custodial child whose insurance is opened further down.
        server.insurances.putMember("""{"uuid":"u-12","id":12,"first_name":"Ann","last_name":"Lee",
            "custodial_accounts":[{"uuid":"u-13","id":13,"first_name":"Tim","last_name":"Lee"}]}""")
        // The members map makes the id A13 match the child, while X1, tried further down, does
        // not. covered_types lists the service types this payer covers.
        server.payers.putPayer("""{"id":5,"name":"Aetna","collect_group_number":false,"member_id_display":"Member id",
            "members":{"A13":{"first_name":"Tim","last_name":"Lee"}},"covered_types":[1,2]}""")
        // The second payer collects a group number, but the search text further down filters it
        // out.
        server.payers.putPayer("""{"id":6,"name":"Cigna","collect_group_number":true,"member_id_display":"Member id",
            "group_number_display":"Group number"}""")
        // Segments are keyed by service type. The first payer covers types 1 and 2 but not 4, so
        // the 199.00 price must not appear.
        server.visits.putSegments(1, """[{"segment_id":1,"price":"0.00"}]""")
        server.visits.putSegments(2, """[{"segment_id":2,"price":"89.00"}]""")
        server.visits.putSegments(4, """[{"segment_id":4,"price":"199.00"}]""")
    }

    private fun Activity.input(id: Int) = findViewById<DoDInputLayout>(id)

    /**
     * The error text is read from the material TextInputLayout inside the custom input.
     */
    private fun DoDInputLayout.error() =
        findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.view_dod_input_layout).error.toString()

    @Test
    fun aChildsInsuranceIsFoundThenSaved() {
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Passing 13 opens the insurance screen for the child account.
        Navigator.openInsurance(opener, 13, false, 0)
        val search = Robolectric.buildActivity(InsuranceActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get()
        settle()
        // The text "aet" matches only one of the two seeded payers, so one row remains.
        search.findViewById<EditText>(R.id.insurance_search).setText("aet")
        settle()
        val payers = search.findViewById<RecyclerView>(R.id.insurance_payers)
        assertEquals(1, payers.childCount)
        assertEquals("Aetna", payers.getChildAt(0).findViewById<TextView>(R.id.insuranceName).text.toString())
        payers.getChildAt(0).performClick()

        // The entry opens for the chosen payer and the same child.
        val entry = Robolectric.buildActivity(InsuranceActivity::class.java, shadowOf(search).nextStartedActivity).setup().get()
        settle()
        assertEquals("Aetna", entry.findViewById<TextView>(R.id.payerName).text.toString())
        // The group number input is hidden because this payer has collect_group_number set to
        // false.
        assertEquals(View.GONE, entry.findViewById<View>(R.id.payerGroupNumberInput).visibility)
        entry.findViewById<View>(R.id.submitButton).performClick()
        // An empty member id gives an error built from the payer's member_id_display followed by
        // the is_required string.
        assertEquals("Member id ${entry.getString(R.string.is_required)}", entry.input(R.id.payerMemberIdInput).error())

        // An id the payer does not know asks for the name on the policy.
        entry.input(R.id.payerMemberIdInput).setText("X1")
        entry.findViewById<View>(R.id.submitButton).performClick()
        settle()
        assertEquals("We could not find your coverage with Aetna.", entry.findViewById<TextView>(R.id.payerErrorText).text.toString())
        // After a failed lookup, the name fields appear, prefilled from the child's account.
        assertEquals(View.VISIBLE, entry.findViewById<View>(R.id.first_name).visibility)
        assertEquals("Tim", entry.input(R.id.first_name).value)

        entry.input(R.id.payerMemberIdInput).setText("A13")
        // With the known id and a birth date, the save goes through, and the payer is stored for
        // account 13.
        entry.findViewById<DoDDobInputLayout>(R.id.relationshipBirthDateInput).setDate(2015, 3, 4)
        entry.findViewById<View>(R.id.submitButton).performClick()
        settle()
        assertEquals("Aetna", server.insurances.payer(13))
        val pricing = shadowOf(entry).nextStartedActivity
        assertEquals("com.solrador.android.patient.flow.profile.insurance.DODServicePricingActivity", pricing.component!!.className)
        // The payer's covered_types go to pricing along with the child's id.
        assertEquals(arrayListOf(1, 2), pricing.getIntegerArrayListExtra("COVERED_TYPES_EXTRA"))
        assertEquals(13, pricing.getIntExtra("custodial_id_extra", 0))

        // The pricing lists the covered kinds that have a price; OK goes back.
        val prices = Robolectric.buildActivity(DODServicePricingActivity::class.java, pricing).setup().get()
        settle()
        val rows = prices.findViewById<android.view.ViewGroup>(R.id.segment_container)
        // Loaded: the pricing shows in place of the loader
        assertEquals(true, rows.isShown)
        assertEquals(false, prices.findViewById<View>(R.id.progress_text).isShown)
        // Only types 1 and 2 appear, in order, each with its segment price; the price for type 4
        // is left out because the payer does not cover that type.
        assertEquals(listOf("Medical $0.00", "Therapy $89.00"), (0 until rows.childCount).map {
            rows.getChildAt(it).findViewById<TextView>(R.id.pricing_segment_name).text.toString() + " " +
                rows.getChildAt(it).findViewById<TextView>(R.id.pricing_segment_price).text })
        // OK finishes the pricing screen.
        prices.findViewById<View>(R.id.promotion_ok_button).performClick()
        assertEquals(true, prices.isFinishing)
    }
}
