/*
 * Reaches the pharmacy list the way a signed-in visit for a newly added child does. It then checks
 * the three ways a pharmacy gets chosen: from the list of kept pharmacies, from a search when none
 * are kept, and from the map page near the member. openPharmacyStep starts SelectChildActivity for
 * result, goes on to AddChildActivity, submits it and builds PharmacyListActivity from the intent
 * the form started. However it is chosen, the pick becomes the server's preferred pharmacy and the
 * flow goes on to CreditCardInfoActivity. The tests also check the session's pharmacyId after a
 * pick from the list or the map.
 */
package com.solrador.android.patient.flow.shared.pharmacy

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.flowSession
import com.solrador.android.patient.flow.myhealth.SignedInRule
import com.solrador.android.patient.flow.myhealth.settle
import com.solrador.android.patient.flow.shared.AddChildActivity
import com.solrador.android.patient.flow.shared.SelectChildActivity
import com.solrador.android.patient.misc.FlowHelper
import com.solrador.android.patient.misc.Navigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The first generation's pharmacy picker, the step after the patient in a signed-in visit flow (FlowHelper). */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class PharmacyPickerTest {
    @get:Rule
    val rule = SignedInRule()

    /**
     * A getter, so each access returns the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication() as DoDApplication

    /** A visit now for a child just added: the flow goes on from adding the child to the pharmacy step. */
    private fun openPharmacyStep(): PharmacyListActivity {
        // The flow is set before any screen opens, so the child screens see the signed-in
        // visit-now flow.
        app.flowSession.flow = FlowHelper.Flow.SEE_MD_NOW_LOGGED_IN
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        caller.startActivityForResult(android.content.Intent(caller, SelectChildActivity::class.java), 20002) // startCustodialFlow is the care kit's
        val choice = Robolectric.buildActivity(SelectChildActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        // settle lets SelectChildActivity's start-up work finish before its next started activity
        // is read.
        settle()
        val form = Robolectric.buildActivity(AddChildActivity::class.java, shadowOf(choice).nextStartedActivity).setup().get()
        form.findViewById<EditText>(R.id.first_name).setText("Tom")
        form.findViewById<EditText>(R.id.last_name).setText("Lee")
        // The birth date is given through onDateSet directly rather than through a picker dialog.
        form.onDateSet(2019, 11, 23)
        // The second button of the gender toggle is clicked to choose a value.
        form.findViewById<org.honorato.multistatetogglebutton.MultiStateToggleButton>(R.id.gender).getChildAt(1).performClick()
        shadowOf(form).clickMenuItem(R.id.action_next)
        settle()
        val next = shadowOf(form).nextStartedActivity
        // Submitting the child form goes straight to the pharmacy step.
        assertEquals(PharmacyListActivity::class.java.name, next.component?.className)
        val screen = Robolectric.buildActivity(PharmacyListActivity::class.java, next).setup().get()
        settle()
        return screen
    }

    private fun ListView.rows(): List<String> {
        // populateItems has the shadow lay out the adapter's rows, so childCount and getChildAt
        // see them. The names are read in row order.
        shadowOf(this).populateItems()
        return (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.pharmacy_name).text.toString() }
    }

    @Test
    fun aKeptPharmacyIsChosenForTheVisitThenPayment() {
        // Both pharmacies are put with true and both appear in the list, in the order they were
        // added.
        rule.server.visits.putPharmacy("""{"pharm_id":31,"name":"Main St Pharmacy","address":"1 Main St, Springfield, CA 94000","phone":"5550100200"}""", true)
        rule.server.visits.putPharmacy("""{"pharm_id":32,"name":"Corner Drugs","address":"2 Elm St, Springfield, CA 94000","phone":"5550100300"}""", true)
        val screen = openPharmacyStep()
        val list = screen.findViewById<ListView>(R.id.pharmacy_list)
        assertEquals(listOf("Main St Pharmacy", "Corner Drugs"), list.rows())
        // The phone is shown formatted: 5550100300 becomes (555) 010-0300.
        assertEquals("(555) 010-0300", list.getChildAt(1).findViewById<TextView>(R.id.phone).text.toString())
        // performItemClick returns true when a click listener handled the item.
        assertTrue(shadowOf(list).performItemClick(1))
        assertEquals(32, rule.server.visits.preferredPharmacy())
        assertEquals(32, app.flowSession.pharmacyId)
        assertEquals("com.solrador.android.patient.flow.shared.payment.CreditCardInfoActivity", shadowOf(screen).nextStartedActivity.component?.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun withNoneKeptTheSearchChecksItsCriteriaThenListsWhatItFinds() {
        // Put with false, the pharmacy does not appear in the list. The list finishes itself and
        // opens the search instead, and the search later finds it.
        rule.server.visits.putPharmacy("""{"pharm_id":44,"name":"Corner Drugs","address":"2 Elm St, Springfield, CA 94000","phone":"5550100300"}""", false)
        val empty = openPharmacyStep()
        assertTrue(empty.isFinishing)
        val searchIntent = shadowOf(empty).nextStartedActivity
        assertEquals(PharmacySearchActivity::class.java.name, searchIntent.component?.className)
        val search = Robolectric.buildActivity(PharmacySearchActivity::class.java, searchIntent).setup().get()
        settle()
        val zip = search.findViewById<EditText>(R.id.zip_code)
        search.findViewById<android.view.View>(R.id.search_pharmacy).performClick()
        // With nothing entered, both errors are set on one press: the criteria error on the zip
        // field, and the type error on the specialty button.
        assertEquals("At least one of zip code, name or phone number is required", zip.error?.toString())
        assertEquals("Pharmacy type should be selected", search.findViewById<RadioButton>(R.id.specialty).error?.toString())

        // A 3-digit zip with a type chosen passes the first check but fails the length check.
        zip.setText("940")
        search.findViewById<RadioButton>(R.id.retail).isChecked = true
        search.findViewById<android.view.View>(R.id.search_pharmacy).performClick()
        assertEquals("Zipcode should be 5 characters long", zip.error?.toString())

        zip.setText("94000")
        search.findViewById<android.view.View>(R.id.search_pharmacy).performClick()
        settle()
        // The results open in a new PharmacyListActivity built from the search's intent.
        val results: Intent = shadowOf(search).nextStartedActivity
        val found = Robolectric.buildActivity(PharmacyListActivity::class.java, results).setup().get()
        val list = found.findViewById<ListView>(R.id.pharmacy_list)
        assertEquals(listOf("Corner Drugs"), list.rows())
        assertTrue(shadowOf(list).performItemClick(0))
        assertEquals(44, rule.server.visits.preferredPharmacy())
    }

    @Test
    fun nearTheMemberTheMapPageOpensAtTheirLocationAndItsPickIsChosen() {
        rule.server.visits.putPharmacy("""{"pharm_id":44,"name":"Corner Drugs","address":"2 Elm St, Springfield, CA 94000"}""", false)
        val empty = openPharmacyStep()
        val search = Robolectric.buildActivity(PharmacySearchActivity::class.java, shadowOf(empty).nextStartedActivity).setup().get()
        settle()
        // The location permission, an enabled GPS provider and a last known location are all set
        // before Near me is pressed. The coordinates reappear in the map page's URL.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = app.getSystemService(android.location.LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER,
            android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply { latitude = 37.5; longitude = -122.25 })
        search.findViewById<android.view.View>(R.id.search_near_me).performClick()
        val map = Robolectric.buildActivity(PharmacyMapActivity::class.java, shadowOf(search).nextStartedActivity).setup().get()
        settle()
        val page = map.findViewById<android.webkit.WebView>(R.id.pharmacy_picker_map)
        // The URL is checked with contains, so what comes before the path and after the trailing &
        // is not fixed by the test. The message prints the URL if the check fails.
        assertTrue(shadowOf(page).lastLoadedUrl, shadowOf(page).lastLoadedUrl.contains("/static/pharm_picker/picker.html?v=3&lat=37.5&long=-122.25&"))
        // A pick on the page arrives as a URL whose path holds the pharmacy id. The client takes
        // it over and returns true, and id 44 becomes the preferred pharmacy.
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "http://userdidpickpharmacy/44?"))
        assertEquals(44, rule.server.visits.preferredPharmacy())
        assertEquals(44, app.flowSession.pharmacyId)
        assertEquals("com.solrador.android.patient.flow.shared.payment.CreditCardInfoActivity", shadowOf(map).nextStartedActivity.component?.className)
    }

    @Test
    fun aRowDrawnInARecycledEmptyFrameStillShowsItsPharmacy() {
        rule.server.visits.putPharmacy("""{"pharm_id":31,"name":"Main St Pharmacy","address":"1 Main St, Springfield, CA 94000","phone":"5550100200"}""", true)
        val screen = openPharmacyStep()
        val list = screen.findViewById<ListView>(R.id.pharmacy_list)
        // The adapter is given an empty FrameLayout to reuse, which lacks the row's views. The row
        // returned must still show the name, so the adapter must not take the reuse view's
        // children for granted.
        val row = list.adapter.getView(0, android.widget.FrameLayout(screen), list)
        assertEquals("Main St Pharmacy", row.findViewById<TextView>(R.id.pharmacy_name).text.toString())
    }
}
