/*
 * Robolectric test of the My Health hub opened through Navigator.openMyHealth. The pharmacies row
 * must set the session flow to MY_HEALTH before it starts the pharmacy screen. The providers and
 * documents rows must open their own screens.
 */
package com.solrador.android.patient.flow.healthmgmt

import android.app.Activity
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.graphSession
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.misc.FlowHelper
import com.solrador.android.patient.misc.Navigator
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The first generation's My Health hub (Navigator.openMyHealth, as the pharmacy map returns to it): its rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class MyHealthHubTest {
    @get:Rule
    val rule = VisitFlowRule()

    @Test
    fun thePharmaciesRowRunsInMyHealthsFlowAndTheOtherRowsOpenTheirScreens() {
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        Navigator.openMyHealth(opener)
        // The rule builds the hub from the intent the navigator started, checking it is a
        // MyHealthActivity.
        val hub = rule.next(opener, MyHealthActivity::class.java)

        hub.findViewById<android.view.View>(R.id.my_pharmacies).performClick()
        // The flow is read from the session that the application's graph injects into screens, so
        // the pharmacy screen sees MY_HEALTH.
        assertEquals(FlowHelper.Flow.MY_HEALTH, rule.app.graphSession.flow)
        assertEquals("com.solrador.android.patient.flow.visitation.pharmacy.view.PharmacyActivity",
            shadowOf(hub).nextStartedActivity.component!!.className)

        // Each nextStartedActivity call takes the newest intent, so every row is checked against
        // only the screen it started.
        hub.findViewById<android.view.View>(R.id.my_favorite_providers).performClick()
        assertEquals("com.solrador.android.patient.flow.myhealth.mydoctors.MyDoctorsActivity",
            shadowOf(hub).nextStartedActivity.component!!.className)

        hub.findViewById<android.view.View>(R.id.my_documents).performClick()
        assertEquals("com.solrador.android.patient.flow.myhealth.documents.view.DocumentsListActivity",
            shadowOf(hub).nextStartedActivity.component!!.className)
    }
}
