/*
 * Checks the result of the document-details screen. The screen lists the member and each custodial
 * child loaded from the stub server as radio buttons, with the first one checked. The next action
 * then finishes with RESULT_OK, carrying the typed document name and the chosen owner's id and
 * name. The second test closes the server so that no children load, and the result falls back to
 * the member with child id 0.
 */
package com.solrador.android.patient.flow.healthmgmt

import android.app.Activity
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.myhealth.settle
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The first generation's document details (nothing in the tree starts it: its caller is missing): a name and whose it is. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class UploadDocumentTest {
    @get:Rule
    val rule = VisitFlowRule()

    @Test
    fun theMemberAndTheirChildrenAreOfferedAndTheChosenChildGoesBack() {
        // One custodial child, member 41, is stored before the screen opens, so the screen's load
        // sees it.
        rule.server.putCustodial("""{"member_id":41,"member_user_uuid":"c-41","member_name":"Tom Lee","member_age":6}""")
        // settle() lets the children request answer and the radio buttons be added before the
        // group is read.
        val screen = Robolectric.buildActivity(UploadDocumentActivity::class.java).setup().get().also { settle() }
        val patients = screen.findViewById<RadioGroup>(R.id.patient_list)
        // mapNotNull with a safe cast skips any child of the group that is not a RadioButton, so
        // only button labels are compared.
        assertEquals(listOf("Ada King", "Tom Lee"), (0 until patients.childCount).mapNotNull { (patients.getChildAt(it) as? RadioButton)?.text?.toString() })
        // The member's own button, the group's first child, starts checked.
        assertEquals(patients.getChildAt(0).id, patients.checkedRadioButtonId)

        screen.findViewById<TextView>(R.id.document_name).text = "X-ray"
        (patients.getChildAt(2) as RadioButton).performClick()
        // The click above uses child index 2, not 1: two labels came out of mapNotNull, so the
        // child's button is the group's third child with a non-button view before it. The menu's
        // next action then returns the result.
        shadowOf(screen).clickMenuItem(R.id.action_next)

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val result = shadowOf(screen).resultIntent
        // getIntExtra defaults to 0 here, so a missing CHILD_ID reads the same as an id of 0.
        assertEquals(listOf("X-ray", 41, "Tom Lee"), listOf(result.getStringExtra("DOCUMENT_NAME"), result.getIntExtra("CHILD_ID", 0),
            result.getStringExtra("CHILD_NAME")))
    }

    @Test
    fun withoutTheChildrenTheDocumentGoesBackAsTheMembersOwn() {
        // With the server closed the children request fails, yet the screen must still offer the
        // member and return a result.
        rule.server.close()
        val screen = Robolectric.buildActivity(UploadDocumentActivity::class.java).setup().get().also { settle() }
        screen.findViewById<TextView>(R.id.document_name).text = "X-ray"
        shadowOf(screen).clickMenuItem(R.id.action_next)

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val result = shadowOf(screen).resultIntent
        // A CHILD_ID of 0 together with the member's own name marks the document as the member's.
        assertEquals(listOf("X-ray", 0, "Ada King"), listOf(result.getStringExtra("DOCUMENT_NAME"), result.getIntExtra("CHILD_ID", 0),
            result.getStringExtra("CHILD_NAME")))
    }
}
