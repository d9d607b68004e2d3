/*
 * Walks one outside physician through add, edit and delete on the form that My Doctors opens, with
 * the rule's server holding the saved records. physicianScreen rebuilds that opening each time,
 * using a bare host activity with one fragment through which Navigator starts the form. The add
 * step first saves an incomplete form, which must flag both required fields and send nothing.
 */
package com.solrador.android.patient.provider

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.net.rpc.JsonRpcClient
import com.solrador.android.patient.provider.model.ExternalPhysician
import com.solrador.android.patient.widget.view.DoDInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** An outside physician, from My Doctors: added with the form's checks, then edited and deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class ExternalPhysicianTest {
    @get:Rule
    val rule = VisitFlowRule()

    /** The physician screen as My Doctors opens it (for [physician], or to add one). */
    private fun physicianScreen(physician: ExternalPhysician?): AddEditExternalPhysicianActivity {
        val doctors = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = Fragment()
        // The empty fragment is committed with commitNow so it is attached before Navigator starts
        // the form from it. The start is then read back from the host activity.
        doctors.supportFragmentManager.beginTransaction().add(list, "doctors").commitNow()
        Navigator.openExternalPhysician(list, physician, 30051)
        return rule.open(AddEditExternalPhysicianActivity::class.java, shadowOf(doctors).nextStartedActivity)
    }

    private fun AddEditExternalPhysicianActivity.field(id: Int) = findViewById<DoDInputLayout>(id)

    /**
     * Each tap idles the rule, so any request it sends is answered before the next check.
     */
    private fun AddEditExternalPhysicianActivity.tap(id: Int) = findViewById<View>(id).performClick().also { rule.idle() }

    @Test
    fun aPhysicianIsAddedOnceTheFormIsCompleteThenEditedAndDeleted() {
        val add = physicianScreen(null)
        // With no physician the form is in add mode and hides delete.
        assertEquals(View.GONE, add.findViewById<View>(R.id.external_physician_delete_button).visibility)
        add.field(R.id.external_physician_phone).setText("555 010 0400")
        add.tap(R.id.external_physician_type_other)
        // With the other type chosen, its free-text field is required alongside the name.
        add.tap(R.id.external_physician_save_button)
        assertEquals(add.getString(R.string.required_field), add.field(R.id.external_physician_name).error?.toString())
        assertEquals(add.getString(R.string.required_field), add.field(R.id.external_physician_other_type).error?.toString())
        assertTrue(rule.server.myHealth.physicians().isEmpty())

        add.field(R.id.external_physician_name).setText("Dr. Grace Hopper")
        add.field(R.id.external_physician_other_type).setText("Cardiologist")
        add.tap(R.id.external_physician_save_button)
        val saved = rule.server.myHealth.physicians().single()
        val uuid = saved.path("uuid").asText()
        // The phone number is sent without its spaces.
        assertEquals("5550100400", saved.path("phone").asText())
        assertEquals("OTHER", saved.path("provider_type").asText())
        assertTrue(add.isFinishing)

        // The saved JSON is turned back into an ExternalPhysician with the client's own object
        // mapper.
        val edit = physicianScreen(JsonRpcClient.objectMapper().treeToValue(saved, ExternalPhysician::class.java))
        assertEquals("Dr. Grace Hopper", edit.field(R.id.external_physician_name).value)
        edit.field(R.id.external_physician_clinic).setText("Heart Clinic")
        edit.tap(R.id.external_physician_save_button)
        // Saving the edit replaces the record rather than adding a second one, so single() still
        // holds.
        assertEquals("Heart Clinic", rule.server.myHealth.physicians().single().path("clinic_name").asText())

        val delete = physicianScreen(JsonRpcClient.objectMapper().treeToValue(rule.server.myHealth.physicians().single(), ExternalPhysician::class.java))
        delete.tap(R.id.external_physician_delete_button)
        // The check uses the uuid saved in the add step.
        assertTrue(rule.server.myHealth.physicians().none { it.path("uuid").asText() == uuid })
        assertTrue(delete.isFinishing)
    }
}
