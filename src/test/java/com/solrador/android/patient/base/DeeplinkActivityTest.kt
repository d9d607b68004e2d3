package com.solrador.android.patient.base

import android.content.Intent
import android.net.Uri
import com.solrador.android.patient.flow.myhealth.SignedInRule
import com.solrador.android.patient.flow.myhealth.putPastVisit
import com.solrador.android.patient.flow.myhealth.settle
import com.solrador.android.patient.flow.myhealth.visits.VisitDetailsArgs
import com.solrador.android.patient.model.CallType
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

@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class DeeplinkActivityTest {
    @get:Rule
    val rule = SignedInRule()
    /**
     * Read through the rule each time, so it is the server of the rule running the current test.
     */
    private val server get() = rule.server

    /** Opens [link] as another app hands it over (its action a string of its own), returns the screens it started. */
    private fun follow(link: String): List<Intent> {
        // StringBuilder produces a new String that equals Intent.ACTION_VIEW but is not the same
        // reference. setup() takes the activity through create, start and resume before settle
        // runs its queued work.
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(StringBuilder(Intent.ACTION_VIEW).toString(), Uri.parse(link))).setup()
        settle()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // nextStartedActivity removes and returns the most recently started intent, and null once
        // none are left, which ends the sequence. Reversing the list restores start order, so the
        // first screen started comes first.
        return generateSequence { app.nextStartedActivity }.toList().reversed()
    }

    /** Navigator.goToHome: the app's start screen, which takes a signed-in member on to their home. */
    private val HOME = "SplashActivity"

    /**
     * Every started intent must name an explicit component, or the !! throws. Only the part after
     * the last dot is kept, so expected names are written without a package.
     */
    private fun List<Intent>.screens() = map { it.component!!.className.substringAfterLast('.') }

    @Test
    fun aVisitNoteLinkOpensTheVisitsDetailsOverHome() {
        server.putPastVisit()
        // The link has two path segments after the host, plus a campaign_id query. The test
        // expects the second segment, 9, as the details' callId with CallType.MD, and "spring"
        // stored as the campaign id.
        val started = follow("solrador://visitnote/1/9?campaign_id=spring")
        assertEquals(listOf(HOME, "VisitDetailsActivity"), started.screens())
        val args = VisitDetailsArgs.fromBundle(started[1].extras!!)
        assertEquals(9 to CallType.MD, args.callId to args.callType)
        assertEquals("spring", com.solrador.android.patient.data.store.DataStoreHelper(RuntimeEnvironment.getApplication()).getCampaignId())

        // With only one path segment the link gets no details screen, just the start screen.
        assertEquals(listOf(HOME), follow("solrador://visitnote/1").screens())
    }

    @Test
    fun anEmployerLinkStacksSettingsAndTheMatchedEmployers() {
        // Two employer matches are put for 12. The last screen of the stack must then carry both
        // in its employer_list_key extra, so the size is 2.
        server.visits.putEmployerMatches(12, """[{"pk":5,"name":"Acme"},{"pk":6,"name":"Beta"}]""")
        val started = follow("solrador://employer")
        // Four screens are started in this order, with NewTabActivity at the bottom rather than
        // the splash screen.
        assertEquals(listOf("NewTabActivity", "SettingsActivity", "CurrentEmployerActivity", "EmployerShortcutActivity"), started.screens())
        assertEquals(2, started[3].getParcelableArrayListExtra<android.os.Parcelable>("employer_list_key")!!.size)

        // With no matches, the same link falls back to the start screen alone.
        server.visits.putEmployerMatches(12, "[]")
        assertEquals(listOf(HOME), follow("solrador://employer").screens())
    }

    @Test
    fun anEmployerLinkClosesTheRoutingScreenOnceTheEmployersAreIn() {
        server.visits.putEmployerMatches(12, "[]")
        // get() keeps the routing activity itself, so its finishing state can be read after
        // settle.
        val link = Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(StringBuilder(Intent.ACTION_VIEW).toString(), Uri.parse("solrador://employer"))).setup().get()
        settle()
        assertTrue(link.isFinishing)
    }

    @Test
    fun aLactationLinkOpensItsLandingWhoseChildVisitStartsTheVisitFlow() {
        val started = follow("solrador://lact")
        // The landing is the second screen started. Its own intent is then used to build it, so it
        // starts with the extras the link gave it.
        assertEquals(listOf(HOME, "LCLandingActivity"), started.screens())
        val landing = Robolectric.buildActivity(com.solrador.android.patient.flow.legacy.lactation.LCLandingActivity::class.java, started[1]).setup().get()
        landing.findViewById<android.view.View>(com.solrador.android.patient.R.id.see_ped).performClick()
        // The child-visit button on the landing starts the visit intake at patient selection.
        assertEquals("com.solrador.android.patient.flow.visitation.intake.IntakeSelectPatientActivity", shadowOf(landing).nextStartedActivity.component!!.className)
    }
}
