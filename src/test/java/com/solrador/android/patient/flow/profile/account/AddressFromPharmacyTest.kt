/*
 * Opens the address screen that the pharmacy map uses when the profile has no address, and submits
 * it twice. A four-digit ZIP saves nothing, while a five-digit one saves the mailing address and
 * moves the navigation graph to the pharmacy list. SignedInRule's server records the save, which
 * is read back through accountSettings.mailingAddress(). The h2000dp qualifier runs the screen on
 * a very tall window.
 */
package com.solrador.android.patient.flow.profile.account

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.myhealth.SignedInRule
import com.solrador.android.patient.flow.myhealth.settle
import com.solrador.android.patient.flow.visitation.pharmacy.FlowType
import com.solrador.android.patient.widget.view.DoDInputLayout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class, qualifiers = "h2000dp")
class AddressFromPharmacyTest {
    @get:Rule
    val rule = SignedInRule()
    private val server get() = rule.server

    @Test
    fun theAddressIsSavedThenThePharmaciesShow() {
        // As the pharmacy map opens it for a member whose profile lacks the address.
        val intent = Intent().setClassName(RuntimeEnvironment.getApplication(),
            "com.solrador.android.patient.flow.profile.account.MyHealthAddressFromPharmacyActivity").putExtra("flow_type", FlowType.MY_HEALTH)
        val activity = Robolectric.buildActivity(MyHealthAddressFromPharmacyActivity::class.java, intent).setup().get()
        settle()
        fun field(id: Int) = activity.findViewById<DoDInputLayout>(id)
        field(R.id.address_form_street).setText("1 Main St")
        field(R.id.address_form_city).setText("Springfield")
        field(R.id.address_form_state).setText("il")
        // A four-digit ZIP makes the first submit save nothing, as the null check below shows.
        field(R.id.address_form_zip).setText("6270")
        activity.findViewById<android.view.View>(R.id.address_form_primary_button).performClick()
        settle()
        assertEquals(null, server.accountSettings.mailingAddress())

        // Only the ZIP is corrected; the other fields keep what was typed earlier.
        field(R.id.address_form_zip).setText("62701")
        activity.findViewById<android.view.View>(R.id.address_form_primary_button).performClick()
        settle()
        // The state was typed as lowercase "il" but is stored as "IL", so the value is upper-cased
        // before saving.
        assertEquals("1 Main St, IL 62701", server.accountSettings.mailingAddress().let {
            "${it.path("street_address").asText()}, ${it.path("state_code").asText()} ${it.path("postal_code").asText()}" })
        // After the save, the same activity's nav host moves to the pharmacy list instead of
        // finishing.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.pharmacyListFragment, host.navController.currentDestination!!.id)

        // adding another pharmacy from there opens the search
        activity.findViewById<android.view.View>(R.id.btnAddNewPharmacy).performClick()
        settle()
        assertEquals(R.id.pharmacySearchFragment, host.navController.currentDestination!!.id)
    }
}
