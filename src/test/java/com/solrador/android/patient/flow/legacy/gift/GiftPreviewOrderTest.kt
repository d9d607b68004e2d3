/*
 * Reaches the gift order screen through the recipient screen. A recipient is typed into
 * GiftRecipientActivity and saved, and the intent it starts is used to build
 * GiftPreviewOrderActivity; SignedInRule signs the member in. The tests check that the order shows
 * both e-mail addresses, and that confirming the receipt dialog after a purchase goes home. They
 * also check that cancel goes home without sending. A purchase attempted after the server is
 * closed leaves the screen open, with its progress dialog dismissed.
 */
package com.solrador.android.patient.flow.legacy.gift

import android.content.DialogInterface
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.myhealth.SignedInRule
import com.solrador.android.patient.flow.myhealth.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The gift's order, as the recipient's screen opens it (Navigator.openGiftPreview): sent only on Purchase. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class GiftPreviewOrderTest {
    @get:Rule
    val rule = SignedInRule()

    /**
     * Building the order from the recipient screen's started intent carries the recipient extras
     * exactly as that screen sets them.
     */
    private fun openOrder(): GiftPreviewOrderActivity {
        val recipient = Robolectric.buildActivity(GiftRecipientActivity::class.java).setup().get()
        recipient.findViewById<EditText>(R.id.first_name).setText("Tom")
        recipient.findViewById<EditText>(R.id.last_name).setText("Lee")
        recipient.findViewById<EditText>(R.id.email).setText("tom@example.com")
        recipient.findViewById<android.view.View>(R.id.save_recipient).performClick()
        return Robolectric.buildActivity(GiftPreviewOrderActivity::class.java, shadowOf(recipient).nextStartedActivity).setup().get()
    }

    /**
     * Home is the package's launch activity started with FLAG_ACTIVITY_CLEAR_TASK, which drops the
     * gift screens from the task. The !! makes a missing intent fail the test.
     */
    private fun isHome(intent: Intent?) {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, intent!!.component)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun purchaseSendsTheGiftAndOkGoesHome() {
        val order = openOrder()
        assertEquals("member@example.com", order.findViewById<TextView>(R.id.your_email).text.toString())
        // The recipient line joins the full name and the address with a newline.
        assertEquals("Tom Lee\ntom@example.com", order.findViewById<TextView>(R.id.recipient_email).text.toString())
        // Opening the order alone sends nothing.
        assertEquals(emptyList<String>(), rule.server.gifts)

        order.findViewById<android.view.View>(R.id.purchase_gift_button).performClick()
        settle()
        // The server records each gift as "First Last <email>".
        assertEquals(listOf("Tom Lee <tom@example.com>"), rule.server.gifts)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("We'll email you a receipt of your purchase.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The order is not left until the dialog is answered.
        assertNull(shadowOf(order).nextStartedActivity)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        isHome(shadowOf(order).nextStartedActivity)
    }

    @Test
    fun cancelSendsNothingAndAFailedPurchaseStaysToBePressedAgain() {
        val order = openOrder()
        // Cancel goes home at once and sends nothing.
        order.findViewById<android.view.View>(R.id.cancel_button).performClick()
        isHome(shadowOf(order).nextStartedActivity)
        assertEquals(emptyList<String>(), rule.server.gifts)

        // Closing the server makes the next purchase request fail.
        rule.server.close()
        order.findViewById<android.view.View>(R.id.purchase_gift_button).performClick()
        // settle() lets the failed request come back and the progress dialog close.
        settle()
        // Only the progress was shown, and it is gone.
        assertEquals(listOf(false), ShadowDialog.getShownDialogs().map { it.isShowing })
        // A failed purchase starts nothing and leaves the order open, so Purchase can be pressed
        // again.
        assertNull(shadowOf(order).nextStartedActivity)
        assertFalse(order.isFinishing)
    }
}
