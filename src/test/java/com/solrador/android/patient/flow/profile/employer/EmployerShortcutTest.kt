/*
 * Reaches the employer shortcut through the employer screen, as a member with two matched
 * employers does, and checks its list, the eligibility check it starts and the results it returns.
 * openShortcut chains three launches, each from the intent the previous activity started, with
 * settle() so the account and matches load first. The list holds one row per match plus a search
 * row. The shortcut returns 2 after an eligible check and 3 after a skip.
 */
package com.solrador.android.patient.flow.profile.employer

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.myhealth.SignedInRule
import com.solrador.android.patient.flow.myhealth.settle
import com.solrador.android.patient.flow.profile.employer.shortcut.EmployerShortcutActivity
import com.solrador.android.patient.misc.Navigator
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
class EmployerShortcutTest {
    @get:Rule
    val rule = SignedInRule()

    /** The member's employer screen, its add button tapped with two matched employers: the shortcut. */
    private fun openShortcut(): EmployerShortcutActivity {
        rule.server.putAccount("""{"first_name":"Ann"}""")
        rule.server.visits.putEmployerMatches(12, """[{"pk":5,"name":"Acme"},{"pk":6,"name":"Beta"}]""")
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        Navigator.openEmployer(opener)
        val employer = Robolectric.buildActivity(CurrentEmployerActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get()
        settle()
        employer.findViewById<View>(R.id.btn_add_employer).performClick()
        settle()
        return Robolectric.buildActivity(EmployerShortcutActivity::class.java, shadowOf(employer).nextStartedActivity).setup().get()
    }

    /**
     * This is a getter, so each use reads whatever view is the container's first child at that
     * moment, including after back is pressed.
     */
    private val Activity.rows get() = findViewById<ViewGroup>(R.id.presenter_view_container).getChildAt(0) as ViewGroup

    @Test
    fun aMatchedEmployerIsCheckedAndItsEligibilityAnswersTheEmployerScreen() {
        val shortcut = openShortcut()
        assertEquals(listOf("Acme", "Beta", "Search for your employer"),
            (0 until shortcut.rows.childCount).map { (shortcut.rows.getChildAt(it) as TextView).text.toString() })

        // Child 1 is the second match, so its pk 6 is passed on as the company id.
        shortcut.rows.getChildAt(1).performClick()
        val check = shadowOf(shortcut).nextStartedActivityForResult
        assertEquals("com.solrador.android.patient.flow.shared.employer.SmartEligibilityActivity", check.intent.component!!.className)
        // The default of 0 makes a missing extra fail this check instead of passing.
        assertEquals(6, check.intent.getIntExtra("company_id_extras", 0))

        // Eligible: the employer screen gets the answer it sends on to the pricing (result 2).
        shadowOf(shortcut).receiveResult(check.intent, Activity.RESULT_OK, null)
        assertEquals(2, shadowOf(shortcut).resultCode)
        assertTrue(shortcut.isFinishing)
    }

    @Test
    fun searchingThenBackShowsTheMatchesAgainAndSkippingAnswersSkipped() {
        val shortcut = openShortcut()
        // Child 2 is the search row, which starts the check with -1 as the company id instead of a
        // match's pk.
        shortcut.rows.getChildAt(2).performClick()
        assertEquals(-1, shadowOf(shortcut).nextStartedActivityForResult.intent.getIntExtra("company_id_extras", 0))
        // Back from the search shows the three match rows again, and the shortcut stays open.
        shortcut.onBackPressed()
        assertEquals(3, shortcut.rows.childCount)
        assertTrue(!shortcut.isFinishing)

        // The next menu item skips the choice, sets result 3 and finishes the shortcut.
        shadowOf(shortcut).clickMenuItem(R.id.action_next)
        assertEquals(3, shadowOf(shortcut).resultCode)
        assertTrue(shortcut.isFinishing)
    }
}
