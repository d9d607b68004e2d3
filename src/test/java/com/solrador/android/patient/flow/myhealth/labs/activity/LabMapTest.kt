/*
 * Robolectric tests of the lab map, from a new order to a chosen lab. putOrderAndLabs seeds the
 * fake server with one order and three centers, grants fine location and sets a last known GPS fix
 * close to two of them. openFromLabOrders reaches the map by tapping the order in the lab orders
 * list, then hands a stub MapEngine's map to onMapReady; markers, taps and gesture state are read
 * back from that engine. The tests cover choosing and sending, a refusal when the order was
 * already sent elsewhere, and the post-call form of the map, whose next and skip both go to the
 * launcher activity.
 */
package com.solrador.android.patient.flow.myhealth.labs.activity

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.myhealth.SignedInRule
import com.solrador.android.patient.flow.myhealth.settle
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.lab.LabOrder
import com.solrador.android.patient.model.request.SelectPscRequest
import com.solrador.stub.MapEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class LabMapTest {
    @get:Rule
    val rule = SignedInRule()

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * One engine per test instance, created on first use and shared by mapReady, the taps and the
     * marker checks.
     */
    private val engine by lazy { MapEngine() }

    /** A new order (CBC, a fasting lipid panel), three labs: two in the city where the member is, one far off. */
    private fun putOrderAndLabs() {
        // Order id 3 and a fasting test item matter below: the confirmation button asks for
        // fasting, and the refusal test sends order 3 itself.
        rule.server.myHealth.putLabOrder("""{"id":3,"call_id":9,"member_id":12,"created_at":3,"member_order_status":"NEW_REQUEST",
            "member_first_name":"Ann","diagnosis_codes":[],"ordering_provider_bio":{"name":"Dr. Who","provider_type":1},
            "test_items":[{"id":1,"test":{"name":"CBC","fasting_option":false}},{"id":2,"test":{"name":"Lipid panel","fasting_option":true}}]}""")
        // Every center shares city, state and zip; only id, name, street, coordinates and prices
        // differ.
        fun lab(id: Int, name: String, street: String, lat: Double, lng: Double, prices: String) = rule.server.labMap.putCenter(
            """{"id":$id,"name":"$name","address1":"$street","city":"San Francisco","state":"CA","zip_code":"94103","latitude":$lat,
            "longitude":$lng,"todays_hours":"8-5","lab_vendor":{"id":2,"name":"Quest"},"prices":$prices}""")
        // Both tests are priced here, so the total is 12.00 + 20.00 = 32.00, shown as $32.00 once
        // this center is tapped.
        lab(1, "Quest Downtown", "1 Market St", 37.79, -122.40, """{"CBC":"$12.00","Lipid panel":"$20.00"}""")
        // Only one of the order's two tests has a price here, which is why this center shows no
        // total.
        lab(2, "Quest Mission", "2 Valencia St", 37.76, -122.42, """{"CBC":"$10.00"}""")
        // This center is hundreds of miles from the GPS fix and gets no marker.
        lab(3, "Quest Los Angeles", "3 Main St", 34.05, -118.24, "{}")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = app.getSystemService(LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The fix lies between the first two centers, so only those two are treated as near.
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 37.78; longitude = -122.41 })
    }

    /** My Health's lab orders, the new order tapped: the lab map, its map ready. */
    private fun openFromLabOrders(): LabMapActivity {
        putOrderAndLabs()
        // A bare activity only serves as a context for Navigator; its started intent is then built
        // as the real screen.
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        Navigator.openLabOrders(opener)
        val labs = Robolectric.buildActivity(LabOrdersOverviewActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get()
        settle()
        (labs.findViewById<ViewGroup>(R.id.parent_layout).getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        // The map is readied by hand because no real map is attached to the activity.
        return Robolectric.buildActivity(LabMapActivity::class.java, shadowOf(labs).nextStartedActivity).setup().get().also { mapReady(it) }
    }

    private fun mapReady(map: LabMapActivity) {
        map.onMapReady(engine.map)
        settle()
    }

    private fun LabMapActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theLabsNearTheMemberShowAndTheOrderGoesToTheOneChosen() {
        val map = openFromLabOrders()
        assertEquals(listOf("Quest Downtown", "Quest Mission"), engine.markers().map { it.title })
        assertTrue(engine.myLocationEnabled)

        engine.tap("Quest Downtown")
        settle()
        assertEquals(listOf("1 Market St", "Lab tests", "CBC, Lipid panel", "$32.00"),
            listOf(map.text(R.id.lab_name), map.text(R.id.lab_test_title), map.text(R.id.lab_test_text), map.text(R.id.lab_cost_text)))
        map.findViewById<View>(R.id.est_cost_container).performClick()
        // The cost area opens the estimate screen for the tapped center.
        assertEquals(LabEstimatedCostActivity::class.java.name, shadowOf(map).nextStartedActivity.component!!.className)
        // The other lab: not every test has a price there, so no total shows.
        engine.tap("Quest Mission")
        settle()
        assertEquals(View.GONE, map.findViewById<View>(R.id.est_cost_container).visibility)

        engine.tap("Quest Downtown")
        settle()
        // Sending has to follow a tap; the first center is chosen again after the second one was
        // inspected.
        map.pscView.sendOrderBtn.performClick()
        settle()
        assertEquals(map.getString(R.string.lab_confirmed_title), map.toolbar.title.toString())
        // The fasting wording comes from the order's fasting lipid panel.
        assertEquals(map.getString(R.string.lab_map_confirm_fasting), map.orderConfirmation.nextBtn.text.toString())
        assertEquals(listOf("Quest Downtown"), engine.markers().map { it.title })
        // After sending, only the chosen marker is left and map gestures are turned off.
        assertFalse(engine.gesturesEnabled)

        map.orderConfirmation.nextBtn.performClick()
        val summary = shadowOf(map).nextStartedActivity
        assertEquals(LabOrderSummaryActivity::class.java.name, summary.component!!.className)
        // The summary receives the order under the LAB_ORDER extra, with the chosen center set on
        // its requisition.
        assertEquals("Quest Downtown", summary.getParcelableExtra<LabOrder>("LAB_ORDER")!!.requisition!!.psc!!.name)
        assertTrue(map.isFinishing)
    }

    @Test
    fun anOrderSentToALabMeanwhileIsRefusedAndTheMapStays() {
        val map = openFromLabOrders()
        engine.tap("Quest Mission")
        settle()
        // Sent from elsewhere (another device) while the map was open.
        (app as DoDApplication).appComponent.labsRepository().selectPsc(SelectPscRequest(3, 1)).blockingGet()

        map.pscView.sendOrderBtn.performClick()
        settle()
        assertEquals("This order was sent to a lab already",
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        // Both markers remain and the activity is not finishing, so the member stays on the map.
        assertEquals(2, engine.markers().size)
        assertFalse(map.isFinishing)
    }

    @Test
    fun afterAVisitNextGoesHomeAndSkipLeavesTheMap() {
        putOrderAndLabs()
        // single() throws unless exactly one lab order comes back.
        val order = (app as DoDApplication).appComponent.labsRepository().getLabOrders(false).blockingGet().single()
        // Home is whichever activity the package's launch intent names.
        val home = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className
        // No screen in the tree starts this form of the map: opened directly.
        val map = Robolectric.buildActivity(LabMapActivityPostCall::class.java,
            LabMapActivityPostCall.createIntent(app, order)).setup().get().also { mapReady(it) }
        engine.tap("Quest Downtown")
        settle()
        map.pscView.sendOrderBtn.performClick()
        settle()
        map.orderConfirmation.nextBtn.performClick()
        assertEquals(home, shadowOf(map).nextStartedActivity.component!!.className)
        assertTrue(map.isFinishing)

        // A second instance is never given its map, so skip works without a ready map.
        val skipped = Robolectric.buildActivity(LabMapActivityPostCall::class.java,
            LabMapActivityPostCall.createIntent(app, order)).setup().get()
        shadowOf(skipped).clickMenuItem(R.id.action_skip)
        assertEquals(home, shadowOf(skipped).nextStartedActivity.component!!.className)
        assertTrue(skipped.isFinishing)
    }
}
