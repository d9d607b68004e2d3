/*
 * Builds a service-status dialog from ServiceStatusDialogs inside a Robolectric AppCompatActivity,
 * clicks the button bound to a link, and checks that a view intent for that address starts and
 * that the dialog closes.
 */
package com.solrador.android.common.util

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.solrador.android.patient.model.ServiceStatus
import com.solrador.android.patient.model.response.IntakeFlowButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ServiceStatusDialogsTest {

    @Test
    fun aLinkButtonOpensItsAddressAndClosesTheDialog() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // Set before setup, because AppCompatActivity throws on create without an AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val activity = controller.setup().get()
        val link = IntakeFlowButton("Status page", 0, IntakeFlowButton.TYPE_LINK, "status", "https://status.example/", null, null)
        val close = IntakeFlowButton("Close", 0, IntakeFlowButton.TYPE_CLOSE, "close", null, null, null)
        // The link button comes first in the list; the test expects it on the positive slot.
        val status = ServiceStatus("on_demand", false, "Visits paused", "Try again later", listOf(link, close))

        val dialog = ServiceStatusDialogs.create(activity, null, status)
        dialog.show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs any work the click posted to the main thread before the checks.
        ShadowLooper.idleMainLooper()

        // Pops the next entry from Robolectric's queue of started activities; it is null when
        // nothing was started.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://status.example/", opened.dataString)
        assertFalse(dialog.isShowing)
    }
}
