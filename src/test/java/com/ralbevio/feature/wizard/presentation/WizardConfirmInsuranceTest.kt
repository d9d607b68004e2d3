package com.ralbevio.feature.wizard.presentation

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.ralbevio.core.designsystem.component.TextField
import com.ralbevio.feature.wizard.presentation.WizardScreens.server
import com.ralbevio.feature.wizard.presentation.WizardScreens.waitUntil
import com.solrador.android.patient.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import textfield.ErrorState

/** The confirm insurance page: the insurance on file, a required field left empty is marked, the confirmed fields (a typed phone) are sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WizardScreens.StandInBackEndApplication::class)
class WizardConfirmInsuranceTest {
    /**
     * Lists a view and all its descendants, depth first, starting with the view itself.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The first page of a wizard, which a cold start of the app can take a while to show. */
    private fun waitLong(done: () -> Boolean) {
        // Polls for up to 30 s. Each pass idles the main looper and sleeps 20 ms, and check throws
        // "timed out" past the deadline.
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aMissingMemberIdIsMarkedThenTheConfirmedInsuranceIsSent() {
        // The member ID is required and has no default but does have an error message. Phone and
        // group number are optional, and the plan type defaults to HMO.
        server.wizard.put(
            "insurance",
            """{"supportedPage":"CONFIRM_INSURANCE","confirmInsuranceContext":{"header":"Confirm your insurance","submitButtonLabel":"Confirm",
              "providerNameInput":{"label":"Insurance provider","defaultValue":"Acme Health","isRequired":true},
              "memberIdInput":{"label":"Member ID","isRequired":true,"errorMessage":"Enter your member ID"},
              "subscriberNameInput":{"label":"Subscriber","defaultValue":"Jo Doe","isRequired":true},
              "dateOfBirthInput":{"label":"Date of birth","defaultValue":"01/02/1980","isRequired":true},
              "phoneNumberInput":{"label":"Insurer phone","isRequired":false},
              "groupNumberInput":{"label":"Group number","isRequired":false},
              "planTypeInput":{"label":"Plan type","options":[{"id":"PPO","label":"PPO plan"},{"id":"HMO","label":"HMO plan"}],"defaultValueID":"HMO"}}}""",
        )
        val wizard = WizardScreens.start(
            Intent(RuntimeEnvironment.getApplication(), WizardActivity::class.java).putExtra(WizardActivity.WIZARD_ID, "insurance"),
        )
        waitLong { wizard.findViewById<TextView>(R.id.page_header)?.text?.toString() == "Confirm your insurance" }
        val memberId = wizard.findViewById<TextField>(R.id.member_id_text_field)
        val next = wizard.findViewById<View>(R.id.btnNext)

        // The tap with the member ID empty must not finish the wizard. It sets the field's state
        // to an error with the page's errorMessage.
        next.performClick()
        waitUntil { memberId.currTextFieldState == ErrorState("Enter your member ID") }
        assertFalse(wizard.isFinishing)

        views(memberId).filterIsInstance<EditText>().first().setText("M123")
        // The insurer's phone, typed into the international phone field: shown the region's way, sent as digits
        val phone = wizard.findViewById<EditText>(R.id.phone_edit_text).apply { setText("6502530000") }
        // The formatted text is checked right after setText, before any looper idle.
        assertEquals("(650) 253-0000", phone.text.toString())
        // Idling lets the typed values reach the page before the next tap.
        shadowOf(Looper.getMainLooper()).idle()
        next.performClick()
        waitUntil { wizard.isFinishing }
        // The empty group number is sent as an empty string and the untouched plan type as its
        // default, HMO. The phone goes as the digits typed.
        assertEquals(
            listOf("CONFIRM_INSURANCE {\"providerName\":\"Acme Health\",\"memberId\":\"M123\",\"subscriberName\":\"Jo Doe\"," +
                "\"dateOfBirth\":\"01/02/1980\",\"phoneNumber\":\"6502530000\",\"groupNumber\":\"\",\"planType\":\"HMO\"}"),
            server.wizard.lastRun("insurance")!!.answers.toSortedMap().values.toList(),
        )
    }

    @Test
    fun pickingAPlanTypeKeepsTheTypedMemberId() {
        // None of the fields is required here, so the test only tracks the member ID's text.
        server.wizard.put(
            "plan-type",
            """{"supportedPage":"CONFIRM_INSURANCE","confirmInsuranceContext":{"header":"Confirm your plan","submitButtonLabel":"Confirm",
              "providerNameInput":{"label":"Insurance provider","defaultValue":"Acme Health"},"memberIdInput":{"label":"Member ID"},
              "subscriberNameInput":{"label":"Subscriber"},"dateOfBirthInput":{"label":"Date of birth"},
              "phoneNumberInput":{"label":"Insurer phone"},"groupNumberInput":{"label":"Group number"},
              "planTypeInput":{"label":"Plan type","options":[{"id":"PPO","label":"PPO plan"},{"id":"HMO","label":"HMO plan"}],"defaultValueID":"HMO"}}}""",
        )
        val wizard = WizardScreens.start(
            Intent(RuntimeEnvironment.getApplication(), WizardActivity::class.java).putExtra(WizardActivity.WIZARD_ID, "plan-type"),
        )
        waitLong { wizard.findViewById<TextView>(R.id.page_header)?.text?.toString() == "Confirm your plan" }
        val memberId = wizard.findViewById<TextField>(R.id.member_id_text_field)
        // The member ID is typed before the plan type is picked, so the assertion below shows
        // whether the pick kept it.
        views(memberId).filterIsInstance<EditText>().first().setText("M123")

        // The dropdown's AutoCompleteTextView is found inside it. Its item click listener is
        // called with a ListView holding the menu's adapter, as a tap on entry 0 (PPO) would.
        val menu = views(wizard.findViewById(R.id.plan_type_dropdown)).filterIsInstance<AutoCompleteTextView>().first()
        menu.onItemClickListener.onItemClick(ListView(wizard).apply { adapter = menu.adapter }, null, 0, 0L)
        waitUntil { menu.text.toString() == "PPO plan" }
        // The member ID still reads "M123" after the plan type changes.
        assertEquals("M123", memberId.text?.toString())
    }
}
