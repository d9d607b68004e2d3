/*
 * Walks the decoupled employer step into decoupled pricing, then into the eligibility check. The
 * account names an employer, and the server holds one matching employer for 12. The employer
 * screen's add button starts a screen, and answering it with result code 2 leads on to pricing.
 * Pricing's OK starts the eligibility check for a result, and RESULT_OK from that check finishes
 * pricing.
 */
package com.solrador.android.patient.flow.profile.insurance.decoupled

import android.app.Activity
import android.view.View
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.myhealth.SignedInRule
import com.solrador.android.patient.flow.myhealth.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class DecoupledPricingTest {
    @get:Rule
    val rule = SignedInRule()

    @Test
    fun theMatchedEmployersPricingGoesOnToTheEligibilityCheckThenEnds() {
        rule.server.putAccount("""{"first_name":"Ann","employer":"Acme"}""")
        rule.server.visits.putEmployerMatches(12, """[{"pk":5,"name":"Acme"}]""")
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        val employer = Robolectric.buildActivity(DecoupledCurrentEmployerActivity::class.java,
            DecoupledCurrentEmployerActivity.createIntent(opener, 0)).setup().get()
        settle()
        employer.findViewById<View>(R.id.btn_add_employer).performClick()
        settle()
        // Result code 2 is neither RESULT_OK (-1) nor RESULT_CANCELED (0). It is the answer the
        // employer screen takes as going on to pricing.
        shadowOf(employer).receiveResult(shadowOf(employer).nextStartedActivity, 2, null)
        settle()
        val intent = shadowOf(employer).nextStartedActivity
        assertEquals(DecoupledDODServicePricingActivity::class.java.name, intent.component!!.className)

        val pricing = Robolectric.buildActivity(DecoupledDODServicePricingActivity::class.java, intent).setup().get()
        settle()
        pricing.findViewById<View>(R.id.promotion_ok_button).performClick()
        // The check is started for a result with request code 20007. The reply below is delivered
        // under that request, which is what lets pricing finish on RESULT_OK.
        val check = shadowOf(pricing).nextStartedActivityForResult
        assertEquals("com.solrador.android.patient.flow.shared.employer.SmartEligibilityActivity", check.intent.component!!.className)
        assertEquals(20007, check.requestCode)
        shadowOf(pricing).receiveResult(check.intent, Activity.RESULT_OK, null)
        assertTrue(pricing.isFinishing)
    }
}
