package com.ralbevio.feature.wizard.presentation

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralbevio.feature.wizard.presentation.WizardScreens.server
import com.ralbevio.feature.wizard.presentation.WizardScreens.waitUntil
import com.solrador.android.patient.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The appointment confirmation page: the visit's details and cost; the payment card and the button answer the wizard. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WizardScreens.StandInBackEndApplication::class)
class WizardAppointmentConfirmationTest {
    /**
     * Two visit detail rows, one cost row and a payment line. No coverage details are given, which
     * is why the coverage card is expected to be hidden.
     */
    private val page = """{"supportedPage":"APPOINTMENT_CONFIRMATION_PAGE","appointmentConfirmationPageContext":{
        "header":"Review your visit","buttonLabel":"Confirm appointment",
        "visitDetails":[{"label":"Provider","value":"Dr. Lee"},{"label":"When","value":"Mon 9:00"}],
        "costBreakdown":[{"label":"Visit","value":"$25"}],"paymentDetails":"Card ending 4242"}}"""

    /**
     * Each laid-out child of the list is a row whose first two TextViews are the label and the
     * value, joined as "label: value". For example, the first row gives "Provider: Dr. Lee". Only
     * rows the list has laid out are counted.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { i ->
        (list.getChildAt(i) as ViewGroup).let { "${(it.getChildAt(0) as TextView).text}: ${(it.getChildAt(1) as TextView).text}" }
    }

    /** The first page of a wizard, which a cold start of the app can take a while to show. */
    private fun waitLong(done: () -> Boolean) {
        // Polls for up to 30 s. Each pass idles the main looper so posted work runs, then sleeps
        // 20 ms. Past the deadline, check throws an IllegalStateException with "timed out".
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theVisitIsShownThenConfirmedAfterChangingThePayment() {
        // The same page is served twice, once for each step, so answering the first copy leads to
        // the second.
        server.wizard.put("confirm-visit", page, page)
        val wizard = WizardScreens.start(
            Intent(RuntimeEnvironment.getApplication(), WizardActivity::class.java).putExtra(WizardActivity.WIZARD_ID, "confirm-visit"),
        )
        // A lambda rather than a held view, because the list is looked up again after the page
        // fragment is replaced.
        val details = { wizard.findViewById<RecyclerView>(R.id.itemCardVisitDetailsContent) }
        // The wait is for both detail rows to be laid out, so the assertions below see the bound
        // rows.
        waitLong { details()?.childCount == 2 }
        assertEquals("Review your visit", wizard.findViewById<TextView>(R.id.fragmentAppointmentConfirmationPageHeader).text.toString())
        assertEquals(listOf("Provider: Dr. Lee", "When: Mon 9:00"), rows(details()))
        assertEquals(listOf("Visit: $25"), rows(wizard.findViewById(R.id.itemCardCostBreakdownRecyclerView)))
        assertEquals(View.GONE, wizard.findViewById<View>(R.id.fragmentAppointmentConfirmationPageCoverageDetailsCard).visibility)

        // Kept so the next wait can tell when a new page fragment has taken its place.
        val first = wizard.supportFragmentManager.fragments.first()
        wizard.findViewById<View>(R.id.fragmentAppointmentConfirmationPaymentDetails).performClick()
        // The tap on the payment card records exactly one answer before the page changes.
        waitUntil { server.wizard.lastRun("confirm-visit")!!.answers.size == 1 }
        // The wizard's next page (the same kind here): a new page, its rows handed to the list
        waitUntil { wizard.supportFragmentManager.fragments.first() !== first && details()?.adapter?.itemCount == 2 }
        wizard.findViewById<View>(R.id.fragmentAppointmentConfirmationPageButton).performClick()
        waitUntil { wizard.isFinishing }
        // The answers are sorted by their keys, which puts the payment edit before the
        // confirmation.
        assertEquals(
            listOf("APPOINTMENT_CONFIRMATION_PAGE {\"action\":\"EDIT_PAYMENT_METHOD\"}", "APPOINTMENT_CONFIRMATION_PAGE {\"action\":\"CONFIRM\"}"),
            server.wizard.lastRun("confirm-visit")!!.answers.toSortedMap().values.toList(),
        )
    }
}
