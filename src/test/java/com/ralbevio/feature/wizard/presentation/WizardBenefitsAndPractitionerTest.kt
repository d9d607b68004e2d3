package com.ralbevio.feature.wizard.presentation

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.ralbevio.core.designsystem.component.TextField
import com.solrador.android.patient.R
import org.robolectric.Shadows.shadowOf
import com.ralbevio.feature.wizard.presentation.WizardScreens.click
import com.ralbevio.feature.wizard.presentation.WizardScreens.enabled
import com.ralbevio.feature.wizard.presentation.WizardScreens.server
import com.ralbevio.feature.wizard.presentation.WizardScreens.texts
import com.ralbevio.feature.wizard.presentation.WizardScreens.waitUntil
import com.ralbevio.stub.WizardPagesBackend.Practitioner
import com.ralbevio.stub.WizardPagesBackend.Slot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The benefits selection, practitioner details and insurance details pages, through the wizard host. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WizardScreens.StandInBackEndApplication::class)
class WizardBenefitsAndPractitionerTest {
    /**
     * Starts the wizard host with the given id in its WIZARD_ID extra.
     */
    private fun start(wizardId: String): WizardActivity = WizardScreens.start(
        Intent(RuntimeEnvironment.getApplication(), WizardActivity::class.java).putExtra(WizardActivity.WIZARD_ID, wizardId),
    )

    /** The first page of a cold-started wizard can take longer than the shared 10 s. */
    private fun waitLong(wizard: WizardActivity, text: String) {
        // Polls the shown texts every 20 ms for up to 30 s and fails naming the missing text.
        // Unlike the insurance test's loop, it does not idle the main looper itself.
        val end = System.currentTimeMillis() + 30_000
        while (text !in texts(wizard)) { check(System.currentTimeMillis() < end) { "\"$text\" not shown" }; Thread.sleep(20) }
    }

    @Test
    fun aChosenBenefitIsSent() {
        server.wizard.put("choose", """{"supportedPage":"BENEFITS_SELECTION_PAGE","benefitsSelectionPageContext":{"header":"Which benefit?",
          "benefits":[{"type":"MEDICAL","title":"Medical plan"},{"type":"EAP","title":"Assistance program","description":"Free sessions"}],
          "buttonLabel":"Confirm"}}""")
        val wizard = start("choose")
        waitLong(wizard, "Which benefit?")
        // Confirm stays disabled until a benefit is chosen.
        assertFalse(enabled(wizard, "Confirm"))
        click(wizard, "Assistance program")
        click(wizard, "Confirm")
        waitUntil { wizard.isFinishing }
        // The answer carries the type of the tapped benefit, so "Assistance program" sends EAP.
        assertEquals(listOf("BENEFITS_SELECTION_PAGE {\"selectedBenefitType\":\"EAP\"}"), server.wizard.lastRun("choose")!!.answers.values.toList())
    }

    @Test
    fun aPractitionersDetailsBookAnOpenTime() {
        // Practitioner p9 has two open slots, k1 and k2, and a specialty. The page below refers to
        // it only by id.
        server.wizard.pages.practitioners["p9"] = Practitioner("p9", "Dr. Okafor", listOf(Slot("k1", "2030-02-01T09:00"), Slot("k2", "2030-02-01T11:00")), "Family medicine")
        // The page gives only the practitioner's id, so the name, specialty and slots shown come
        // from the server's practitioners.
        server.wizard.put("detail", """{"supportedPage":"PRACTITIONER_DETAIL","practitionerDetailContext":{"id":"p9","serviceDeliveryId":"sd1",
          "taskId":"task","bookButtonLabel":"Book"}}""")
        val wizard = start("detail")
        waitLong(wizard, "Dr. Okafor")
        // The filter keeps the specialty and the slot times, which are the texts starting with
        // "20". The expected order puts the specialty before the slots, in slot order.
        assertEquals(listOf("Family medicine", "2030-02-01T09:00", "2030-02-01T11:00"), texts(wizard).filter { it.startsWith("20") || it == "Family medicine" })
        click(wizard, "2030-02-01T11:00")
        click(wizard, "Book")
        waitUntil { wizard.isFinishing }
        // The answer joins the practitioner id, the chosen slot's token and time, and the page's
        // serviceDeliveryId.
        assertEquals(
            listOf("PRACTITIONER_DETAIL {\"practitionerId\":\"p9\",\"appointmentToken\":\"k2\",\"appointmentTime\":\"2030-02-01T11:00\",\"serviceDeliveryId\":\"sd1\"}"),
            server.wizard.lastRun("detail")!!.answers.values.toList(),
        )
        // Booking marks only the chosen slot. k2 gets a bookedBy and k1 stays open.
        assertNotNull(server.wizard.pages.slot("k2")!!.bookedBy)
        assertNull(server.wizard.pages.slot("k1")!!.bookedBy)
    }

    @Test
    fun insuranceDetailsAreSentOnceTheRequiredOnesAreFilled() {
        // First and last name come with defaults, while the required member ID has none. Group
        // number is optional and legal sex defaults to F, so Continue waits only on the member ID.
        server.wizard.put("coverage", """{"supportedPage":"INSURANCE_INFO_COLLECTION_PAGE","insuranceInfoCollectionPageContext":{
          "header":"Your insurance","firstName":{"label":"First name","defaultValue":"Jo","isRequired":true},
          "lastName":{"label":"Last name","defaultValue":"Doe","isRequired":true},"memberId":{"label":"Member ID","isRequired":true},
          "groupId":{"label":"Group number"},"legalSex":{"hint":"Legal sex","options":[{"id":"F","value":"Female"},{"id":"M","value":"Male"}],
          "defaultValueId":"F","isRequired":true},"proceedButtonText":"Continue","skipButtonText":"Skip"}}""")
        val wizard = start("coverage")
        val end = System.currentTimeMillis() + 30_000
        // This page is a view layout, so the loop waits for its header view by id and idles the
        // looper each pass.
        while (wizard.findViewById<TextView>(R.id.headerText)?.text?.toString() != "Your insurance") {
            check(System.currentTimeMillis() < end) { "not shown" }; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        val next = wizard.findViewById<TextView>(R.id.nextButton)
        assertEquals("Continue", next.text.toString())
        assertFalse(next.isEnabled)
        // Lists a view and all its descendants, depth first, starting with the view itself.
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // The member ID TextField holds its EditText somewhere inside. The first EditText found
        // receives the text.
        views(wizard.findViewById<TextField>(R.id.memberIdField)).filterIsInstance<EditText>().first().setText("M77")
        // Idling lets the text change reach the page before the button's enabled state is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(next.isEnabled)
        next.performClick()
        waitUntil { wizard.isFinishing }
        // The empty optional group number does not appear. skipped is false because Continue was
        // used rather than Skip.
        assertEquals(
            listOf("INSURANCE_INFO_COLLECTION_PAGE {\"firstName\":\"Jo\",\"lastName\":\"Doe\",\"memberId\":\"M77\",\"legalSex\":\"F\",\"skipped\":false}"),
            server.wizard.lastRun("coverage")!!.answers.values.toList(),
        )
    }
}
