/*
 * Submits the recipient form with no names and a malformed address. It checks the error on each
 * field and that nothing starts. It then fills the form properly and checks that the order screen
 * starts with the three values as string extras. OldAppState is cleared after the test.
 */
package com.solrador.android.patient.flow.legacy.gift

import android.widget.EditText
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.OldAppState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The gift's recipient: a name and an e-mail address are asked for before the order is shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class GiftRecipientTest {
    @After
    fun stop() = OldAppState.clear()

    @Test
    fun eachMissingFieldIsMarkedAndAFullRecipientGoesToTheOrder() {
        val screen = Robolectric.buildActivity(GiftRecipientActivity::class.java).setup().get()
        // This local helper looks each field up by id at the moment it is used.
        fun field(id: Int) = screen.findViewById<EditText>(id)
        field(R.id.email).setText("ann.example.com")
        screen.findViewById<android.view.View>(R.id.save_recipient).performClick()
        // All three errors come from a single press, so every field is validated rather than
        // stopping at the first problem. An address without an at sign is expected to get
        // error_invalid_email.
        assertEquals(listOf("First Name is required", "Last Name is required", screen.getString(R.string.error_invalid_email)),
            listOf(R.id.first_name, R.id.last_name, R.id.email).map { field(it).error?.toString() })
        assertNull(shadowOf(screen).nextStartedActivity)

        field(R.id.first_name).setText("Ann")
        field(R.id.last_name).setText("Lee")
        field(R.id.email).setText("ann@example.com")
        screen.findViewById<android.view.View>(R.id.save_recipient).performClick()
        val order = shadowOf(screen).nextStartedActivity
        // The order activity is matched by its fully qualified class name, given as a string.
        assertEquals("com.solrador.android.patient.flow.legacy.gift.GiftPreviewOrderActivity", order.component!!.className)
        assertEquals(listOf("Ann", "Lee", "ann@example.com"), listOf("recipientFirstName", "recipientLastName", "recipientEmail").map { order.getStringExtra(it) })
    }
}
