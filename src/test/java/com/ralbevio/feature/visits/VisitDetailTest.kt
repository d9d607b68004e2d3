/*
 * Tests a visit's detail screen opened through the visit-detail intent: the provider, the cost
 * estimate and its explanation page, cancelling after the bottom sheet's confirmation, next-steps
 * cards of an unknown type, and the contact card's dial and analytics event. Each test calls
 * openVisit, which seeds a signed-in member and the visit. It then waits until the main content is
 * visible before acting. current() reads the primary fragment of the nav host, which is how each
 * step checks where navigation went.
 */
package com.ralbevio.feature.visits

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.ralbevio.core.feature.bottomsheet.CancelVisitBottomSheetModal
import com.ralbevio.feature.StandInBackEndApp
import com.ralbevio.feature.visits.presentation.appointments.detail.VisitDetailFragment
import com.ralbevio.feature.visits.presentation.appointments.detail.costestimate.CostEstimateExplanationFragment
import com.ralbevio.feature.visits.presentation.main.VisitsActivity
import com.ralbevio.feature.waitUntil
import com.ralbevio.grandrounds.presentation.loggedoutmode.ComposeSemantics
import com.ralbevio.stub.VisitsBackend.Member
import com.ralbevio.stub.VisitsBackend.Visit
import com.solrador.android.patient.R
import analytics.Analytics
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A visit's details as a visit card opens them: the visit, its cost estimate and its explanation, cancelling it, calling the care team. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInBackEndApp::class)
class VisitDetailTest {
    private val backend = StandInBackEndApp.server.visits

    /**
     * The intent always asks for "v9", so any visit passed in must keep that id. Removing by id
     * first lets a modified copy replace the default visit instead of sitting beside it.
     */
    private fun openVisit(shown: Visit = visit): VisitsActivity {
        backend.members["m1"] = Member("m1", "Alex Doe")
        backend.signedInAccountId = "m1"
        backend.visits.removeAll { it.id == shown.id }
        backend.visits += shown
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(VisitsActivity::class.java, VisitsActivity.createVisitDetailIntent(app, "m1", "v9")).setup().get()
    }

    /**
     * This cost estimate's amount, explanation text and link are the values the cost test looks
     * for on screen.
     */
    private val visit = Visit(
        "v9", "m1", "Urgent care visit", "Dr. Lee", "2030-01-02T15:00:00Z",
        costEstimate = mapOf("amount" to "$45.00", "explanation" to "Your plan pays the rest.", "link" to "https://costs.example/v9"),
    )

    /**
     * The fragment currently shown by the nav host, or null before the graph has navigated.
     */
    private fun VisitsActivity.current(): Fragment? = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

    @Test
    fun showsTheVisitAndExplainsItsCost() {
        val activity = openVisit()
        waitUntil { activity.current()?.view?.findViewById<View>(R.id.visit_main_content)?.visibility == View.VISIBLE }
        val detail = activity.current() as VisitDetailFragment
        assertEquals("Dr. Lee", detail.requireView().findViewById<TextView>(R.id.txt_provider_name).text.toString())

        // The estimate shows under the visit; "learn more" explains it
        waitUntil { "$45.00" in ComposeSemantics.texts(activity) }
        // Opens the explanation page, which must then be current and show the explanation text.
        ComposeSemantics.click(activity, activity.getString(R.string.learn_more))
        waitUntil { activity.current() is CostEstimateExplanationFragment && "Your plan pays the rest." in ComposeSemantics.texts(activity) }
    }

    @Test
    fun cancelsTheVisitOnceTheMemberConfirms() {
        val activity = openVisit()
        waitUntil { activity.current()?.view?.findViewById<View>(R.id.visit_main_content)?.visibility == View.VISIBLE }

        // The sheet asks, the member confirms, the visit is cancelled and no longer cancellable
        activity.current()!!.requireView().findViewById<View>(R.id.btn_cancel_visit).performClick()
        // The sheet is added to the detail fragment's own child manager under this tag, not to the
        // activity's manager.
        waitUntil { activity.current()!!.childFragmentManager.findFragmentByTag("CancelVisitBottomSheetModal") != null }
        val sheet = activity.current()!!.childFragmentManager.findFragmentByTag("CancelVisitBottomSheetModal") as CancelVisitBottomSheetModal
        sheet.binding!!.btnCancelVisit.performClick()
        // Runs the click's posted work before polling starts.
        shadowOf(Looper.getMainLooper()).idle()
        // Polls the seeded object itself, so it passes only if the back end changes that same
        // instance's status.
        waitUntil { visit.status == "cancelled" }
        // After cancelling, the cancel button must be hidden, as the visit can no longer be
        // cancelled.
        waitUntil { activity.current()!!.requireView().findViewById<View>(R.id.btn_cancel_visit).visibility == View.GONE }
    }

    @Test
    fun aNextStepsCardOfAnUnknownTypeTakesTapsAndGivesNoMainVisitButton() {
        // A DynamicCardAction whose ctaType BOOK_FOLLOW_UP the screen has no special handling for;
        // the card must still show its button.
        val activity = openVisit(visit.copy(nextStepsActions = listOf(mapOf("__typename" to "DynamicCardAction",
            "title" to "Your follow-up", "ctaText" to "Book", "ctaType" to "BOOK_FOLLOW_UP"))))
        waitUntil { activity.current()?.view?.findViewById<View>(R.id.btn_action)?.isShown == true }
        val detail = activity.current()!!.requireView()
        // With a next-steps card present, the main visit action button stays hidden.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.btn_visit_action).visibility)
        detail.findViewById<View>(R.id.btn_action).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The tap leaves navigation on the detail fragment rather than opening another screen.
        assertTrue(activity.current() is VisitDetailFragment)
    }

    @Test
    fun theContactCareCardIsTrackedAndCallsTheCareTeam() {
        // The same triage benefit shape the prescription details read; its DodLocalPhoneNumber is
        // what the dial intent must carry.
        StandInBackEndApp.server.profile.account = mutableMapOf("availableBenefits" to listOf(mapOf("id" to "urn:grandrounds:service:slug:triage", "name" to "Nurse line",
            "defaultRoutingConfiguration" to mapOf("featureOptions" to listOf(mapOf("name" to "DodLocalPhoneNumber", "value" to "18005550199"))))))
        val activity = openVisit()
        waitUntil { activity.current()?.view?.findViewById<View>(R.id.visit_main_content)?.visibility == View.VISIBLE }

        // The card's button calls the care team's number once the back end gave it
        var dial: Intent? = null
        // Clicks on every poll because the button may start nothing until the phone number has
        // loaded; each round takes whatever intent was recorded.
        waitUntil { activity.findViewById<View>(R.id.contactUsBtn).performClick(); dial = shadowOf(activity).nextStartedActivity; dial != null }
        assertEquals(Intent.ACTION_DIAL to "tel:18005550199", dial!!.action to dial!!.dataString)
        Analytics.ampli.flush()
        assertTrue(Analytics.ampli.client!!.sent.any {
            // Has DCC assigned is false for this account, and Source names the visit details
            // screen.
            it.eventType == "View Contact Card" && it.eventProperties == mapOf("Has DCC assigned" to false, "Source" to "VisitDetails")
        })
        StandInBackEndApp.server.profile.account = null
    }
}
