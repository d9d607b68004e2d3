/*
 * Tests the intake flow from the reason screen onward, against reasons and intake flows seeded on
 * the rule's fake server. The setup adds two reasons, a temperature screen with no reason_ids and
 * a second screen limited to reason 9, so picking reason 7 leads only to the temperature screen.
 * The helpers open the reason screen, pick reason 7 and take the input screen it starts, then fill
 * its single field and press Next. The tests check what the server saved for each screen, keyed by
 * 12 and the screen's id, and which activity comes next.
 */
package com.solrador.android.patient.flow.visitation.intake

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.app.AlertDialog
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.widget.view.DoDInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The member intake: the reason (listed or typed), then the back end's screens one by one, then the visit's confirmation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class IntakeFlowTest {
    @get:Rule
    val rule = VisitFlowRule()

    @Before
    fun intake() {
        rule.server.visits.putVisitReason("""{"id":7,"text":"Sore throat","show":true}""")
        rule.server.visits.putVisitReason("""{"id":9,"text":"Rash","show":true}""")
        // The decimal input saves under its destination, temperature, and not under its name. An
        // answer above the max of 104 raises max_alert first.
        rule.server.visits.putIntakeFlow("""{"id":1,"type":"input","name":"Temperature","header":{"text":"Your temperature"},
            "inputs":[{"type":"decimal","name":"temp","destination":"temperature","style":null,
              "options":{"max":104,"max_alert":{"title":"High fever","message":["Call 911 if it rises."]}}}],
            "buttons":[{"buttons":[{"text":"Next","style":1,"type":"finish","name":"NEXT"}]}]}""")
        // reason_ids limits this screen to reason 9, so a sore throat never reaches it.
        rule.server.visits.putIntakeFlow("""{"id":2,"type":"input","name":"Rash photos","reason_ids":[9],"inputs":[]}""")
    }

    private fun reasonScreen() = rule.open(IntakePurposeOfVisitActivity::class.java,
        Intent().putExtra("care_type", CareType.ON_DEMAND_VISIT))

    private fun temperatureScreen(): IntakeFlowInputActivity {
        val reasons = reasonScreen()
        rule.viewWithText(reasons.window.decorView, "Sore throat").performClick()
        rule.idle()
        return rule.next(reasons, IntakeFlowInputActivity::class.java)
    }

    private fun IntakeFlowInputActivity.answer(text: String) {
        // The answer field is found as the view with empty text, so the helper works only while
        // the field is still blank. Otherwise the EditText cast fails.
        findViewById<android.view.ViewGroup>(R.id.inputsContainer).let { rule.viewWithText(it, "") as EditText }.setText(text)
        rule.viewWithText(window.decorView, "Next").performClick()
        rule.idle()
    }

    @Test
    fun theReasonsScreensAreAskedAndAnsweredThenTheVisitIsConfirmed() {
        val screen = temperatureScreen()
        assertEquals("Your temperature", screen.findViewById<android.widget.TextView>(R.id.intakeFlowInputHeadingTextView).text.toString())

        screen.answer("101.5")

        // The saved answer is read back as JSON and compared exactly, with a delta of 0.0.
        assertEquals(101.5, rule.server.visits.intakeAnswers(12, 1).path("temperature").asDouble(), 0.0)
        // The rash screen is not asked for a sore throat: the intake is complete.
        assertEquals(IntakeNavigator.CONFIRM_VISIT, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun anAnswerOutOfRangeIsSavedOnlyOnceTheMemberConfirmsItsAlert() {
        val screen = temperatureScreen()
        // 105 is above the max of 104, so the alert appears and nothing is saved yet.
        screen.answer("105")

        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertNull(rule.server.visits.intakeAnswers(12, 1))
        // Pressing the alert's positive button saves the value as typed and moves on.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        rule.idle()

        assertEquals(105.0, rule.server.visits.intakeAnswers(12, 1).path("temperature").asDouble(), 0.0)
        assertEquals(IntakeNavigator.CONFIRM_VISIT, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun aReasonNotListedIsTypedAndTheIntakeGoesOn() {
        val reasons = reasonScreen()
        // submit is false, so the query only sits in the search field. The other-reason button
        // carries it to the typed-reason screen.
        reasons.findViewById<SearchView>(R.id.purposeOfVisitSearchView).setQuery("Earache", false)
        reasons.findViewById<View>(R.id.otherReasonButton).performClick()
        val typed = rule.next(reasons, PurposeOfVisitActivity::class.java)
        // The typed-reason field starts with the query's text.
        assertEquals("Earache", typed.findViewById<DoDInputLayout>(R.id.purposeInputLayout).value)
        typed.findViewById<View>(R.id.fabNext).performClick()
        rule.idle()
        // The temperature screen still follows a typed reason, since it is not limited to any
        // reason.
        assertEquals("Your temperature", rule.next(typed, IntakeFlowInputActivity::class.java)
            .findViewById<TextView>(R.id.intakeFlowInputHeadingTextView).text.toString())
    }

    @Test
    fun theOnsetIsAskedAsALengthThatTheStepShowsAgainWhenItComesBack() {
        // This duration screen is limited to reason 7, so it follows the temperature screen for a
        // sore throat.
        rule.server.visits.putIntakeFlow("""{"id":3,"type":"duration","name":"How long","reason_ids":[7]}""")
        val temperature = temperatureScreen()
        temperature.answer("99")
        val step = shadowOf(temperature).nextStartedActivity
        // A copy of the started intent is opened, which keeps the original intent for reopening
        // later.
        val duration = rule.open(IntakeDurationActivity::class.java, Intent(step))
        assertEquals("3", duration.findViewById<TextView>(R.id.durationText).text.toString())
        // The test expects this progress of 4 to show as 5 when the same step is opened again. A
        // fresh step showed 3.
        duration.findViewById<SeekBar>(R.id.durationSeekbar).progress = 4
        duration.findViewById<View>(R.id.fab).performClick()
        rule.idle()
        assertEquals(IntakeNavigator.CONFIRM_VISIT, shadowOf(duration).nextStartedActivity.component!!.className)
        // Reopening the same step intent shows the saved length, not the default.
        assertEquals("5", rule.open(IntakeDurationActivity::class.java, step).findViewById<TextView>(R.id.durationText).text.toString())
    }

    @Test
    fun aChoiceAlreadyAnsweredShowsItsNameAndKeepsItsValue() {
        // A select input already holding the value m, whose choice is named Mild.
        rule.server.visits.putIntakeFlow("""{"id":3,"type":"input","name":"Severity","reason_ids":[7],
            "inputs":[{"type":"select","name":"severity","destination":"severity","style":null,"value":"m",
              "options":{"choices":[{"name":"Mild","value":"m"},{"name":"Severe","value":"s"}]}}],
            "buttons":[{"buttons":[{"text":"Next","style":1,"type":"finish","name":"NEXT"}]}]}""")
        val temperature = temperatureScreen()
        temperature.answer("99")
        val severity = rule.open(IntakeFlowInputActivity::class.java, Intent(shadowOf(temperature).nextStartedActivity))
        // The input shows the choice's name, Mild, not its value.
        rule.viewWithText(severity.findViewById(R.id.inputsContainer), "Mild")

        // Pressing Next without touching the choice still saves m.
        rule.viewWithText(severity.window.decorView, "Next").performClick()
        rule.idle()
        assertEquals("m", rule.server.visits.intakeAnswers(12, 3).path("severity").asText())
    }

    @Test
    fun anUnansweredInputStopsTheScreen() {
        val screen = temperatureScreen()
        // An empty answer saves nothing and starts no activity.
        screen.answer("")

        assertNull(rule.server.visits.intakeAnswers(12, 1))
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}
