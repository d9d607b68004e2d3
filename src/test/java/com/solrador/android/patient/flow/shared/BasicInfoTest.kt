/*
 * Robolectric tests cover the basic info screens under SignedInRule. The server holds an account
 * named Ann Lee; each test types a name and phone, submits, and reads the account back.
 * BasicInfoActivity refuses a short phone without saving anything and, once it saves, finishes
 * with RESULT_OK. SignupBasicInfoActivity goes on to the home screen instead.
 */
package com.solrador.android.patient.flow.shared

import android.app.Activity
import android.view.View
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.myhealth.SignedInRule
import com.solrador.android.patient.flow.myhealth.settle
import com.solrador.android.patient.misc.ActivitiesHelper
import com.solrador.android.patient.widget.view.DoDInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Basic info as the patient selection opens it (ActivitiesHelper.getBasicIntent): checked, saved, back with OK. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class BasicInfoTest {
    @get:Rule
    val rule = SignedInRule()

    @Test
    fun thePhoneIsCheckedThenNameAndPhoneAreSavedAndTheCallerResumes() {
        rule.server.putAccount("""{"first_name":"Ann","last_name":"Lee","email":"member@example.com"}""")
        val intent = ActivitiesHelper.getBasicIntent(RuntimeEnvironment.getApplication(), false, 0)
        val screen = Robolectric.buildActivity(BasicInfoActivity::class.java, intent).setup().get()
        settle()
        fun field(id: Int) = screen.findViewById<DoDInputLayout>(id)
        field(R.id.firstNameLayout).setText("Ada")
        field(R.id.lastNameLayout).setText("King")
        // 555 0100 has only seven digits, so it is refused.
        field(R.id.phoneNumberLayout).setText("555 0100")
        screen.findViewById<View>(R.id.submitButton).performClick()
        settle()
        assertEquals("Enter a 10-digit phone number", field(R.id.phoneNumberLayout).error?.toString())
        // The names typed were not saved either: the account still says Ann.
        assertEquals("Ann", rule.server.accountSettings.account().path("first_name").asText())
        assertFalse(screen.isFinishing)

        // Dropping the spaces, brackets and hyphen from (555) 010-0200 leaves ten digits, which
        // are stored as 5550100200.
        field(R.id.phoneNumberLayout).setText("(555) 010-0200")
        screen.findViewById<View>(R.id.submitButton).performClick()
        settle()
        val account = rule.server.accountSettings.account()
        // Both names and the digits-only phone are joined so that one assertion checks all three
        // stored values.
        assertEquals("Ada King 5550100200", "${account.path("first_name").asText()} ${account.path("last_name").asText()} ${account.path("phone_number").asText()}")
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun afterSignUpTheSavedInfoLeadsHome() {
        rule.server.putAccount("""{"first_name":"Ann","last_name":"Lee","email":"member@example.com"}""")
        val intent = SignupBasicInfoActivity.createIntent(RuntimeEnvironment.getApplication(), false, 0)
        val screen = Robolectric.buildActivity(SignupBasicInfoActivity::class.java, intent).setup().get()
        settle()
        screen.findViewById<DoDInputLayout>(R.id.firstNameLayout).setText("Ada")
        screen.findViewById<DoDInputLayout>(R.id.lastNameLayout).setText("King")
        screen.findViewById<DoDInputLayout>(R.id.phoneNumberLayout).setText("5550100200")
        screen.findViewById<View>(R.id.submitButton).performClick()
        settle()
        // The next screen started is the one that getHomeIntent names.
        assertEquals(ActivitiesHelper.getHomeIntent(screen).component, shadowOf(screen).nextStartedActivity.component)
        assertTrue(screen.isFinishing)
    }
}
