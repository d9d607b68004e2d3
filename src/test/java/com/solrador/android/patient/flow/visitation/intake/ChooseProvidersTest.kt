/*
 * Tests the provider list opened from the appointment landing screen, with providers placed on the
 * fake server. For a doctor appointment, only provider_type 1 is listed, with the name shown using
 * its salutation and credentials, and choosing it starts booking with that provider. For a therapy
 * appointment, only therapists with open times are listed, and the gender filter narrows them
 * further.
 */
package com.solrador.android.patient.flow.visitation.intake

import android.view.View
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.flow.visitation.appointment.view.ChooseProviderOrTimeActivity
import com.google.android.material.tabs.TabLayout
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A doctor appointment's "find provider": the back end's doctors listed, one chosen goes on to booking with them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class ChooseProvidersTest {
    @get:Rule
    val rule = VisitFlowRule()

    @Test
    fun theDoctorsAreListedAndOneChosenGoesOnToBooking() {
        rule.server.visits.putProvider("""{"id":7,"provider_type":1,"provider_type_display":"Physician","bio":{"name":"Grace Hopper","credentials":"MD","salutation":"Dr"}}""")
        rule.server.visits.putProvider("""{"id":8,"provider_type":2,"bio":{"name":"Alan Turing"}}""")
        val landing = rule.open(ChooseProviderOrTimeActivity::class.java, ChooseProviderOrTimeActivity.createIntent(rule.app, CareType.MEDICAL_APPOINTMENT))
        landing.findViewById<View>(R.id.primaryButton).performClick()
        val list = rule.next(landing, ChooseProvidersActivity::class.java)

        val rows = list.findViewById<View>(R.id.providersRecyclerView)
        // Provider 8 is type 2, so it must not appear for a doctor appointment.
        assertThrows(IllegalStateException::class.java) { rule.viewWithText(rows, "Alan Turing") }
        (rule.viewWithText(rows, "Dr Grace Hopper, MD").parent as View).performClick()
        // The chosen row starts the booking screen with the provider under provider_extras, id 7.
        val booking = shadowOf(list).nextStartedActivity
        assertEquals("com.solrador.android.patient.flow.shared.informational.SelectProviderForAppointmentActivity", booking.component!!.className)
        assertEquals(7, booking.getParcelableExtra<Provider>("provider_extras")!!.id)
    }

    @Test
    fun theTherapistsWithTimesOpenAreListedAndTheFilterKeepsThoseOfAGender() {
        // Three days ahead in seconds (now plus 259,200), so the slot is still to come.
        val later = System.currentTimeMillis() / 1000 + 3 * 86400
        rule.server.visits.putProvider("""{"id":21,"provider_type":2,"gender":"F","available_appointments":[$later],"bio":{"name":"Ada Byron"}}""")
        rule.server.visits.putProvider("""{"id":22,"provider_type":2,"gender":"M","available_appointments":[$later],"bio":{"name":"Carl Rogers"}}""")
        // Provider 23 has no available_appointments, and the check below expects it left out.
        rule.server.visits.putProvider("""{"id":23,"provider_type":2,"gender":"F","bio":{"name":"Anna Freud"}}""")
        val landing = rule.open(ChooseProviderOrTimeActivity::class.java, ChooseProviderOrTimeActivity.createIntent(rule.app, CareType.BH_APPOINTMENT))
        // The therapist search is started directly on the landing screen, with null as its second
        // argument.
        Navigator.openTherapistSearch(landing, null)
        val list = rule.next(landing, ChooseProvidersActivity::class.java)
        val rows = list.findViewById<View>(R.id.providersRecyclerView)
        rule.viewWithText(rows, "Ada Byron")
        assertThrows(IllegalStateException::class.java) { rule.viewWithText(rows, "Anna Freud") }

        shadowOf(list).clickMenuItem(R.id.filter)
        rule.idle()
        // The filter dialog is found by its tag in the child fragment manager of the list's
        // primary navigation fragment.
        val host = list.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager
        val filter = host.findFragmentByTag("ProviderFilterDialogFragment")!!.requireView()
        // Tab 1 is the gender that, as the checks below show, keeps provider 21 (F) and drops
        // provider 22 (M).
        filter.findViewById<TabLayout>(R.id.providerFilterGenderTabLayout).getTabAt(1)!!.select()
        filter.findViewById<View>(R.id.providerFilterResultsButton).performClick()
        rule.idle()
        rule.viewWithText(rows, "Ada Byron")
        assertThrows(IllegalStateException::class.java) { rule.viewWithText(rows, "Carl Rogers") }
    }
}
