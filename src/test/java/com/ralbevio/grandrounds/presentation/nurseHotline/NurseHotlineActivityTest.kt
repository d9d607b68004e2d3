package com.ralbevio.grandrounds.presentation.nurseHotline

import android.content.Intent
import android.view.View
import com.ralbevio.feature.wizard.presentation.WizardScreens
import com.ralbevio.grandrounds.presentation.MemberScreens.waitUntil
import com.ralbevio.grandrounds.R
import org.junit.Assert.assertEquals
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
        val intent = NurseHotlineActivity.getIntent(RuntimeEnvironment.getApplication(), "homepage", "Homepage")
        val screen = Robolectric.buildActivity(NurseHotlineActivity::class.java, intent).setup().get()
        val call = screen.findViewById<View>(R.id.callBtn)
        waitUntil { screen.viewModel.dataStateFlow.value != NurseHotlineVM.ResultsData.Loading }
        assertEquals("+1 555 010 0199", (screen.viewModel.dataStateFlow.value as? NurseHotlineVM.ResultsData.PhoneNumberFinished)?.phoneNumber)
        waitUntil { call.isEnabled && call.visibility == View.VISIBLE }

        call.performClick()
        val dial = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+15550100199", dial.dataString)
    }
}
