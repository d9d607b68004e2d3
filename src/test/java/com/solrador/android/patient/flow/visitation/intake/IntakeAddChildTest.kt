/*
 * Tests adding a child during intake for an on-demand visit. addChild fills the name and gender,
 * optionally a date of birth, and submits. With a date, the child appears among the member's
 * custodial accounts on the fake server and a screen is started for a result. Once that screen
 * returns OK, the intake screen returns the child's member id. Without a date, nothing is started
 * or stored.
 */
package com.solrador.android.patient.flow.visitation.intake

import android.app.Activity
import android.content.Intent
import android.widget.RadioButton
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.net.rpc.JsonRpcClient
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.patient.model.request.Base2Request
import com.solrador.android.patient.widget.view.DoDDobInputLayout
import com.solrador.android.patient.widget.view.DoDInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A child added for a visit: saved as a custodial account, then the visit's patient. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class IntakeAddChildTest {
    @get:Rule
    val rule = VisitFlowRule()

    /**
     * dob = false leaves the date field empty, which is the only difference between the two tests.
     */
    private fun addChild(dob: Boolean): IntakeAddChildActivity {
        val screen = rule.open(IntakeAddChildActivity::class.java, Intent().putExtra("care_type", CareType.ON_DEMAND_VISIT))
        screen.findViewById<DoDInputLayout>(R.id.firstNameLayout).setText("Mia")
        screen.findViewById<DoDInputLayout>(R.id.lastNameLayout).setText("King")
        if (dob) screen.findViewById<DoDDobInputLayout>(R.id.dateOfBirthLayout).setDate(2016, 5, 1)
        screen.findViewById<RadioButton>(R.id.female).isChecked = true
        screen.findViewById<TextView>(R.id.submitButton).performClick()
        rule.idle()
        return screen
    }

    @Test
    fun theChildIsSavedAndBecomesTheVisitsPatient() {
        val screen = addChild(dob = true)

        // Reads the custodial accounts straight from the fake server through MemberService, not
        // through the screen.
        val children = JsonRpcClient.retrofit(rule.server.url()).create(MemberService::class.java)
            .getCustodialAccounts(Base2Request()).blockingGet()
        assertEquals("Mia King", children.single().memberName)
        val profile = shadowOf(screen).nextStartedActivityForResult
        // The test expects the started screen to use request code 30100.
        assertEquals(30100, profile.requestCode)

        // Feeding back RESULT_OK makes the screen set its own result carrying the saved child's
        // member_id. getIntExtra's default of 0 is what the check would see if the extra were
        // missing.
        shadowOf(screen).receiveResult(profile.intent, Activity.RESULT_OK, Intent())
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(children.single().member_id, shadowOf(screen).resultIntent.getIntExtra("EXTRA_MEMBER_ID", 0))
    }

    @Test
    fun aChildWithoutDateOfBirthIsNotSaved() {
        val screen = addChild(dob = false)

        assertNull(shadowOf(screen).nextStartedActivityForResult)
        assertEquals(0, JsonRpcClient.retrofit(rule.server.url()).create(MemberService::class.java)
            .getCustodialAccounts(Base2Request()).blockingGet().size)
    }
}
