/*
 * Exercises the behavioral-health type picker reached from the patient confirmation step. Before
 * each test, backend seeds the fake server with an account, a selected member, segment pricing for
 * provider types 2 and 4, and one type-2 provider with a slot three days out. choice then walks
 * from IntakeConfirmPatientActivity into the picker. The tests cover the price text on each card,
 * the path to the provider list for therapy, and the dialogs shown when psychiatry has no bookable
 * provider. They also cover the card layout behind the remote flag, which those tests switch on
 * and then reset in finally so it cannot leak into later tests.
 */
package com.solrador.android.patient.flow.visitation.intake

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.misc.RemoteConfig
import com.solrador.android.patient.model.CareType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A behavioral health visit's kind, after the patient's details: therapy or psychiatry, priced by the back end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class SelectBHProviderTypeTest {
    @get:Rule
    val rule = VisitFlowRule()
    /**
     * Epoch seconds three days from now (86400 seconds per day), so the seeded slot is in the
     * future whenever the test runs.
     */
    private val later = System.currentTimeMillis() / 1000 + 3 * 86400

    @Before
    fun backend() {
        rule.server.putAccount("""{"first_name":"Ada","last_name":"King","phone_number":"5550100","dob":"1990-04-02","had_successful_visit":{"member":{"psychology":true}}}""")
        DataStoreHelper(rule.app).setSelectedMemberId(12)
        // Segment lengths are in seconds: 3000 and 1500 become the 50- and 25-minute therapy
        // lines. Only the shorter segment carries max_price, and only its line gets the asterisk
        // in the expected text.
        rule.server.visits.putSegments(2, """[{"segment_id":1,"length":3000,"display_price":"$90"},{"segment_id":2,"length":1500,"display_price":"$50","max_price":"$70"}]""")
        // The type-4 segments, 2700 and 900 seconds, give the 45- and 15-minute psychiatry prices,
        // and neither has an asterisk.
        rule.server.visits.putSegments(4, """[{"segment_id":3,"length":2700,"display_price":"$200"},{"segment_id":4,"length":900,"display_price":"$100"}]""")
        // Only a type-2 provider is seeded here, so psychiatry has nobody to book unless a test
        // adds one.
        rule.server.visits.putProvider("""{"id":21,"provider_type":2,"available_appointments":[$later],"bio":{"name":"Ada Byron"}}""")
    }

    private fun choice(): SelectBHProviderTypeActivity {
        // The care type extra is what sends the confirmed patient on to this picker.
        val confirm = rule.open(IntakeConfirmPatientActivity::class.java, Intent().putExtra("care_type", CareType.BH_APPOINTMENT))
        confirm.findViewById<TextView>(R.id.yesTextView).performClick()
        return rule.next(confirm, SelectBHProviderTypeActivity::class.java)
    }

    @Test
    fun thePricesAreShownAndTherapyGoesOnToTheTherapists() {
        val screen = choice()
        // The shorter segment comes first even though the server listed it second; the asterisk
        // argument is passed only for the segment that has max_price, and the lines are joined
        // with a newline.
        assertEquals(rule.app.getString(R.string.choose_psychology_card_price_minute_body, 25, "$50", "*") + "\n" +
            rule.app.getString(R.string.choose_psychology_card_price_minute_body, 50, "$90", ""),
            screen.findViewById<TextView>(R.id.psychologistPriceView).text.toString())
        assertEquals(rule.app.getString(R.string.choose_psychiatry_card_price_minute_body, 15, "$100", "", 45, "$200", ""),
            screen.findViewById<TextView>(R.id.psychiatristPriceView).text.toString())
        assertEquals("*This discounted price is what you'll pay out of pocket for each visit.", screen.findViewById<TextView>(R.id.bottomTextView).text.toString())

        screen.findViewById<View>(R.id.psychology_card_container).performClick()
        // idle lets the loading started by the click finish before the next activity is looked up.
        rule.idle()
        val therapists = rule.next(screen, ChooseProvidersActivity::class.java)
        // viewWithText fails when no row shows the name, so this line is the check that the seeded
        // therapist is listed.
        rule.viewWithText(therapists.findViewById(R.id.providersRecyclerView), "Ada Byron")
    }

    @Test
    fun psychiatryWithNoPsychiatristOpenCannotBeBooked() {
        val screen = choice()
        // With no type-4 provider and no remembered psychiatrist, the click ends in the general
        // no-appointments dialog instead of a navigation.
        screen.findViewById<View>(R.id.psychiatry_layout).performClick()
        rule.idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(screen.getString(R.string.no_appointments_currently_available_dialog_body), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun psychiatryGoesOnWithTheLastPsychiatristWhileTheyHaveTimesOpen() {
        rule.server.visits.putProvider("""{"id":41,"provider_type":4,"available_appointments":[$later],"bio":{"name":"Karen Horney"}}""")
        // The remembered psychiatrist id decides which provider the click goes to directly.
        DataStoreHelper(rule.app).setLastPsychiatristId(41)
        val screen = choice()
        screen.findViewById<View>(R.id.psychiatry_layout).performClick()
        rule.idle()
        val calendar = org.robolectric.Shadows.shadowOf(screen).nextStartedActivity
        assertEquals(IntakeNavigator.CALENDAR, calendar.component!!.className)
        // The calendar gets the remembered provider under "selectedProviderId"; the default 0
        // makes a missing extra fail.
        assertEquals(41, calendar.getIntExtra("selectedProviderId", 0))

        DataStoreHelper(rule.app).setLastPsychiatristId(42) // no times open
        // The same screen is clicked again after the stored id changes, so the choice follows the
        // id stored at click time, and an id with no open times gets a different dialog from the
        // no-provider case.
        screen.findViewById<View>(R.id.psychiatry_layout).performClick()
        rule.idle()
        assertEquals(rule.app.getString(R.string.choose_bh_no_availability_dialog_body),
            (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun theNewerChoiceShowsWhenEachKindIsNextOpen() {
        // RemoteConfig is a shared singleton, so the flag is turned back off in finally even when
        // an assertion fails.
        RemoteConfig.instance.update(mapOf("Android_47" to true))
        try {
            val screen = choice()
            // Both cards reuse the appointmentInfoTextView id, so the lookup is scoped to the card
            // view first.
            fun info(card: Int) = screen.findViewById<View>(card).findViewById<TextView>(R.id.appointmentInfoTextView).text.toString()
            // The message argument prints the actual text when the prefix check fails.
            assertTrue(info(R.id.therapyCardView), info(R.id.therapyCardView).startsWith(rule.app.getString(R.string.bh_visit_type_next_available, 25, "")))
            // No psychiatrist is seeded, so that card starts with the unavailable text followed by
            // a blank line.
            assertTrue(info(R.id.psychiatryCardView).startsWith(rule.app.getString(R.string.currently_unavailable_text) + "\n\n"))
            screen.findViewById<View>(R.id.therapyCardView).performClick()
            rule.idle()
            rule.next(screen, ChooseProvidersActivity::class.java)
        } finally {
            RemoteConfig.instance.update(mapOf("Android_47" to false))
        }
    }

    @Test
    fun theNewerChoiceListsTherapysPricesShortestFirst() {
        RemoteConfig.instance.update(mapOf("Android_47" to true))
        try {
            val screen = choice()
            val info = screen.findViewById<View>(R.id.therapyCardView).findViewById<TextView>(R.id.appointmentInfoTextView).text.toString()
            // After a blank line the therapy prices follow, shortest first: 25 minutes at $50,
            // then 50 minutes at $90 in the last-item wording, joined by a space.
            assertTrue(info, info.endsWith("\n\n" + rule.app.getString(R.string.bh_visit_type_price_info, 25, "$50") + " " +
                rule.app.getString(R.string.bh_visit_type_last_price_info, 50, "$90")))
        } finally {
            RemoteConfig.instance.update(mapOf("Android_47" to false))
        }
    }
}
