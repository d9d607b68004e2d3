package com.solrador.android.patient.activities

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import com.solrador.android.net.AsyncDoDHttpClient
import com.solrador.android.net.AsyncDoDHttpClientCallback
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.shared.SelectChildActivity
import com.solrador.android.utils.EmailAddressUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** The first generation's account screens (opened from its tabs' settings), through its JSON-RPC client and CSRF session. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class FirstgenAccountTest {
    /**
     * Before each test the rule seeds the signed-in member and resets the HTTP client singleton,
     * so each test's client points at that test's server.
     */
    @get:Rule
    val rule = FirstgenRule()

    @Test
    fun theEmailIsChangedWithTheSessionsCsrfToken() {
        // The email field starts filled with the address the rule saved as last used.
        val screen = rule.open(UpdateAccountActivity::class.java)
        assertEquals("ada@example.com", screen.findViewById<EditText>(R.id.email).text.toString())
        screen.findViewById<EditText>(R.id.email).setText("ada.king@example.com")
        screen.findViewById<View>(R.id.change_email_button).performClick()
        assertEquals("Email updated successfully", rule.dialogMessage())
        // The change is checked in three places: the server's account record, the locally saved
        // last-used address, and the CSRF token the client kept, which the server must map back to
        // session "s-1".
        assertEquals("ada.king@example.com", rule.server.accountSettings.account().path("email").asText())
        assertEquals("ada.king@example.com", EmailAddressUtil.getLastUsedEmailAddress(rule.app))
        assertEquals("s-1", rule.server.firstgen.tokenSession(EmailAddressUtil.getCSRFToken(rule.app)))
    }

    @Test
    fun aShortPasswordIsNotSentAndATakenEmailIsRefused() {
        val screen = rule.open(UpdateAccountActivity::class.java)
        // "short" has 5 characters, under the 8 the error names, so the screen rejects it on the
        // field itself and no dialog is shown.
        screen.findViewById<EditText>(R.id.password).setText("short")
        screen.findViewById<EditText>(R.id.confirmPassword).setText("short")
        screen.findViewById<View>(R.id.change_password_button).performClick()
        assertEquals("Password should be at least 8 characters long", screen.findViewById<EditText>(R.id.password).error?.toString())
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        // Registering bob on the server makes his address taken, so the change is refused and the
        // server's record still holds ada's address.
        rule.server.oldStart.putMember("bob@example.com", "bobs-password1")
        screen.findViewById<EditText>(R.id.email).setText("bob@example.com")
        screen.findViewById<View>(R.id.change_email_button).performClick()
        assertEquals("An account with this email already exists", rule.dialogMessage())
        assertEquals("ada@example.com", rule.server.accountSettings.account().path("email").asText())
    }

    @Test
    fun aPromoCodeIsAppliedOnce() {
        // The coupon is stored with its code, "md", the amount 10 and a message; the dialog
        // checked below differs from that message.
        rule.server.payments.putCoupon("SPRING10", "md", 10, "You saved $10")
        val screen = rule.open(ApplyPromoCodeActivity::class.java)
        screen.findViewById<EditText>(R.id.promoCode).setText("SPRING10")
        screen.findViewById<View>(R.id.submit_button).performClick()
        assertEquals("Congratulations, you will get $10 off your next call", rule.dialogMessage())
        assertTrue(rule.server.payments.isApplied("SPRING10"))

        // A second screen submits the same code; the refusal comes from the server remembering the
        // coupon as applied, not from the first screen's state.
        val again = rule.open(ApplyPromoCodeActivity::class.java)
        again.findViewById<EditText>(R.id.promoCode).setText("SPRING10")
        again.findViewById<View>(R.id.submit_button).performClick()
        assertEquals("This coupon has already been applied", rule.dialogMessage())
    }

    @Test
    fun aChildsAccountIsSavedThenTheChildrenShow() {
        val screen = rule.open(AddChildActivity::class.java)
        screen.findViewById<EditText>(R.id.firstName).setText("Byron")
        screen.findViewById<EditText>(R.id.lastName).setText("King")
        screen.findViewById<EditText>(R.id.ssn).setText("123456789")
        screen.findViewById<RadioButton>(R.id.male).isChecked = true
        // Calls the date picker's callback directly with 2015, 11, 12 instead of driving the
        // picker.
        screen.onUserSelectDate(2015, 11, 12) // the date picker's answer
        screen.findViewById<View>(R.id.save_button).performClick()
        // Saving finishes the screen, and the screen it opens is SelectChildActivity.
        rule.await { screen.isFinishing }
        assertEquals(SelectChildActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        // The saved child is read back with the app's own client; onError rethrows, and children
        // stays null until onComplete runs, which await polls for.
        var children: List<*>? = null
        AsyncDoDHttpClient.getInstance().getMemberCustodialAccounts(rule.app, object : AsyncDoDHttpClientCallback<java.util.ArrayList<*>> {
            override fun onError(t: Throwable) = throw t
            override fun onComplete(result: java.util.ArrayList<*>) { children = result }
        })
        rule.await { children != null }
        // The first and last name typed come back joined in member_name: "Byron" and "King" give
        // "Byron King".
        assertEquals("Byron King", (children!!.single() as Map<*, *>)["member_name"])
    }

    @Test
    fun aBirthDatePickedBeforeTheScreenTurnsIsStillSaved() {
        // Built with a controller rather than rule.open so the screen can be recreated, as on
        // rotation; the date is picked on the first instance only.
        val controller = Robolectric.buildActivity(AddChildActivity::class.java, Intent(rule.app, AddChildActivity::class.java)).setup()
        controller.get().onUserSelectDate(2015, 11, 12)
        val screen = controller.recreate().get()
        screen.findViewById<EditText>(R.id.firstName).setText("Byron")
        screen.findViewById<EditText>(R.id.lastName).setText("King")
        screen.findViewById<EditText>(R.id.ssn).setText("123456789")
        screen.findViewById<RadioButton>(R.id.male).isChecked = true
        screen.findViewById<View>(R.id.save_button).performClick()
        // No error on the date field shows the date picked before recreate was kept by the new
        // instance.
        assertNull(screen.findViewById<EditText>(R.id.dob).error)
        rule.await { screen.isFinishing }
    }
}
