/*
 * Covers PharmacyActivity in two entry modes: opened with intake-confirm arguments during a visit,
 * and opened through Navigator.openPharmacies as the member's list. Each test seeds the fake
 * server's pharmacies. Listed ones are seeded with true, and those reached only through the map or
 * a ZIP search are seeded with false. An intake choice ends with the chosen id stored on the
 * server as preferred and the confirm-patient step started. List tests find rows by their combined
 * name and address text.
 */
package com.solrador.android.patient.flow.visitation.pharmacy

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.webkit.WebView
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.flow.visitation.intake.IntakeNavigator
import com.solrador.android.patient.flow.visitation.pharmacy.view.PharmacyActivity
import com.solrador.android.patient.flow.visitation.pharmacy.view.PharmacyListArgs
import com.solrador.android.patient.model.CareType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The patient's pharmacy in a visit's intake: the one they used is confirmed, or one is picked on the map. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class PharmacyChoiceTest {
    @get:Rule
    val rule = VisitFlowRule()

    /**
     * PharmacyListArgs packs the flow type and care type into the extras bundle the activity reads
     * on start.
     */
    private fun open(flowType: FlowType) = rule.open(PharmacyActivity::class.java,
        Intent().putExtras(PharmacyListArgs(flowType, CareType.ON_DEMAND_VISIT).toBundle()))

    @Test
    fun thePharmacyUsedLastIsConfirmedAndTheVisitGoesOn() {
        rule.server.visits.putPharmacy("""{"pharm_id":31,"name":"Main St Pharmacy","address":"1 Main St, Springfield, CA 94000","last_used":true}""", true)
        val screen = open(FlowType.INTAKE_CONFIRM_PHARMACY)
        // Worked example: "1 Main St, Springfield, CA 94000" is shown as the street on one line
        // and the state and ZIP on the next, with the city dropped.
        assertEquals("Main St Pharmacy\n1 Main St\nCA 94000", screen.findViewById<TextView>(R.id.pharmacyInfoTextView).text.toString())

        screen.findViewById<TextView>(R.id.usePharmacyButton).performClick()
        rule.idle()
        // The server has the chosen id as preferred before the next step is checked.
        assertEquals(31, rule.server.visits.preferredPharmacy())
        assertEquals(IntakeNavigator.CONFIRM_PATIENT, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun withoutAPharmacyOneIsPickedOnTheMapAroundTheMember() {
        rule.server.putAccount("""{"first_name":"Ada","organization_type":2,"organization_id":5,"payer_id":9}""")
        rule.server.visits.putPharmacy("""{"pharm_id":44,"name":"Corner Drugs","address":"2 Elm St, Springfield, CA 94000"}""", false)
        // Permission, an enabled GPS provider and a last-known fix are all in place before the
        // screen opens, so the map URL can be built from coordinates.
        shadowOf(rule.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(rule.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 37.5; longitude = -122.25; time = 1 })

        val screen = open(FlowType.INTAKE_CONFIRM_PHARMACY)
        val map = shadowOf(screen.findViewById<WebView>(R.id.pharmacyMapWebView))
        // Worked example: the fix 37.5, -122.25 and the account's organization type 2,
        // organization id 5 and payer 9 appear in that order in the map URL's query.
        assertTrue(map.lastLoadedUrl, map.lastLoadedUrl.endsWith("?v=3&lat=37.5&long=-122.25&organization_type=2&organization_id=5&payer_id=9"))

        // The map page reports a pick by navigating to this URL; its last path segment, 44, is the
        // id the test then expects to be stored.
        map.webViewClient.shouldOverrideUrlLoading(screen.findViewById(R.id.pharmacyMapWebView), "http://userdidpickpharmacy/44")
        rule.idle()
        assertEquals(44, rule.server.visits.preferredPharmacy())
        assertEquals(IntakeNavigator.CONFIRM_PATIENT, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun myPharmaciesAreListedAndOneCanBeRemoved() {
        rule.server.visits.putPharmacy("""{"pharm_id":31,"name":"Main St Pharmacy","address":"1 Main St"}""", true)
        rule.server.visits.putPharmacy("""{"pharm_id":44,"name":"Corner Drugs","address":"2 Elm St"}""", true)
        val myHealth = org.robolectric.Robolectric.setupActivity(android.app.Activity::class.java)
        // A bare activity launches the list through the same navigator call the pharmacies row
        // uses.
        com.solrador.android.patient.misc.Navigator.openPharmacies(myHealth) // My Health's pharmacies row
        val screen = rule.next(myHealth, PharmacyActivity::class.java)
        // The row is found through its name and address text, and its parent holds that row's
        // delete button.
        val row = rule.viewWithText(screen.window.decorView, "Corner Drugs\n2 Elm St").parent as android.view.View
        row.findViewById<android.view.View>(R.id.delete_button).performClick()
        rule.idle()
        rule.viewWithText(screen.window.decorView, "Main St Pharmacy\n1 Main St")
        // viewWithText throws when nothing matches, so runCatching turns that into null for the
        // absence check.
        assertEquals(null, runCatching { rule.viewWithText(screen.window.decorView, "Corner Drugs\n2 Elm St") }.getOrNull())
    }

    @Test
    fun aPharmacyIsSearchedForByZipCodeFromMyPharmacies() {
        rule.server.visits.putPharmacy("""{"pharm_id":31,"name":"Main St Pharmacy","address":"1 Main St, CA 94000"}""", true)
        rule.server.visits.putPharmacy("""{"pharm_id":44,"name":"Corner Drugs","address":"2 Elm St, CA 94110"}""", false)
        val myHealth = org.robolectric.Robolectric.setupActivity(android.app.Activity::class.java)
        com.solrador.android.patient.misc.Navigator.openPharmacies(myHealth)
        val screen = rule.next(myHealth, PharmacyActivity::class.java)
        screen.findViewById<android.view.View>(R.id.btnAddNewPharmacy).performClick()
        rule.idle()
        val zip = screen.findViewById<com.solrador.android.patient.widget.view.DoDInputLayout>(R.id.zipCodeInputLayout)
        // Four digits fail validation and set the layout's error message without a search being
        // run.
        zip.setText("9411")
        screen.findViewById<android.view.View>(R.id.searchButton).performClick()
        assertEquals("Enter a 5-digit ZIP code.", zip.error.toString())

        zip.setText("94110")
        screen.findViewById<android.view.View>(R.id.searchButton).performClick()
        rule.idle()
        // After the search only the result with ZIP 94110 shows, and the saved pharmacy in 94000
        // is no longer on screen.
        rule.viewWithText(screen.window.decorView, "Corner Drugs\n2 Elm St, CA 94110")
        assertEquals(null, runCatching { rule.viewWithText(screen.window.decorView, "Main St Pharmacy\n1 Main St, CA 94000") }.getOrNull())
    }
}
