package com.solrador.android.patient.base

import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.solrador.android.patient.R
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The older password recovery (its caller, base/SignInActivity, is not in the build): an address refused, then a reset asked for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class OldRecoverPasswordTest {
    @get:Rule
    val rule = VisitFlowRule()

    @Test
    fun anAddressWithoutAtIsRefusedThenAResetIsAskedForAndOkGoesHome() {
        val screen = Robolectric.buildActivity(RecoverPasswordActivity::class.java).setup().get()
        val email = screen.findViewById<EditText>(R.id.email)
        email.setText("ada.example.com")
        screen.findViewById<android.view.View>(R.id.recover).performClick()
        rule.idle()
        // The error is set on the field itself, not shown as a dialog.
        assertEquals(screen.getString(R.string.error_invalid_email), email.error?.toString())
        // No reset request reaches the server while the address is refused.
        assertEquals(emptyList<String>(), rule.server.resetRequests())

        email.setText("ada@example.com")
        screen.findViewById<android.view.View>(R.id.recover).performClick()
        rule.idle()
        // Exactly one request is recorded, carrying the address as typed.
        assertEquals(listOf("ada@example.com"), rule.server.resetRequests())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        rule.idle()
        // The screen started after OK has the same component as the package's launch intent.
        assertEquals(screen.packageManager.getLaunchIntentForPackage(screen.packageName)?.component, shadowOf(screen).nextStartedActivity.component)
    }
}
