/*
 * Opens the settings screen the way the share deep link does, then checks the header, the rebuilt
 * row list and where the rows and sign-out lead. openSettings runs DeeplinkActivity, drains every
 * started intent and relaunches the first one, which must be SettingsActivity. It calls settle()
 * after each step so account reads land. rows() turns the menu into strings, so a single list
 * equality covers order, section headers and subtitles. The account JSON put on SignedInRule's
 * server before opening decides which rows and subtitles appear.
 */
package com.solrador.android.patient.flow.profile

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DeeplinkActivity
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.flowSession
import com.solrador.android.patient.flow.myhealth.SignedInRule
import com.solrador.android.patient.flow.myhealth.settle
import com.solrador.android.patient.misc.FlowHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import views.wholeOnScreen

/** The first generation's settings, as the share link opens them (DeeplinkActivity, Navigator.openSettings). */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class SettingsTest {
    @get:Rule
    val rule = SignedInRule()

    /**
     * This is a getter, so each use reads the application belonging to the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication() as DoDApplication

    private fun openSettings(): ActivityController<SettingsActivity> {
        // The deep link activity only routes; its controller is not kept.
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("solrador://share"))).setup()
        settle()
        // generateSequence stops at the first null, so this empties Robolectric's queue of started
        // intents. Otherwise, leftover intents would be returned by later nextStartedActivity
        // calls in this test.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertEquals("SettingsActivity", started.first().component!!.className.substringAfterLast('.'))
        // The settings screen is built from the routed intent, so it receives whatever extras the
        // deep link added.
        val controller = Robolectric.buildActivity(SettingsActivity::class.java, started.first()).setup()
        settle()
        return controller
    }

    /** Each row's title, with its subtitle when it shows one; headers as they are. */
    private fun SettingsActivity.rows(): List<String> {
        // Section headers carry section_title. Every other row must have row_title and sub_text,
        // or the text lookup fails for that row.
        val menu = findViewById<LinearLayout>(R.id.middleLayout)
        // A row whose subtitle X is visible reads "Title (X)"; with the subtitle hidden it reads
        // just "Title".
        return (0 until menu.childCount).map { menu.getChildAt(it) }.map { row ->
            row.findViewById<TextView>(R.id.section_title)?.text?.toString() ?: (row.findViewById<TextView>(R.id.row_title).text.toString() +
                row.findViewById<TextView>(R.id.sub_text).let { if (it.visibility == View.VISIBLE) " (${it.text})" else "" })
        }
    }

    @Test
    fun theAccountIsReadAgainAndTheRowsOpenTheirScreensInTheSettingsFlow() {
        rule.server.putAccount("""{"first_name":"Ann","middle_name":"B","last_name":"Lee","email":"ann@example.com","payer_name":"Aetna","employer":"Acme"}""")
        val controller = openSettings()
        val settings = controller.get()
        assertEquals("Ann B Lee", settings.findViewById<TextView>(R.id.username).text.toString())
        assertEquals("ann@example.com", settings.findViewById<TextView>(R.id.useremail).text.toString())

        // Rows are rebuilt on each return, with the names the account read gave.
        controller.pause().resume()
        settle()
        // Header rows are upper case. The account's payer_name and employer appear as the
        // subtitles of the insurance and employer rows.
        assertEquals(listOf("Share MediLink", "PAYMENT", "Payment Method", "Apply Coupon", "UPDATE PROFILE", "Contact Information",
            "Email & Password", "Insurance (Aetna)", "Employer (Acme)", "GET IN TOUCH", "Customer Support", "Send Feedback"), settings.rows())

        val menu = settings.findViewById<LinearLayout>(R.id.middleLayout)
        // indexOf maps the string back to a child position, because rows() keeps the children's
        // order one for one.
        menu.getChildAt(settings.rows().indexOf("Insurance (Aetna)")).performClick()
        assertEquals("com.solrador.android.patient.flow.profile.insurance.CurrentInsuranceActivity", shadowOf(settings).nextStartedActivity.component!!.className)
        // Tapping a row also sets the session's flow to SETTINGS, which is read here from the
        // application.
        assertEquals(FlowHelper.Flow.SETTINGS, app.flowSession.flow)
        // Child 0 is the share row, the first entry in the list above.
        menu.getChildAt(0).performClick()
        assertEquals("com.solrador.android.patient.flow.visitation.call.ShareActivity", shadowOf(settings).nextStartedActivity.component!!.className)
    }

    /**
     * This test runs on a 360 by 720 dp window, so the layout checks below are made at that size.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun anAccountWithoutCouponsHasNoShareRowAndSignOutAsksFirst() {
        // coupons_disabled removes the share row, so the list starts at the PAYMENT header. With
        // no employer in the account, the employer row shows the bare title "Employer".
        rule.server.putAccount("""{"first_name":"Ann","last_name":"Lee","email":"ann@example.com","coupons_disabled":true}""")
        val controller = openSettings()
        controller.pause().resume()
        settle()
        val settings = controller.get()
        assertEquals(listOf("PAYMENT", "Payment Method"), settings.rows().take(2))
        assertTrue("Employer" in settings.rows())
        // On a phone's window the rows stand one under another and Sign out shows its label.
        val menu = settings.findViewById<LinearLayout>(R.id.middleLayout)
        (0 until menu.childCount).forEach { assertTrue(menu.getChildAt(it).wholeOnScreen() && (it == 0 || menu.getChildAt(it).top >= menu.getChildAt(it - 1).bottom)) }
        assertEquals("Sign out", settings.findViewById<TextView>(R.id.signout).text.toString())
        assertTrue(settings.findViewById<View>(R.id.signout).wholeOnScreen())

        // The sign-out tap only opens a confirmation dialog; the session is still held until the
        // positive button is pressed.
        settings.findViewById<View>(R.id.signout).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(app.flowSession.hasSession())
        // Confirming ends the session and starts sign-in; settle() lets both finish before the
        // checks.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertFalse(app.flowSession.hasSession())
        assertEquals("com.solrador.android.patient.flow.signin.view.SignInActivity", shadowOf(settings).nextStartedActivity.component!!.className)
    }
}
