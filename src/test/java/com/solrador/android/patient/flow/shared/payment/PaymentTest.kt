/*
 * Exercises the payment-methods screen opened from a visit's confirmation, and the appointment
 * payment screen started by Navigator.returnWithCall. Each test first puts settings with a
 * tokenization key on the server. A key the payment processor's client refuses ends in an error
 * dialog that closes the screen. Inside PaymentActivity, the fragment in
 * activity_payment_container tells the step: the options, the card form, the confirmation after a
 * save, and the detail after Done. A card is added only once billing is set to paid.
 */
package com.solrador.android.patient.flow.shared.payment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.flow.visitation.shared.ConfirmAppointmentPaymentActivity
import com.solrador.android.patient.flow.visitation.shared.ConfirmVisitActivityV2
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.CareType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The payment methods: a card added through the payment processor's client, shown and removed; the appointment's payment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class PaymentTest {
    @get:Rule
    val rule = VisitFlowRule()

    /**
     * Only the tokenization key varies between tests; the other settings stay fixed.
     */
    private fun settings(key: String) = rule.server.putSettings("""{"hold_time_limit":900,"md_missed_appointment_policy":"",
        "bh_cancelled_appointment_policy":"","bh_appointment_confirmation":"","mixpanel":{},"braintree":{"tokenization_key":"$key"}}""")

    /** The visit's confirmation, whose payment row opens the payment methods. */
    private fun openFromConfirmation(): PaymentActivity {
        // The settings, account, visit pricing and selected member are all in place before the
        // confirmation screen opens.
        settings("sandbox_merchant1")
        rule.server.putAccount("""{"first_name":"Ada","last_name":"King","email":"ada@example.com","phone_number":"5550100"}""")
        rule.server.visits.putPricing(1, """{"segment_id":3,"display_price":"$75","price":"$75"}""")
        DataStoreHelper(rule.app).setSelectedMemberId(12)
        val confirm = rule.open(ConfirmVisitActivityV2::class.java, Intent().putExtra("care_type", CareType.ON_DEMAND_VISIT))
        confirm.findViewById<View>(R.id.creditCardContainer).performClick()
        return rule.next(confirm, PaymentActivity::class.java)
    }

    /**
     * ?. makes a view missing from the layout count as not shown instead of failing.
     */
    private fun Activity.shown(id: Int) = findViewById<View>(id)?.visibility == View.VISIBLE

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Opens the form through the card option, fills every field with a fixed expiry of 4/2031,
     * then saves. The caller decides beforehand whether billing will accept the card.
     */
    private fun Activity.addCard(number: String) {
        findViewById<View>(R.id.payment_option_card).performClick()
        rule.idle()
        findViewById<EditText>(R.id.credit_card_number).setText(number)
        findViewById<EditText>(R.id.expiry_month).setText("4")
        findViewById<EditText>(R.id.expiry_year).setText("2031")
        findViewById<EditText>(R.id.cvv).setText("123")
        findViewById<EditText>(R.id.zipcode).setText("94000")
        save()
    }

    private fun Activity.save() {
        findViewById<View>(R.id.save_card).performClick()
        rule.idle()
    }

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * The fragment now in the payment container shows which step the screen is on.
     */
    private fun Activity.fragment() = (this as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.activity_payment_container)

    @Test
    fun aDeclinedCardIsNotAddedAnAcceptedOneIsConfirmedShownAndRemoved() {
        val screen = openFromConfirmation()
        assertTrue(screen.shown(R.id.payment_option_card))
        assertTrue(screen.shown(R.id.payment_option_paypal))
        assertFalse(screen.shown(R.id.payment_option_venmo))

        // Billing is not paid yet, so this first card is declined, and the form stays up after the
        // dialog.
        screen.addCard("4111111111111111")
        assertEquals("The payment method was declined", latestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(screen.fragment() is CreditCardFormFragment)

        rule.server.visits.billing.setPaid(true)
        // The form still holds the same values, so saving again succeeds now that billing is paid.
        screen.save()
        assertTrue(screen.fragment() is PaymentConfirmationFragment)
        assertEquals("Visa **** 1111", screen.text(R.id.payment_method_description))
        // Done moves from the confirmation to the detail, which shows the card's expiry as well.
        screen.findViewById<View>(R.id.payment_done).performClick()
        rule.idle()
        assertTrue(screen.fragment() is PaymentDetailFragment)
        assertEquals("Visa **** 1111", screen.text(R.id.payment_method_description))
        assertEquals("Expires 4/2031", screen.text(R.id.payment_method_expiry))

        screen.findViewById<View>(R.id.remove_payment_method).performClick()
        rule.idle()
        // Removing the card returns the screen to the options.
        assertTrue(screen.fragment() is PaymentOptionsFragment)
    }

    @Test
    fun theAppointmentsPaymentClosesOnceACardIsAddedAndPayPalComesBackLeft() {
        settings("sandbox_merchant1")
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The appointment payment is started for result from caller. The test takes that intent
        // back and opens the screen under the rule.
        Navigator.returnWithCall(caller, null, true, 30, 7, 50)
        val screen = rule.open(ConfirmAppointmentPaymentActivity::class.java, shadowOf(caller).nextStartedActivityForResult.intent)

        // The progress view is shown as soon as PayPal is pressed and is gone once the rule idles.
        // The screen stays up for a card to be added.
        screen.findViewById<View>(R.id.payment_option_paypal).performClick()
        assertTrue(screen.shown(R.id.progressView))
        rule.idle()
        assertFalse(screen.shown(R.id.progressView))

        rule.server.visits.billing.setPaid(true)
        screen.addCard("5555555555554444")
        screen.findViewById<View>(R.id.payment_done).performClick()
        // On this screen, Done after a saved card finishes the activity. In PaymentActivity the
        // same button moves to the detail fragment instead.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aKeyThePaymentProcessorRefusesClosesTheScreen() {
        // The processor's client refuses this key, and the screen reports it as it opens.
        settings("not a key")
        val screen = rule.open(PaymentActivity::class.java, Intent())
        assertEquals("Tokenization Key or client token was invalid.", latestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        rule.idle()
        // Acknowledging the error closes the screen.
        assertTrue(screen.isFinishing)
    }
}
