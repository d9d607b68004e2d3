/*
 * Tests the providers list that the meet-us screen's doctors row opens. With the location
 * permission granted and a last known GPS fix set, the test checks the list's title, the order of
 * its rows and the bio a row opens. Without the permission, the test simulates the screen's
 * request and a denial. The class runs on a screen 2000dp tall, set through the qualifiers.
 */
package com.solrador.android.patient.flow.visitation.intake

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.shared.informational.MeetUsActivity
import com.solrador.android.patient.flow.shared.informational.ViewProviderBioActivity
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.model.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Meet us, "meet our providers": our doctors, those near the member first; without the location permission, asked for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class, qualifiers = "h2000dp")
class MeetOurProvidersTest {
    @get:Rule
    val rule = VisitFlowRule()

    /**
     * Opens meet-us, clicks the doctors row and takes the providers screen it started.
     */
    private fun meetOurProviders(): ChooseProvidersActivity {
        val meetUs = rule.open(MeetUsActivity::class.java, MeetUsActivity.buildIntent(rule.app))
        meetUs.findViewById<View>(R.id.meetOurDoctorsLayout).performClick()
        return rule.next(meetUs, ChooseProvidersActivity::class.java)
    }

    @Test
    fun ourDoctorsAreListedWithThoseNearFirstAndOneOpensItsBio() {
        // Two doctors. Id 7 is almost ten degrees of latitude north of the device's fix, and id 8
        // is about a hundredth of a degree away from it.
        rule.server.visits.putProvider("""{"id":7,"provider_type":1,"latitude":47.6,"longitude":-122.3,"bio":{"name":"Far Away"}}""")
        rule.server.visits.putProvider("""{"id":8,"provider_type":1,"latitude":37.78,"longitude":-122.41,"bio":{"name":"Near By"}}""")
        // The permission, an enabled GPS provider and a last known location are all set before the
        // screen opens.
        shadowOf(rule.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(rule.app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 37.77; longitude = -122.42; time = 1 })
        val list = meetOurProviders()
        assertEquals(list.getString(R.string.our_providers), (list.findViewById<android.widget.TextView>(R.id.chooseProviderTitle)).text.toString())
        // With providers on the server, the empty state is hidden.
        assertEquals(View.GONE, list.findViewById<View>(R.id.empty_state).visibility)
        val rows = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.providersRecyclerView)
        // Both rows must exist, and the tall screen gives the recycler view room to lay both of
        // them out.
        rule.viewWithText(rows, "Far Away")
        // The first row laid out is the nearer doctor, so nearer providers come first.
        val first = rows.getChildAt(0)
        rule.viewWithText(first, "Near By")
        first.performClick()
        val bio = shadowOf(list).nextStartedActivity
        assertEquals(ViewProviderBioActivity::class.java.name, bio.component!!.className)
        // The bio screen gets the clicked provider, id 8, as a parcelable extra.
        assertEquals(8, bio.getParcelableExtra<Provider>("provider_extras")!!.id)
    }

    @Test
    fun withoutTheLocationPermissionItIsAskedForAndARefusalCloses() {
        val list = meetOurProviders()
        // No permission was granted, so the screen asks for exactly one: fine location.
        val asked = shadowOf(list).lastRequestedPermission
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions.single())
        // The activity's permission callback is deprecated, hence the suppression. The call
        // simulates the member's refusal, after which the screen closes.
        @Suppress("DEPRECATION")
        list.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        assertTrue(list.isFinishing)
    }
}
