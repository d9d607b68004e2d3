/*
 * Drives the employer eligibility check end to end against the signed-in rule's server: search a
 * company, answer its question, fill its payer's fields, submit, and read the result. Companies 5
 * and 6 are registered before each test, and company 7 is added by one test. Four entry points are
 * covered: the employer screen, Navigator shortcuts, the decoupled employer screen and the intake
 * variant. The check is a FragmentActivity whose current step is the last fragment added, so each
 * helper re-reads the step after every settle.
 */
package com.solrador.android.patient.flow.shared.employer

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.myhealth.SignedInRule
import com.solrador.android.patient.flow.myhealth.settle
import com.solrador.android.patient.flow.profile.employer.CurrentEmployerActivity
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.VisitType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class SmartEligibilityTest {
    /**
     * SignedInRule supplies the signed-in session and the server the tests register accounts and
     * companies on.
     */
    @get:Rule
    val rule = SignedInRule()

    @Before
    fun companies() {
        // The account the screens load once signed in.
        rule.server.putAccount("""{"first_name":"Ann"}""")
        // Company 5 asks a question, has one identifier "ACME-01" and one payer with two text
        // fields, the second prefilled with "Lee"; its only member has employee_id "E-77", so only
        // that id and last name verify.
        rule.server.eligibility.putCompany(5, """{"company_name":"Acme","eligibility_question":"Do you work for Acme?",
            "company_identifiers":[{"display_name":"Acme Corp","identifiers":["ACME-01"]}],
            "payers":[{"payer_name":"Acme Health","payer_id":3,"verification_fields":[{"label":"Employee id","type":"text","key":"employee_id"},
                {"label":"Last name","type":"text","key":"last_name","prepopulated_value":"Lee"}]}],
            "eligibility_message":"Your visits are covered by Acme.","members":[{"employee_id":"E-77","last_name":"Lee"}]}""")
        // Company 6 has no question, no identifiers and no payers, which lets a test skip straight
        // to an empty form.
        rule.server.eligibility.putCompany(6, """{"company_name":"Beta","company_identifiers":[],"payers":[]}""")
    }

    /** The step on top of the check's back stack. */
    private val FragmentActivity.step: View get() = supportFragmentManager.fragments.last().requireView()

    /** Searches for "acm" and picks Acme; its question is asked, then (yes) its one payer's fields. */
    private fun chooseAcme(check: FragmentActivity) {
        // Typing "acm" must narrow the list to the single company 5 row, as the next assertion
        // requires.
        check.step.findViewById<EditText>(R.id.company_search).setText("acm")
        settle()
        val rows = check.step.findViewById<ViewGroup>(R.id.company_list)
        assertEquals(1, rows.childCount)
        assertEquals("ACME-01", rows.getChildAt(0).findViewById<TextView>(R.id.company_identifiers).text.toString())
        rows.getChildAt(0).performClick()
        settle()
        // Company 5 has an eligibility question, so picking it shows the question step before any
        // form.
        assertEquals("Do you work for Acme?", check.step.findViewById<TextView>(R.id.verification_question).text.toString())
        check.step.findViewById<View>(R.id.verification_yes).performClick()
        settle()
    }

    private fun submit(check: FragmentActivity, employeeId: String) {
        val fields = check.step.findViewById<ViewGroup>(R.id.eligibility_fields)
        // The field order follows the payer's verification_fields: index 1 is the prefilled last
        // name, index 0 the employee id this helper fills.
        assertEquals("Lee", (fields.getChildAt(1) as EditText).text.toString())
        (fields.getChildAt(0) as EditText).setText(employeeId)
        check.step.findViewById<View>(R.id.eligibility_submit).performClick()
        settle()
    }

    @Test
    fun fromTheEmployerScreenAVerifiedMemberIsEnrolledAndTheAccountHasTheEmployer() {
        // A bare Activity only serves to capture the intent Navigator starts; the real screen is
        // then built from that intent.
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        Navigator.openEmployer(opener)
        val employer = Robolectric.buildActivity(CurrentEmployerActivity::class.java, shadowOf(opener).nextStartedActivity).setup()
        settle()
        employer.get().findViewById<View>(R.id.btn_add_employer).performClick()
        settle()
        // The eligibility check is built from the intent the employer screen started when its add
        // button was clicked.
        val check = Robolectric.buildActivity(SmartEligibilityActivity::class.java, shadowOf(employer.get()).nextStartedActivity).setup().get()
        settle()

        chooseAcme(check)
        // "e-77" differs only in case from the member's "E-77" and is still expected to verify.
        submit(check, "e-77")
        assertEquals("Your visits are covered by Acme.", check.step.findViewById<TextView>(R.id.eligibility_message).text.toString())
        check.step.findViewById<View>(R.id.eligibility_message_ok).performClick()
        // Dismissing the success message ends the check with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(check).resultCode)
        assertTrue(check.isFinishing)

        // Pausing and resuming the employer screen makes it show the employer the check enrolled.
        employer.pause().resume()
        settle()
        assertEquals("Acme", employer.get().findViewById<TextView>(R.id.employerName).text.toString())
    }

    @Test
    fun refusedAnswersAreToldAndTheFormStaysAndNoLeavesACompanyGivenByIdCancelled() {
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        // goToEmployer with provider 0 and an UNKNOWN care type starts the eligibility check
        // directly.
        Navigator.goToEmployer(opener, 0, CareType.UNKNOWN)
        val check = Robolectric.buildActivity(SmartEligibilityActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get()
        settle()
        chooseAcme(check)
        // "E-78" matches no member of company 5, so the check answers with a refusal dialog.
        submit(check, "E-78")
        val refusal = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("We couldn't verify your eligibility with Acme. Check your answers and try again.",
            refusal.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Dismissing the refusal leaves the activity open with the form still shown, so the member
        // can correct the answers.
        refusal.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertFalse(check.isFinishing)
        assertTrue(check.step.findViewById<View>(R.id.eligibility_submit) != null)

        // The employer shortcut's company (by id): answering no to its question leaves the check, cancelled.
        val shortcut = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The shortcut names company 5 directly, so the check opens on its question with no
        // search.
        Navigator.openEmployerEligibility(shortcut, CareType.UNKNOWN, 5, 10201)
        // This shortcut starts the check for a result, so its intent is read from
        // nextStartedActivityForResult rather than nextStartedActivity.
        val byId = Robolectric.buildActivity(SmartEligibilityActivity::class.java, shadowOf(shortcut).nextStartedActivityForResult.intent).setup().get()
        settle()
        // Answering no to the company's question ends the check with RESULT_CANCELED.
        byId.step.findViewById<View>(R.id.verification_no).performClick()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(byId).resultCode)
        assertTrue(byId.isFinishing)
    }

    @Test
    fun inTheDecoupledFlowTheMemberPicksOneOfTheCompanysPayersAndEnrollingEndsTheTask() {
        // Company 7 has two payers with different fields; only Plan B's last_4_ssn of "1234"
        // matches a member.
        rule.server.eligibility.putCompany(7, """{"company_name":"Gamma","company_identifiers":[],"eligibility_message":"Welcome",
            "payers":[{"payer_name":"Plan A","payer_id":1,"verification_fields":[{"label":"Member id","key":"insurance_member_id"}]},
                {"payer_name":"Plan B","payer_id":2,"verification_fields":[{"label":"Last 4 of SSN","key":"last_4_ssn"}]}],
            "members":[{"last_4_ssn":"1234"}]}""")
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        val employer = Robolectric.buildActivity(com.solrador.android.patient.flow.profile.insurance.decoupled.DecoupledCurrentEmployerActivity::class.java,
            com.solrador.android.patient.flow.profile.insurance.decoupled.DecoupledCurrentEmployerActivity.createIntent(opener, 0)).setup().get()
        settle()
        employer.findViewById<View>(R.id.btn_add_employer).performClick()
        settle()
        val check = Robolectric.buildActivity(com.solrador.android.patient.flow.profile.insurance.decoupled.DecoupledSmartEligibilityActivity::class.java,
            shadowOf(employer).nextStartedActivity).setup().get()
        settle()
        check.step.findViewById<EditText>(R.id.company_search).setText("gam")
        settle()
        check.step.findViewById<ViewGroup>(R.id.company_list).getChildAt(0).performClick()
        settle()
        val payers = check.step.findViewById<ViewGroup>(R.id.payer_list)
        // The payer list shows payers in the order the company lists them.
        assertEquals(listOf("Plan A", "Plan B"), (0 until payers.childCount).map { (payers.getChildAt(it) as TextView).text.toString() })
        payers.getChildAt(1).performClick()
        settle()
        val field = check.step.findViewById<ViewGroup>(R.id.eligibility_fields).getChildAt(0) as EditText
        // Each verification field's label becomes its EditText hint.
        assertEquals("Last 4 of SSN", field.hint.toString())
        field.setText("1234")
        check.step.findViewById<View>(R.id.eligibility_submit).performClick()
        settle()
        check.step.findViewById<View>(R.id.eligibility_message_ok).performClick()
        // In the decoupled flow, confirming the message finishes the check; no result code is
        // asserted here.
        assertTrue(check.isFinishing)
    }

    @Test
    fun theIntakeVariantHandsTheVisitBackToTheIntakeOnceEnrolled() {
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The intake variant carries a care type, visit type and provider 7 that it must hand on
        // after enrolment.
        val check = Robolectric.buildActivity(IntakeSmartEligibilityActivity::class.java,
            IntakeSmartEligibilityActivity.createIntent(opener, CareType.MEDICAL_APPOINTMENT, VisitType.Medical, 7)).setup().get()
        settle()
        // Beta asks no question and has no payers: the form has no fields, and no message follows the enrolment.
        check.step.findViewById<EditText>(R.id.company_search).setText("beta")
        settle()
        check.step.findViewById<ViewGroup>(R.id.company_list).getChildAt(0).performClick()
        settle()
        // Company 6 has no payers, so the form has no fields and submit can be pressed at once.
        assertEquals(0, check.step.findViewById<ViewGroup>(R.id.eligibility_fields).childCount)
        check.step.findViewById<View>(R.id.eligibility_submit).performClick()
        settle()
        val next = shadowOf(check).nextStartedActivity
        assertEquals("com.solrador.android.patient.flow.visitation.intake.IntakeConfirmPatientActivity", next.component!!.className)
        // The care type and provider id given at creation reach the intake confirmation screen
        // unchanged.
        assertEquals(CareType.MEDICAL_APPOINTMENT, next.getSerializableExtra("care_type"))
        assertEquals(7, next.getIntExtra("selectedProviderId", 0))
    }
}
