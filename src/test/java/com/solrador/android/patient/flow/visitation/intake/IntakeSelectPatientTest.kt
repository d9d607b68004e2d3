/*
 * Tests the screen where a visit's patient is chosen: the account holder or a custodial child,
 * both seeded on the rule's fake server. Each test opens the screen through newIntent with a care
 * type and a visit type, which may be null. It then clicks a row by its text and checks the
 * activity started, a dialog, or the stored selected member id. The setup's account records a past
 * doctor visit and two children aged 7 and 19. These drive the first-visit flag and the over-age
 * dialog.
 */
package com.solrador.android.patient.flow.visitation.intake

import android.Manifest
import android.app.Application
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.signin.view.SignInActivity
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.widget.view.DoDEmailLayout
import com.solrador.android.patient.widget.view.DodPasswordLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

/** The patient's choice at a visit's start: the holder, their children, or someone to add. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class IntakeSelectPatientTest {
    @get:Rule
    val rule = VisitFlowRule()

    @Before
    fun account() {
        shadowOf(rule.app as Application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // Only a doctor visit is marked as had, and the first-visit flag is worked out from this.
        rule.server.putAccount("""{"first_name":"Ada","last_name":"King","phone_number":"5550100","had_successful_visit":{"member":{"md":true}}}""")
        rule.server.putCustodial("""{"member_id":40,"member_user_uuid":"c-40","member_name":"Byron King","member_age":7}""")
        // A child aged 19, whom the age check refuses.
        rule.server.putCustodial("""{"member_id":41,"member_user_uuid":"c-41","member_name":"Ann King","member_age":19}""")
    }

    /**
     * Visit type defaults to Medical for the tests that don't name one.
     */
    private fun open(careType: CareType, visitType: VisitType = VisitType.Medical) =
        rule.open(IntakeSelectPatientActivity::class.java, IntakeSelectPatientActivity.newIntent(rule.app, 0, visitType, careType))

    private fun IntakeSelectPatientActivity.choose(name: String) {
        // The row's name text may not be clickable itself, so the helper walks up through the
        // parents to the first view with a click listener. The parent cast yields null at the top,
        // which ends the sequence, and first throws if no view was found.
        rule.viewWithText(window.decorView, name).let { generateSequence(it) { v -> v.parent as? android.view.View } }
            .first { it.hasOnClickListeners() }.performClick()
        rule.idle()
    }

    /**
     * Reads the latest dialog's title through the AppCompat alert title id.
     */
    private fun dialogTitle() =
        ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle).text.toString()

    @Test
    fun aChildChosenIsTheVisitsPatientAndTheirDetailsAreConfirmedNext() {
        rule.server.visits.putProfile(40, """{"allergies":[{"name":"Peanuts"}]}""")
        val screen = open(CareType.ON_DEMAND_VISIT)
        screen.choose("Byron King")

        val next = shadowOf(screen).nextStartedActivity
        assertEquals(IntakeNavigator.CONFIRM_PATIENT, next.component!!.className)
        // Ada had a doctor's visit, so a doctor's visit is not her first.
        assertEquals(false, next.getBooleanExtra("is_first_visit", true))
        // Choosing the child stores their member id, 40, as the selected one.
        assertEquals(40, DataStoreHelper(rule.app).getSelectedMemberId())
    }

    @Test
    fun aChildOfAgeIsSentToAnAccountOfTheirOwn() {
        val screen = open(CareType.ON_DEMAND_VISIT)
        screen.choose("Ann King")
        // At age 19 no activity starts, and the over-18 dialog's title is shown instead.
        assertNull(shadowOf(screen).nextStartedActivity)
        assertEquals(screen.getString(com.solrador.android.patient.R.string.custodial_over_18_dialog_title),
            dialogTitle())
    }

    @Test
    fun aBehavioralHealthVisitOfNoKindYetBeginsWithTheTriage() {
        // For a behavioral health care type, an Unknown visit type starts the triage step.
        val screen = open(CareType.BH_APPOINTMENT, VisitType.Unknown)
        screen.choose("Ada King")
        assertEquals(IntakeNavigator.BH_TRIAGE, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun aBehavioralHealthVisitStartedWithoutAKindBeginsWithTheTriage() {
        // A null visit type leads to the same triage step.
        val screen = rule.open(IntakeSelectPatientActivity::class.java, IntakeSelectPatientActivity.newIntent(rule.app, 0, null, CareType.BH_APPOINTMENT))
        screen.choose("Ada King")
        assertEquals(IntakeNavigator.BH_TRIAGE, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun anAccountWithoutAPhoneNumberGivesItFirst() {
        // Replaces the account with one that has no phone number.
        rule.server.putAccount("""{"first_name":"Ada","last_name":"King"}""")
        val screen = open(CareType.ON_DEMAND_VISIT)
        screen.choose("Ada King")
        // The basic info screen is started for a result, and its class is compared by name.
        val basicInfo = shadowOf(screen).nextStartedActivityForResult
        assertEquals("com.solrador.android.patient.flow.shared.BasicInfoActivity", basicInfo.intent.component!!.className)
    }

    @Test
    fun afterAPasswordSignInTheHoldersRowShowsTheirName() {
        rule.server.oldStart.putMember("grace@example.com", "correct-horse")
        rule.server.putAccount("""{"first_name":"Grace","last_name":"Hopper","phone_number":"5550100"}""")
        // Signs in through the real sign-in screen, with a member whose password matches.
        val signIn = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        signIn.findViewById<DoDEmailLayout>(R.id.emailAddressLayout).setText("grace@example.com")
        signIn.findViewById<DodPasswordLayout>(R.id.passwordLayout).setText("correct-horse")
        signIn.findViewById<android.view.View>(R.id.sign_in_button).performClick()
        rule.idle()

        val screen = open(CareType.ON_DEMAND_VISIT)
        // Both the holder's full name and their initial are looked up. If either lookup fails, the
        // test fails.
        rule.viewWithText(screen.window.decorView, "Grace Hopper")
        rule.viewWithText(screen.window.decorView, "G")
    }

    @Test
    fun aServiceTurnedOffIsShownInsteadOfThePatients() {
        // Turns the on_demand service off, with a title and body for the member.
        rule.server.visits.putServiceStatus("""{"name":"on_demand","status":false,"title":"Visits paused","body":"Back soon"}""")
        val screen = open(CareType.ON_DEMAND_VISIT)
        assertEquals("Visits paused", dialogTitle())
        // The patient list's adapter holds no rows while the service is off.
        assertTrue(screen.selectPatientAdapter.itemCount == 0)
    }
}
