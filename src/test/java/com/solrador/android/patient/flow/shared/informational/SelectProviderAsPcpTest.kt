/*
 * Opens the PCP-selection screen with a doctor, presses its primary button and checks what comes
 * back. On success the screen returns RESULT_OK with the doctor under "extra_provider", and the
 * session's account lists that doctor as its only primary care provider. For a doctor the server
 * has no record of, the screen stays open behind a dialog, and its negative button still hands the
 * doctor back.
 */
package com.solrador.android.patient.flow.shared.informational

import android.app.Activity
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.flowSession
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.model.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A doctor's bio chosen as the member's primary care provider (nothing in the app starts it: opened by its createIntent). */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class SelectProviderAsPcpTest {
    @get:Rule
    val rule = VisitFlowRule()

    /**
     * Each call opens a fresh activity, so the second choice does not reuse the first screen.
     * rule.idle() lets the work the click starts finish before the caller asserts.
     */
    private fun choose(doctor: Provider): SelectProviderAsPcpActivity =
        rule.open(SelectProviderAsPcpActivity::class.java, SelectProviderAsPcpActivity.createIntent(rule.app, doctor)).also {
            it.findViewById<TextView>(R.id.provider_bio_body_primary_button).performClick()
            rule.idle()
        }

    @Test
    fun theDoctorIsSetOnTheAccountAndHandedBackAndAFailureIsToldWithSkip() {
        rule.server.putAccount("""{"first_name":"Ada","last_name":"King"}""")
        // Only provider 9 is put on the server. Provider 5, chosen later, is left out, and that is
        // what makes the second choice fail.
        rule.server.putProvider(9, """{"name":"Grace Hopper"}""")
        val chosen = choose(Provider(id = 9, provider_id = 9, provider_type = 1))
        assertEquals(Activity.RESULT_OK, shadowOf(chosen).resultCode)
        assertEquals(9, shadowOf(chosen).resultIntent.getParcelableExtra<Provider>("extra_provider")!!.getProviderId())
        // single() also fails the test if the account holds more or fewer than one primary care
        // provider.
        assertEquals(9, rule.app.flowSession.getAccount()!!.primaryCareProviders!!.single().id)
        // A doctor the back end does not know: the failure is told; Skip hands the doctor back all the same.
        val unknown = choose(Provider(id = 5, provider_id = 5, provider_type = 1))
        // The screen is not finishing, so the failure kept it up instead of returning at once.
        assertFalse(unknown.isFinishing)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        rule.idle()
        assertTrue(unknown.isFinishing)
        assertEquals(5, shadowOf(unknown).resultIntent.getParcelableExtra<Provider>("extra_provider")!!.getProviderId())
    }
}
