/*
 * Checks two information screens on a 2000dp-tall configuration with a signed-in session: the
 * meet-us list and the how-it-works page. Meet-us must show the how-it-works section with its
 * title and open that screen when tapped. How-it-works reads the account's virtual_primary plan to
 * label prescriptions, and its video header opens the YouTube player activity.
 */
package com.solrador.android.patient.flow.shared.informational

import android.view.View
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.DoDYoutubeActivity
import com.solrador.android.patient.flow.myhealth.SignedInRule
import com.solrador.android.patient.flow.myhealth.settle
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class, qualifiers = "h2000dp")
class InformationPagesTest {
    @get:Rule
    val rule = SignedInRule()
    /**
     * Shortcut to the rule's server for registering the account.
     */
    private val server get() = rule.server

    @Test
    fun meetUsListsItsSectionsAndOpensHowItWorks() {
        val activity = Robolectric.buildActivity(MeetUsActivity::class.java, MeetUsActivity.buildIntent(RuntimeEnvironment.getApplication()))
            .setup().get()
        settle()
        val section = activity.findViewById<View>(R.id.howItWorksLayout)
        assertEquals(activity.getString(R.string.title_how_it_works), section.findViewById<TextView>(R.id.listItemTextView).text.toString())

        section.performClick()
        assertEquals(HowItWorksActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun howItWorksNamesPrescriptionsByThePlanAndPlaysItsVideo() {
        // An account with a virtual_primary plan, whose name the prescriptions line is checked
        // against.
        server.putAccount("""{"first_name":"Ann","virtual_primary":{"name":"Humana - Virtual Primary"}}""")
        val app = RuntimeEnvironment.getApplication() as DoDApplication
        // Loads the account synchronously before the screen is built, so the screen can read the
        // plan as soon as it is created.
        app.appComponent.accountRepository().getAccountInfo(true).blockingGet()
        val activity = Robolectric.buildActivity(HowItWorksActivity::class.java).setup().get()

        // With this plan, the prescriptions line shows the prescriptions_and_testing text.
        assertEquals(activity.getString(R.string.prescriptions_and_testing),
            activity.findViewById<TextView>(R.id.how_it_works_prescriptions).text.toString())
        activity.findViewById<View>(R.id.help_video_header).performClick()
        assertEquals(DoDYoutubeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
