/*
 * Builds the bio screen directly from an intent carrying an AppointmentResult parsed by Gson from
 * snake_case JSON, and checks how the name with credentials and the language list are rendered. It
 * then presses schedule. Scheduling stores the doctor's id in the flow session and the name in
 * DataStoreHelper, then starts the provider bio screen keyed by the same id.
 */
package com.solrador.android.patient.flow.visitation.scheduled

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.flowSession
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.myhealth.SignedInRule
import com.solrador.android.patient.flow.shared.informational.PsychProviderBioByIdActivity
import com.solrador.android.patient.model.AppointmentResult
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** An appointment doctor's bio (nothing in the tree opens it: its own intent, the doctor under "appointmentResult"). */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class ScheduleDoctorBioTest {
    @get:Rule
    val rule = SignedInRule()

    @Test
    fun theDoctorIsShownAndSchedulingKeepsThemForTheNextSteps() {
        val app = RuntimeEnvironment.getApplication() as DoDApplication
        // Gson maps these keys onto AppointmentResult's fields; the parsed object goes straight
        // into the intent extra the screen reads.
        val doctor = Gson().fromJson("""{"doctor_id":31,"doctor_name":"Dr. Who","credentials":"MD","languages":["English","Spanish"],
            "bio":"Family medicine","qualifications":"Board certified","pic_url":"/pics/31.png"}""", AppointmentResult::class.java)
        val intent = Intent(app, ScheduleDoctorBioActivity::class.java).putExtra("appointmentResult", doctor)
        val bio = Robolectric.buildActivity(ScheduleDoctorBioActivity::class.java, intent).setup().get()
        fun text(id: Int) = bio.findViewById<TextView>(id).text.toString()
        // Name and credentials are joined with a comma and a space, and the languages list is
        // joined the same way below.
        assertEquals("Dr. Who, MD", text(R.id.doctor_name))
        assertEquals("English, Spanish", text(R.id.languages))
        bio.findViewById<View>(R.id.schedule).performClick()
        // Scheduling writes the id into flowSession, where later steps of the flow read it.
        assertEquals(31, app.flowSession.providerId)
        assertEquals("Dr. Who", DataStoreHelper(app).getProviderName())
        val next = shadowOf(bio).nextStartedActivity
        assertEquals(PsychProviderBioByIdActivity::class.java.name, next.component!!.className)
        // The next screen gets the id under "provider_id_extras"; the default 0 makes a missing
        // extra fail.
        assertEquals(31, next.getIntExtra("provider_id_extras", 0))
    }
}
