/*
 * Tests that tapping a prescription row in the full history loads that prescription's details, and
 * that an id the back end does not know shows an error. The first test also seeds a profile
 * account whose triage benefit carries a phone number. It expects Get help to dial that number and
 * to send a "Click Get Help" analytics event. The back end and the profile account are shared, so
 * @After resets both.
 */
package com.ralbevio.feature.postvisit.prescriptions

import analytics.Analytics
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.ralbevio.feature.postvisit.PostVisitTestApp
import com.ralbevio.feature.postvisit.PostVisitTestApp.Companion.idleUntil
import com.ralbevio.feature.postvisit.prescriptions.presentation.main.PrescriptionsActivity
import com.ralbevio.grandrounds.presentation.loggedoutmode.ComposeSemantics
import com.ralbevio.stub.PostVisitBackend.Prescription
import com.solrador.android.patient.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A prescription's row in the full history opens its details from the back end; Get help calls the care team. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PostVisitTestApp::class)
class PrescriptionDetailsTest {
    private val backend = PostVisitTestApp.server.postVisit

    @After
    fun clear() {
        backend.prescriptions.clear()
        // The profile account is shared with other tests, and a leftover account would change
        // which phone number they read.
        PostVisitTestApp.server.profile.account = null
    }

    @Test
    fun aPrescriptionOpensItsDetails() {
        backend.prescriptions += Prescription("p1", "Amoxicillin", "500 mg", "2026-01-10", "Twice a day with food",
            "Dr. Chen", "Corner Pharmacy")
        // A triage benefit whose routing options hold a DodLocalPhoneNumber; the dial intent below
        // must carry exactly this value, 18005550199.
        PostVisitTestApp.server.profile.account = mutableMapOf("availableBenefits" to listOf(mapOf("id" to "urn:grandrounds:service:slug:triage", "name" to "Nurse line",
            "defaultRoutingConfiguration" to mapOf("featureOptions" to listOf(mapOf("name" to "DodLocalPhoneNumber", "value" to "18005550199"))))))
        val activity = Robolectric.buildActivity(PrescriptionsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { list.adapter?.itemCount == 1 }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // Waits for the directions text before taking a snapshot, so the remaining fields can be
        // checked together from that one list.
        idleUntil { "Twice a day with food" in ComposeSemantics.texts(activity) }
        val texts = ComposeSemantics.texts(activity)
        // The snapshot is used as the failure message, so a failing run prints everything that was
        // on screen.
        assertTrue(texts.toString(), texts.containsAll(listOf("Amoxicillin", "500 mg", "Dr. Chen", "Corner Pharmacy")))
        assertTrue(texts.toString(), "How do I refill my prescription?" in texts)

        // Get help is tracked and calls the care team's number
        idleUntil { activity.getString(R.string.prescription_details_get_help) in ComposeSemantics.texts(activity) }
        ComposeSemantics.click(activity, activity.getString(R.string.prescription_details_get_help))
        // nextStartedActivity removes the recorded intent from the queue, so each dial can be read
        // only once.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:18005550199", dial.action to dial.dataString)
        // Events are buffered; flushing moves them to the client's sent list before it is
        // searched.
        Analytics.ampli.flush()
        assertEquals(mapOf("Source" to "Rx List"), Analytics.ampli.client!!.sent.last { it.eventType == "Click Get Help" }.eventProperties)
    }

    @Test
    fun aPrescriptionTheBackEndDoesNotKnowShowsAnError() {
        backend.prescriptions += Prescription("p2", "Lisinopril", "10 mg", "2026-03-10")
        val activity = Robolectric.buildActivity(PrescriptionsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { list.adapter?.itemCount == 1 }
        // Cleared after the list has loaded its row but before the tap, so only the details
        // request for p2 finds nothing.
        backend.prescriptions.clear()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { activity.getString(R.string.prescription_details_error) in ComposeSemantics.texts(activity) }
    }
}
