/*
 * Checks the screen where the chosen patient's details are confirmed before a visit, run under
 * Robolectric against the account the rule's server is given. Each test seeds that account and the
 * selected member id through confirm, opens the screen with a care type, clicks yes or no, and
 * then inspects the intent the screen started. Yes passes the same care type on to the
 * visit-reason step and closes the screen. No starts the edit form for a result and sends the
 * patient's details and visit flags with it.
 */
package com.solrador.android.patient.flow.visitation.intake

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.model.CareType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The patient's details confirmed before a visit: yes goes on with the visit, no corrects them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class IntakeConfirmPatientTest {
    /**
     * JUnit builds a new instance of the class for each test, and so a new rule.
     */
    @get:Rule
    val rule = VisitFlowRule()

    /**
     * The account records a successful doctor visit and nothing else. That makes a doctor visit a
     * returning one and a behavioral health visit a first one in the tests below.
     */
    private fun confirm(careType: CareType): IntakeConfirmPatientActivity {
        rule.server.putAccount("""{"first_name":"Ada","last_name":"King","email":"ada@example.com","phone_number":"5550100","dob":"1990-04-02",
            "had_successful_visit":{"member":{"md":true}}}""")
        // The patient's choice came first: the holder chose themself.
        DataStoreHelper(rule.app).setSelectedMemberId(12)
        return rule.open(IntakeConfirmPatientActivity::class.java, Intent().putExtra("care_type", careType))
    }

    /**
     * Reads a text view's content as a plain string so that assertEquals can compare it.
     */
    private fun IntakeConfirmPatientActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theHoldersDetailsAreConfirmedAndAVisitNowAsksItsReason() {
        val screen = confirm(CareType.ON_DEMAND_VISIT)
        assertEquals("Ada King", screen.text(R.id.patientNameTextView))
        // The stored date of birth is year first with dashes, but the screen shows it as
        // month/day/year.
        assertEquals("04/02/1990", screen.text(R.id.patientDateOfBirthTextView))
        assertTrue(screen.findViewById<View>(R.id.patientDateOfBirthTextView).isShown)

        screen.findViewById<TextView>(R.id.yesTextView).performClick()

        // nextStartedActivity takes the intent the yes click started. Its class name is compared
        // with the navigator's constant, not with a class reference.
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(IntakeNavigator.VISIT_REASON, next.component!!.className)
        assertEquals(CareType.ON_DEMAND_VISIT, next.getSerializableExtra("care_type"))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun detailsThatAreWrongAreCorrectedForAFirstVisitOfItsKind() {
        val screen = confirm(CareType.BH_APPOINTMENT)
        // A first visit of its kind shows no date of birth
        assertFalse(screen.findViewById<View>(R.id.patientDateOfBirthTextView).isShown)
        screen.findViewById<TextView>(R.id.noTextView).performClick()

        val form = shadowOf(screen).nextStartedActivityForResult
        // The form is started for a result, and the test pins its request code at 100.
        assertEquals(100, form.requestCode)
        assertEquals("Ada", form.intent.getStringExtra("first_name"))
        // Only doctor visits were had: a behavioral health visit is a first one.
        assertTrue(form.intent.getBooleanExtra("is_first_visit", false))
        // Each default is the opposite of the expected value, so these checks pass only if the
        // extras were really put. The form gets is_first_visit true, and is_custodial false
        // because the holder chose themself.
        assertFalse(form.intent.getBooleanExtra("is_custodial", true))
    }
}
