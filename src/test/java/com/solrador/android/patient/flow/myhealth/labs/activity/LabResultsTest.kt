/*
 * Robolectric tests of the lab results screen, opened from the lab orders list for a single order
 * with results. The fake server holds a PDF and an order whose one unviewed report links to it.
 * One test checks the ordering doctor and the tests shown, and that tapping the report opens a PDF
 * viewer on a copy of the file. The other checks that seeing a doctor first requests camera and
 * microphone, and starts the visit intake once they are granted.
 */
package com.solrador.android.patient.flow.myhealth.labs.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.myhealth.SignedInRule
import com.solrador.android.patient.flow.myhealth.settle
import com.solrador.android.patient.misc.Navigator
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class LabResultsTest {
    @get:Rule
    val rule = SignedInRule()

    private fun openResults(): LabResultsActivity {
        // These bytes are read back at the end of the first test, proving the viewer gets the
        // downloaded file.
        rule.server.myHealth.putFile("report.pdf", "%PDF-1.4 results".toByteArray())
        // test_items names one test but the requisition lists two, and the screen's test text
        // follows the requisition.
        rule.server.myHealth.putLabOrder("""{"id":4,"call_id":9,"call_type":"Call","member_id":12,"created_at":4,
            "member_order_status":"RESULTS_AVAILABLE","diagnosis_codes":[],"test_items":[{"id":4,"test":{"name":"CBC"}}],
            "ordering_provider_bio":{"name":"Dr. Who","provider_type":1,"provider_type_id":1},
            "requisition":{"billing":"MEMBER","vendor_test_items":[
                {"vendor_test":{"vendor_test_id":"1","lab_vendor":{"id":1,"name":"Quest"},"lab_test":{"name":"CBC"}}},
                {"vendor_test":{"vendor_test_id":"2","lab_vendor":{"id":1,"name":"Quest"},"lab_test":{"name":"Lipid panel"}}}]},
            "reports":[{"id":1,"member_viewed_at":null,"report_date":5,
                "docs":[{"doc":"${rule.server.myHealth.fileUrl("report.pdf")}","chc_mime_type":"pdf"}]}]}""")
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        Navigator.openLabOrders(opener)
        val labs = Robolectric.buildActivity(LabOrdersOverviewActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get()
        settle()
        // The order's row under "New results".
        (labs.findViewById<ViewGroup>(R.id.parent_layout).getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        return Robolectric.buildActivity(LabResultsActivity::class.java, shadowOf(labs).nextStartedActivity).setup().get()
    }

    @Test
    fun theResultsShowWhoOrderedWhichTestsAndTheReportOpens() {
        val results = openResults()
        assertEquals("Dr. Who", results.findViewById<TextView>(R.id.doctor_name).text.toString())
        assertEquals("CBC, Lipid panel", results.findViewById<TextView>(R.id.lab_secondary_text).text.toString())

        val reports = results.findViewById<ViewGroup>(R.id.lab_reports_container)
        assertEquals(1, reports.childCount)
        reports.getChildAt(0).findViewById<TextView>(R.id.lab_report_document).performClick()
        // Settling lets the report download finish before the started intent is read.
        settle()
        val view = shadowOf(results).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("application/pdf", view.type)
        // The viewed Uri's last path segment names a file under the app's shared folder, and that
        // file holds the downloaded bytes.
        assertEquals("%PDF-1.4 results", java.io.File(java.io.File(results.filesDir, "shared"), view.data!!.lastPathSegment!!).readText())
    }

    @Test
    fun seeingADoctorStartsAVisitOnceTheVisitPermissionsAreHeld() {
        val results = openResults()
        results.findViewById<TextView>(R.id.see_available_doctor).performClick()
        settle()
        // Without the visit permissions, the tap starts the system permission request instead of a
        // visit.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(results).nextStartedActivity.action)

        shadowOf(results.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // With camera and microphone granted, the same tap goes to the intake's patient selection.
        results.findViewById<TextView>(R.id.see_available_doctor).performClick()
        settle()
        assertEquals("com.solrador.android.patient.flow.visitation.intake.IntakeSelectPatientActivity",
            shadowOf(results).nextStartedActivity.component!!.className)
    }
}
