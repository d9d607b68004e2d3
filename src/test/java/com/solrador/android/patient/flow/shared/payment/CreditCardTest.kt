/*
 * Checks the card-on-file screen reached through the payment deep link, and the card form it
 * opens. openFromLink follows the link, expects the splash screen and then
 * CurrentCreditCardActivity, and builds that screen from the link's own intent. The card shown
 * comes from what rule.server.payments holds at that moment, so a later call reflects cards saved
 * earlier in the test. The form tests fill CreditCardInfoActivity and press save. Field errors are
 * set on the form itself, a past expiry raises a Card Error dialog, and a card reaches the server
 * only once billing is set to paid.
 */
package com.solrador.android.patient.flow.shared.payment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DeeplinkActivity
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.flowSession
import com.solrador.android.patient.flow.myhealth.SignedInRule
import com.solrador.android.patient.flow.myhealth.settle
import com.solrador.android.patient.misc.FlowHelper
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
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
import java.util.Calendar

/** The first generation's card on file (the payment link, Navigator.openPaymentMethod) and its card form. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class CreditCardTest {
    @get:Rule
    val rule = SignedInRule()

    /**
     * A getter, so each access returns the application of the current test environment.
     */
    private val app get() = RuntimeEnvironment.getApplication() as DoDApplication
    /**
     * Taken from the clock when the test class is built. Expiry years are written from it, so the
     * unexpired cases stay unexpired whatever year the tests run in.
     */
    private val nextYear = Calendar.getInstance().get(Calendar.YEAR) + 1

    /** Follows the payment link: home first, then the card on file, which is opened. */
    private fun openFromLink(): CurrentCreditCardActivity {
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("solrador://payment"))).setup()
        settle()
        // generateSequence stops at the first null and so drains every start the link made. The
        // shadow hands them back newest first, hence the reversal.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList().reversed()
        assertEquals(listOf("SplashActivity", "CurrentCreditCardActivity"), started.map { it.component!!.className.substringAfterLast('.') })
        val screen = Robolectric.buildActivity(CurrentCreditCardActivity::class.java, started[1]).setup().get()
        // The second settle lets the work the screen starts on creation finish before its views
        // are read.
        settle()
        return screen
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /**
     * The validation test expects focus on the zip code field, the first field set here.
     */
    private fun CreditCardInfoActivity.fill(zip: String, number: String, month: String, year: String, cvv: String) {
        findViewById<EditText>(R.id.zipcode).setText(zip)
        findViewById<EditText>(R.id.credit_card_number).setText(number)
        findViewById<EditText>(R.id.expiry_month).setText(month)
        findViewById<EditText>(R.id.expiry_year).setText(year)
        findViewById<EditText>(R.id.cvv).setText(cvv)
    }

    /**
     * Presses the positive button of the newest dialog, then settles, so whatever the button
     * starts has run before the next assertion.
     */
    private fun okLatestDialog() {
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
    }

    @Test
    fun thePaymentLinkShowsTheCardOnFileWhoseEditSavesANewCard() {
        // The expiry is next year, so the card counts as current and the edit button keeps its
        // plain label.
        rule.server.payments.putCard("""{"card_type":"Visa","last_4":"1111","expiration_month":"4","expiration_year":"$nextYear"}""")
        val screen = openFromLink()
        assertTrue(screen.shown(R.id.credit_card_info))
        assertFalse(screen.shown(R.id.empty_state))
        assertEquals("Visa **** 1111", screen.text(R.id.credit_card_number))
        assertEquals("Expires 4/$nextYear", screen.text(R.id.credit_card_expiry))
        assertEquals("Edit Payment Method", screen.text(R.id.edit_credit_card))

        // With the flow on SETTINGS, the form opened by edit is titled "Update Payment".
        app.flowSession.flow = FlowHelper.Flow.SETTINGS
        screen.findViewById<Button>(R.id.edit_credit_card).performClick()
        val form = Robolectric.buildActivity(CreditCardInfoActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        assertEquals("Update Payment", form.title.toString())
        // The year is typed as two digits, nextYear % 100: a nextYear of 2031 is typed as "31".
        form.fill("94000", "5555555555554444", "07", (nextYear % 100).toString(), "123")
        // Billing is marked paid before save. The form test shows that without it the card is not
        // stored.
        rule.server.visits.billing.setPaid(true)
        form.findViewById<Button>(R.id.save_update).performClick()
        settle()
        // Both the server and the session hold the new last four. The form finishes only after the
        // dialog's positive button is pressed.
        assertEquals("4444", rule.server.payments.card().path("last_4").asText())
        assertEquals("4444", app.flowSession.cardLastFour)
        okLatestDialog()
        assertTrue(form.isFinishing)

        // Reopening the link reads the card again, now shown as MasterCard from the saved number.
        val again = openFromLink()
        assertEquals("MasterCard **** 4444", again.text(R.id.credit_card_number))
    }

    @Test
    fun anExpiredCardAsksForAnEditAndNoCardShowsTheEmptyState() {
        // No card has been put on the server, so the empty state replaces the card info.
        val screen = openFromLink()
        assertTrue(screen.shown(R.id.empty_state))
        assertFalse(screen.shown(R.id.credit_card_info))

        // An expiry in the past changes the edit label; the card is still shown.
        rule.server.payments.putCard("""{"card_type":"Visa","last_4":"1111","expiration_month":"1","expiration_year":"2020"}""")
        val expired = openFromLink()
        assertEquals("Edit Expired Card", expired.text(R.id.edit_credit_card))
    }

    @Test
    fun theFormChecksEachFieldAndADeclinedCardIsNotSaved() {
        val form = Robolectric.buildActivity(CreditCardInfoActivity::class.java).setup().get()
        // Each value is bad in a different way: a 3-digit zip, an 8-digit number with a space, an
        // empty month and year, and a 2-digit CVV. No year error is asserted.
        form.fill("940", "4111 1111", "", "", "12")
        form.findViewById<Button>(R.id.save_update).performClick()
        assertEquals("Zipcode should be 5 characters long", form.findViewById<EditText>(R.id.zipcode).error.toString())
        assertEquals("Card number should be at least 15 characters long", form.findViewById<EditText>(R.id.credit_card_number).error.toString())
        assertEquals("Expiry month is required", form.findViewById<EditText>(R.id.expiry_month).error.toString())
        assertEquals("CVV should be at least 3 characters long", form.findViewById<EditText>(R.id.cvv).error.toString())
        // Focus moves to the zip code field.
        assertTrue(form.findViewById<EditText>(R.id.zipcode).hasFocus())

        // Every field is valid except the year: 20 is in the past. The result is the Card Error
        // dialog, and nothing reaches the server.
        form.fill("94000", "4111111111111111", "01", "20", "123")
        form.findViewById<Button>(R.id.save_update).performClick()
        assertEquals("Card Error", ShadowDialog.getLatestDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text.toString())
        okLatestDialog()
        assertNull(rule.server.payments.card())

        // The year is now in the future, but billing is not yet paid. No card is stored, the form
        // stays open and cardSaved stays false.
        form.fill("94000", "4111111111111111", "01", (nextYear % 100).toString(), "123")
        form.findViewById<Button>(R.id.save_update).performClick()
        settle()
        assertNull(rule.server.payments.card())
        assertFalse(form.isFinishing)
        assertFalse(app.flowSession.cardSaved)

        // With billing paid, the same form saves. It then starts SplashActivity and finishes.
        rule.server.visits.billing.setPaid(true)
        form.findViewById<Button>(R.id.save_update).performClick()
        settle()
        assertEquals("1111", rule.server.payments.card().path("last_4").asText())
        assertEquals("SplashActivity", shadowOf(form).nextStartedActivity.component!!.className.substringAfterLast('.'))
        assertTrue(form.isFinishing)
    }

    @Test
    fun theNumberIsGroupedByItsKindAndAScanFillsTheForm() {
        val form = Robolectric.buildActivity(CreditCardInfoActivity::class.java).setup().get()
        val number = form.findViewById<EditText>(R.id.credit_card_number)
        // A 15-digit number is grouped 4-6-5, and the 16-digit one below is grouped in fours. The
        // grouping is applied as the text is set, with no save.
        number.setText("378282246310005")
        assertEquals("3782 822463 10005", number.text.toString())
        number.setText("4111111111111111")
        assertEquals("4111 1111 1111 1111", number.text.toString())

        // The scan button starts card.io's activity. Its result is fed back through receiveResult,
        // as if the scan had returned.
        form.findViewById<View>(R.id.scanButton).performClick()
        val scan = shadowOf(form).nextStartedActivity
        assertEquals(CardIOActivity::class.java.name, scan.component!!.className)
        shadowOf(form).receiveResult(scan, Activity.RESULT_OK,
            Intent().putExtra(CardIOActivity.EXTRA_SCAN_RESULT, CreditCard("5555555555554444", 3, 2031, "321", null, null)))
        // Month 3 is padded to "03" and year 2031 is cut to "31", the same two-digit form that is
        // typed by hand.
        assertEquals("5555 5555 5555 4444", number.text.toString())
        assertEquals("03", form.text(R.id.expiry_month))
        assertEquals("31", form.text(R.id.expiry_year))
        assertEquals("321", form.text(R.id.cvv))
    }
}
