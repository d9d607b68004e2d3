/*
 * Checks the employer screen as Navigator.openEmployer opens it. With an employer in the account,
 * the info layout shows, and the add button leads through the shortcut to pricing. Without an
 * employer or matches, the empty state shows and the add button goes straight to the eligibility
 * check. open() relays the intent that the opener started, so the screen receives the navigator's
 * extras.
 */
package com.solrador.android.patient.flow.profile.employer

import android.app.Activity
import android.view.View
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
class CurrentEmployerTest {
    @get:Rule
    val rule = SignedInRule()
    private val server get() = rule.server

    private fun open(): Activity {
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        Navigator.openEmployer(opener)
        // Launching from the opener's started intent, rather than a bare one, keeps whatever
        // extras openEmployer set.
        val activity = Robolectric.buildActivity(CurrentEmployerActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get()
        settle()
        return activity
    }

    @Test
    fun theEmployerIsShownAndTheMatchedEmployersGoToPricing() {
        server.putAccount("""{"first_name":"Ann","employer":"Acme"}""")
        // With two matches, the add button opens the shortcut list rather than the eligibility
        // check.
        server.visits.putEmployerMatches(12, """[{"pk":5,"name":"Acme"},{"pk":6,"name":"Beta"}]""")
        val activity = open()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.employerInfoLayout).visibility)
        assertEquals("Acme", activity.findViewById<TextView>(R.id.employerName).text.toString())

        activity.findViewById<View>(R.id.btn_add_employer).performClick()
        settle()
        val shortcut = shadowOf(activity).nextStartedActivity
        assertEquals("com.solrador.android.patient.flow.profile.employer.shortcut.EmployerShortcutActivity", shortcut.component!!.className)

        // Result code 2 is what the shortcut returns for an eligible employer, as the shortcut
        // test shows; on that result this screen opens pricing.
        shadowOf(activity).receiveResult(shortcut, 2, null)
        settle()
        val pricing = shadowOf(activity).nextStartedActivity
        assertEquals("com.solrador.android.patient.flow.profile.insurance.DODServicePricingActivity", pricing.component!!.className)
        // The pks of the two matches, 5 and 6, arrive at pricing as the covered types.
        assertEquals(listOf(5, 6), pricing.getIntegerArrayListExtra("COVERED_TYPES_EXTRA"))
    }

    @Test
    fun withoutAnEmployerOrAMatchTheEligibilityCheckOpens() {
        // With no employer and no matches stored, the empty state shows and the add button goes to
        // the eligibility check.
        server.putAccount("""{"first_name":"Ann"}""")
        val activity = open()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.emptyStateLayout).visibility)

        activity.findViewById<View>(R.id.btn_add_employer).performClick()
        settle()
        assertEquals("com.solrador.android.patient.flow.shared.employer.SmartEligibilityActivity",
            shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
