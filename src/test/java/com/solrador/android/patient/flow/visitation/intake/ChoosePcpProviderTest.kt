/*
 * Tests the list reached through the secondary button on the current primary doctor's bio. Doctors
 * other than the PCP are listed, and one confirmed on its own bio becomes the account's PCP and is
 * passed back. changeFromBio opens that bio for provider 7 and returns the list it started. The
 * tests also cover an empty list that leads to booking care, and the introductions screen, which
 * opens a different list depending on whether the account has a PCP.
 */
package com.solrador.android.patient.flow.visitation.intake

import android.app.Activity
import android.content.Intent
import android.view.View
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.flowSession
import com.solrador.android.patient.flow.shared.MeetProvidersActivity
import com.solrador.android.patient.flow.shared.informational.NewProviderBioActivity
import com.solrador.android.patient.flow.shared.informational.SelectProviderAsPcpActivity
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.flow.visitation.appointment.view.ChooseProviderOrTimeActivity
import com.solrador.android.patient.model.Provider
import com.solrador.android.patient.model.ProviderBio
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The member's primary doctor's bio, "change": the other doctors listed, one chosen on their bio becomes the PCP. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class ChoosePcpProviderTest {
    @get:Rule
    val rule = VisitFlowRule()

    private fun changeFromBio(): ChoosePcpProviderActivity {
        // Provider 7, marked primary, is the member's current PCP, matching the account the tests
        // put on the server.
        val pcp = Provider(id = 7, provider_id = 7, provider_type = 1, is_primary = true, bio = ProviderBio(name = "Grace Hopper", provider_type = 1))
        val bio = rule.open(NewProviderBioActivity::class.java, NewProviderBioActivity.createIntent(rule.app, pcp))
        bio.findViewById<View>(R.id.provider_bio_body_secondary_button).performClick()
        return rule.next(bio, ChoosePcpProviderActivity::class.java)
    }

    @Test
    fun theOtherDoctorsAreListedAndOneChosenBecomesThePrimaryDoctor() {
        rule.server.putAccount("""{"first_name":"Ada","primary_care_providers":[{"id":7,"bio":{"name":"Grace Hopper"}}]}""")
        rule.server.putProvider(8, """{"name":"Alan Turing"}""")
        rule.server.visits.putProvider("""{"id":7,"provider_type":1,"bio":{"name":"Grace Hopper"}}""")
        rule.server.visits.putProvider("""{"id":8,"provider_type":1,"bio":{"name":"Alan Turing"}}""")
        val list = changeFromBio()
        val rows = list.findViewById<View>(R.id.providersRecyclerView)
        // Provider 7 is the current PCP, so its row must be absent; viewWithText throws
        // IllegalStateException when no view has the text.
        assertThrows(IllegalStateException::class.java) { rule.viewWithText(rows, "Grace Hopper") }
        (rule.viewWithText(rows, "Alan Turing").parent as View).performClick()

        // The row starts the PCP bio for a result. The test opens that intent itself and later
        // feeds the bio's result back to the list.
        val pick = shadowOf(list).nextStartedActivityForResult
        val bio = rule.open(SelectProviderAsPcpActivity::class.java, pick.intent)
        bio.findViewById<View>(R.id.provider_bio_body_primary_button).performClick()
        rule.idle()
        // The flow session's account already names provider 8 as its single PCP before any result
        // reaches the list.
        assertEquals(8, rule.app.flowSession.getAccount()!!.primaryCareProviders!!.single().id)
        // Returning RESULT_OK with the bio's result intent makes the list finish and pass provider
        // 8 back under extra_provider.
        shadowOf(list).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(bio).resultIntent)
        assertTrue(list.isFinishing)
        assertEquals(8, shadowOf(list).resultIntent.getParcelableExtra<Provider>("extra_provider")!!.getProviderId())
    }

    @Test
    fun noOtherDoctorOffersCareInstead() {
        rule.server.putAccount("""{"first_name":"Ada","primary_care_providers":[{"id":7,"bio":{"name":"Grace Hopper"}}]}""")
        rule.server.visits.putProvider("""{"id":7,"provider_type":1,"bio":{"name":"Grace Hopper"}}""")
        val list = changeFromBio()
        val empty = list.findViewById<View>(R.id.empty_state)
        // With only the current PCP on the server, nothing is left to list and the empty state
        // shows.
        assertEquals(View.VISIBLE, empty.visibility)
        rule.viewWithText(empty, list.getString(R.string.no_primary_care_providers_available_heading))
        rule.viewWithText(empty, list.getString(R.string.get_care)).performClick()
        val next: Intent = shadowOf(list).nextStartedActivity
        assertEquals(ChooseProviderOrTimeActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun theIntroductionsPhysiciansOpenThePcpListWithAPrimaryDoctorElseOurDoctors() {
        // Opened before any account is stored, so the physicians button leads to the general
        // doctors list.
        val meet = rule.open(MeetProvidersActivity::class.java, Intent())
        meet.findViewById<View>(R.id.physicians).performClick()
        assertEquals(ChooseProvidersActivity::class.java.name, shadowOf(meet).nextStartedActivity.component!!.className)
        rule.server.putAccount("""{"first_name":"Ada","primary_care_providers":[{"id":7,"bio":{"name":"Grace Hopper"}}]}""")
        // Loads an account that has a PCP; after this the same button starts the PCP list for a
        // result instead.
        rule.app.appComponent.accountRepository().getAccountInfo(true).blockingGet()
        meet.findViewById<View>(R.id.physicians).performClick()
        assertEquals(ChoosePcpProviderActivity::class.java.name, shadowOf(meet).nextStartedActivityForResult.intent.component!!.className)
    }
}
