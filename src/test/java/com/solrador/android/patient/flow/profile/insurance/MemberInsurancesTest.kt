/*
 * Covers the member insurance list reached through Navigator.openInsurance. The server holds one
 * member with a payer and a custodial account without one. The test reads the rows, follows a
 * click on each, deletes the payer through its confirmation dialog and reads the rows again. The
 * h2000dp qualifier makes the screen tall enough for every row to be laid out, because rows()
 * reads only the RecyclerView's attached children.
 */
package com.solrador.android.patient.flow.profile.insurance

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.myhealth.SignedInRule
import com.solrador.android.patient.flow.myhealth.settle
import com.solrador.android.patient.misc.Navigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class, qualifiers = "h2000dp")
class MemberInsurancesTest {
    @get:Rule
    val rule = SignedInRule()
    private val server get() = rule.server

    @Before
    fun pointAtStandIn() {
        // Member 12 carries an insurance, and custodial account 13 has none, which gives one row
        // of each kind.
        server.insurances.putMember("""{"uuid":"u-12","id":12,"first_name":"Ann","last_name":"Lee",
            "insurance":{"id":1,"insurance_member_id":"ABC123","group_id":"G7","payer":"Aetna"},
            "custodial_accounts":[{"uuid":"u-13","id":13,"first_name":"Tim","last_name":"Lee"}]}""")
    }

    /**
     * Joins each laid-out row's name and payer text as "name: payer", so a single list compares
     * the whole screen. A member without a payer shows "No insurance on file" in the payer slot.
     */
    private fun RecyclerView.rows(): List<String> = (0 until childCount).map { getChildAt(it) }.map {
        it.findViewById<TextView>(R.id.member_insurance_name).text.toString() + ": " +
            it.findViewById<TextView>(R.id.member_insurance_payer).text
    }

    @Test
    fun theInsurancesAreListedAndOneIsDeletedOrAdded() {
        // A bare Activity serves as the opener, so the intent Navigator starts can be caught and
        // used to build the real screen.
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        Navigator.openInsurance(opener)
        val activity = Robolectric.buildActivity(MemberInsurancesActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get()
        settle()
        val list = activity.findViewById<RecyclerView>(R.id.current_insurance_recyclerview)
        assertEquals(listOf("Ann Lee: Aetna", "Tim Lee: No insurance on file"), list.rows())

        // A custodial member without a payer goes to adding one, for that member.
        list.getChildAt(1).performClick()
        // Clicking the custodial row without a payer starts adding one, and custodialId 13 names
        // whose insurance it is.
        val add = shadowOf(activity).nextStartedActivity
        assertEquals("com.solrador.android.patient.flow.profile.insurance.InsuranceActivity", add.component!!.className)
        assertEquals(13, add.getIntExtra("custodialId", 0))

        // The row with a payer opens its details instead. The label joins its caption and the
        // member id with a newline.
        list.getChildAt(0).performClick()
        settle()
        assertEquals("Member ID number\nABC123", activity.findViewById<TextView>(R.id.member_id_label_text).text.toString())
        activity.findViewById<TextView>(R.id.delete_insurance_text).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        settle()

        // After the dialog's positive button, the server returns no payer when asked with null.
        assertNull(server.insurances.payer(null))
        // The list is looked up again after the delete, and now neither row has a payer.
        val back = activity.findViewById<RecyclerView>(R.id.current_insurance_recyclerview)
        assertEquals(listOf("Ann Lee: No insurance on file", "Tim Lee: No insurance on file"), back.rows())
    }
}
