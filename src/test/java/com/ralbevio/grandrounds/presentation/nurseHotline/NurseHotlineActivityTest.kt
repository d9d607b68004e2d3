/*
 * Checks NurseHotlineActivity against an account whose only benefit is a triage service. Its
 * routing configuration has two phone-number feature options that hold the same number. The test
 * waits for the view model's dataStateFlow to leave Loading, checks the number found, and waits
 * for the call button to be enabled. It then checks the screen's texts and that a click starts a
 * dial intent for that number.
 */
package com.ralbevio.grandrounds.presentation.nurseHotline

import android.content.Intent
import android.view.View
import com.ralbevio.feature.wizard.presentation.WizardScreens
import com.ralbevio.grandrounds.presentation.MemberScreens.texts
import com.ralbevio.grandrounds.presentation.MemberScreens.waitUntil
import com.ralbevio.grandrounds.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The nurse line as the home opens it: its number comes from the account's triage benefit; the call opens the dialer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WizardScreens.StandInBackEndApplication::class)
class NurseHotlineActivityTest {
    @Test
    fun theCallButtonDialsTheAccountsNurseLine() {
        val triage = mapOf(
            "id" to "urn:grandrounds:service:slug:triage", "name" to "Nurse line",
            "defaultRoutingConfiguration" to mapOf("featureOptions" to listOf("LocalPhoneNumber", "DodLocalPhoneNumber").map { mapOf("name" to it, "value" to "+1 555 010 0199") }),
        )
        WizardScreens.server.profile.account = mutableMapOf("availableBenefits" to listOf(triage))
        // Neither of the two trailing string arguments is checked here.
        val intent = NurseHotlineActivity.getIntent(RuntimeEnvironment.getApplication(), "homepage", "Homepage")
        val screen = Robolectric.buildActivity(NurseHotlineActivity::class.java, intent).setup().get()
        val call = screen.findViewById<View>(R.id.callBtn)
        waitUntil { screen.viewModel.dataStateFlow.value != NurseHotlineVM.ResultsData.Loading }
        // as? gives null for any other result type, so a different finished state fails the
        // comparison instead of throwing.
        assertEquals("+1 555 010 0199", (screen.viewModel.dataStateFlow.value as? NurseHotlineVM.ResultsData.PhoneNumberFinished)?.phoneNumber)
        waitUntil { call.isEnabled && call.visibility == View.VISIBLE }
        // The screen says what the line is and what a nurse helps with
        val shown = texts(screen.window.decorView)
        for (text in listOf(R.string.nurse_line_title, R.string.nurse_line_text, R.string.nurse_line_list_title, R.string.nurse_line_help_symptoms,
                R.string.nurse_line_help_where_to_go, R.string.nurse_line_help_at_home, R.string.nurse_line_help_medications)) {
            assertTrue(screen.getString(text) in shown)
        }

        call.performClick()
        val dial = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dialled URI drops the spaces, so +1 555 010 0199 becomes tel:+15550100199.
        assertEquals("tel:+15550100199", dial.dataString)
    }
}
