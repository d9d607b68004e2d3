package com.ralbevio.feature.visits

import androidx.navigation.fragment.NavHostFragment
import com.ralbevio.feature.StandInBackEndApp
import com.ralbevio.feature.visits.presentation.appointments.detail.VisitDetailFragment
import com.ralbevio.feature.visits.presentation.main.VisitsActivity
import com.ralbevio.feature.waitUntil
import com.ralbevio.grandrounds.presentation.loggedoutmode.ComposeSemantics
import com.ralbevio.stub.VisitsBackend.Member
import com.ralbevio.stub.VisitsBackend.Visit
import com.solrador.android.patient.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The visits listing, opened as the home's Activity tab opens it, on the stand-in back end's visits. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInBackEndApp::class)
class VisitsListingTest {
    /**
     * Taken from the application's shared server rather than built per test. The tests write their
     * own member and visit ids, and the second test clears v4 before adding it, so a repeated run
     * does not list that visit twice.
     */
    private val backend = StandInBackEndApp.server.visits

    @Test
    fun listsTheMembersVisitsAndAChildsOnRequest() {
        // m1 names c1 as its child, which is how "Sam Doe" comes to be offered on m1's listing.
        backend.members["m1"] = Member("m1", "Alex Doe", listOf("c1"))
        backend.members["c1"] = Member("c1", "Sam Doe")
        backend.signedInAccountId = "m1"
        // v1 is upcoming, v2 is marked past and v3 belongs to the child, so the first listing
        // should hold v1 and v2 but not v3.
        backend.visits += Visit("v1", "m1", "Urgent care visit", "Dr. Lee", "2030-01-02T15:00:00Z")
        backend.visits += Visit("v2", "m1", "Therapy session", "Dr. Kim", "2020-01-02T15:00:00Z", status = "past")
        backend.visits += Visit("v3", "c1", "Pediatric visit", "Dr. Park", "2030-02-02T15:00:00Z")
        val context = RuntimeEnvironment.getApplication()
        // setup() takes the activity through create, start and resume. The intent's "m1" is the
        // member whose visits load first.
        val activity = Robolectric.buildActivity(VisitsActivity::class.java, VisitsActivity.createVisitsIntent(context, "m1")).setup().get()

        // The texts are read only after the first visit shows. Reading them earlier could return
        // an empty or loading screen.
        waitUntil { "Urgent care visit" in ComposeSemantics.texts(activity) }
        val texts = ComposeSemantics.texts(activity)
        // The full text list is the failure message, so a missing title prints everything that was
        // shown.
        assertTrue(texts.toString(), "Therapy session" in texts)
        assertFalse("Pediatric visit" in texts)

        // Tapping the child's name switches the listing to c1. The child's visit appears and m1's
        // visit goes, so only one member's visits are shown at a time.
        ComposeSemantics.click(activity, "Sam Doe")
        waitUntil { "Pediatric visit" in ComposeSemantics.texts(activity) }
        assertFalse("Urgent care visit" in ComposeSemantics.texts(activity))
    }

    @Test
    fun backFromAVisitsDetailsShowsTheListingAgain() {
        backend.members["m1"] = Member("m1", "Alex Doe")
        backend.signedInAccountId = "m1"
        // Removes any earlier v4 from the shared list before adding it again.
        backend.visits.removeAll { it.id == "v4" }
        backend.visits += Visit("v4", "m1", "Dermatology visit", "Dr. Ray", "2030-03-02T15:00:00Z")
        val context = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(VisitsActivity::class.java, VisitsActivity.createVisitsIntent(context, "m1")).setup().get()
        // The nav host's child fragment manager reports the current destination through
        // primaryNavigationFragment, which the waits below check.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        waitUntil { "Dermatology visit" in ComposeSemantics.texts(activity) }

        ComposeSemantics.click(activity, "Dermatology visit")
        // Tapping the visit's title opens VisitDetailFragment.
        waitUntil { host.childFragmentManager.primaryNavigationFragment is VisitDetailFragment }
        // System back goes through the dispatcher. The test then expects the listing again and the
        // activity not finishing, so back pops the detail rather than closing the screen.
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { host.childFragmentManager.primaryNavigationFragment !is VisitDetailFragment && "Dermatology visit" in ComposeSemantics.texts(activity) }
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aRetryThatLoadsShowsTheVisitsInPlaceOfTheError() {
        // With m7 absent from the members, the first load fails and the screen shows the try_again
        // string.
        backend.members.remove("m7")
        backend.signedInAccountId = "m7"
        val context = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(VisitsActivity::class.java, VisitsActivity.createVisitsIntent(context, "m7")).setup().get()
        waitUntil { context.getString(R.string.try_again) in ComposeSemantics.texts(activity) }

        // The member and a visit are added only after the error shows. The retry's reload then
        // finds them and the visit replaces the error.
        backend.members["m7"] = Member("m7", "Kim Doe")
        backend.visits += Visit("v7", "m7", "Allergy visit", "Dr. Fox", "2030-04-02T15:00:00Z")
        ComposeSemantics.click(activity, context.getString(R.string.try_again))
        waitUntil { "Allergy visit" in ComposeSemantics.texts(activity) }
    }
}
