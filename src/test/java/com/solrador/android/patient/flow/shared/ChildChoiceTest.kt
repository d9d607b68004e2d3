/*
 * Robolectric tests cover SelectChildActivity and AddChildActivity under SignedInRule, whose
 * server holds the custodial members a test puts. openChildChoice starts the choice for a result
 * from a plain activity and builds it from the started intent. Choosing a child writes its
 * member_id into the application's flowSession.custodialMemberId. With no children the choice
 * finishes and starts the add form, and a child saved there is listed the next time the choice
 * opens.
 */
package com.solrador.android.patient.flow.shared

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ListView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.flowSession
import com.solrador.android.patient.flow.myhealth.SignedInRule
import com.solrador.android.patient.flow.myhealth.settle
import com.solrador.android.patient.misc.Navigator
import org.honorato.multistatetogglebutton.MultiStateToggleButton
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
import views.wholeOnScreen

/** The first generation's child choice, started for a result (as the first generation's sign-in starts it). */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class ChildChoiceTest {
    @get:Rule
    val rule = SignedInRule()

    /**
     * The application cast to DoDApplication, so its flowSession can be read.
     */
    private val app get() = RuntimeEnvironment.getApplication() as DoDApplication

    private fun openChildChoice(): SelectChildActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        caller.startActivityForResult(android.content.Intent(caller, SelectChildActivity::class.java), 20002) // startCustodialFlow is the care kit's
        // The screen is built from the intent the caller started, so it runs as the caller's
        // request.
        val screen = Robolectric.buildActivity(SelectChildActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        settle()
        return screen
    }

    @Test
    fun aListedChildIsChosenAndTheCallerGoesOn() {
        rule.server.putCustodial("""{"member_id":41,"member_user_uuid":"c-41","member_name":"Tom Lee","member_age":6}""")
        rule.server.putCustodial("""{"member_id":42,"member_user_uuid":"c-42","member_name":"Sue Lee","member_age":4}""")
        val screen = openChildChoice()
        val list = screen.findViewById<ListView>(R.id.child_list)
        // populateItems makes the ListView create its rows so they can be clicked.
        shadowOf(list).populateItems()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.add_new_child).visibility)
        // Row 1 is the second member put, Sue Lee, so her member_id 42 becomes the chosen one.
        assertTrue(shadowOf(list).performItemClick(1))
        assertEquals(42, app.flowSession.custodialMemberId)
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun withNoChildrenOneIsAddedAfterTheFormsChecks() {
        val choice = openChildChoice()
        // With no custodial members the choice does not wait: it finishes and starts the add form
        // at once.
        assertTrue(choice.isFinishing)
        val form = Robolectric.buildActivity(AddChildActivity::class.java, shadowOf(choice).nextStartedActivity).setup().get()
        fun field(id: Int) = form.findViewById<EditText>(id)
        // On a phone's window the form shows each field it reads; the optional names show once expanded.
        form.findViewById<View>(R.id.expand_collapse).performClick()
        settle()
        for (id in listOf(R.id.first_name, R.id.last_name, R.id.prefix, R.id.middle_name, R.id.suffix, R.id.date_of_birth, R.id.gender, R.id.expand_collapse))
            assertTrue(form.findViewById<View>(id).wholeOnScreen())
        // The fields it needs say what they take, across the window.
        for ((id, hint) in listOf(R.id.first_name to R.string.shared_first_name, R.id.last_name to R.string.shared_last_name, R.id.date_of_birth to R.string.date_of_birth)) {
            assertEquals(form.getString(hint), field(id).hint?.toString())
            // Each of these required fields is as wide as the window.
            assertEquals(form.window.decorView.width, field(id).width)
        }
        field(R.id.first_name).setText("Tom")
        shadowOf(form).clickMenuItem(R.id.action_next)
        settle()
        // Next with only the first name filled checks every field, marking both missing ones at
        // once and leaving the first name clear.
        assertEquals("Last Name is required", field(R.id.last_name).error?.toString())
        assertEquals("Date of Birth is required", field(R.id.date_of_birth).error?.toString())
        assertNull(field(R.id.first_name).error)

        field(R.id.last_name).setText("Lee")
        // The date is set through the form's own onDateSet, without opening a picker.
        form.onDateSet(2019, 3, 7)
        shadowOf(form).clickMenuItem(R.id.action_next)
        settle()
        // A missing gender is not marked on a field; it is asked for in a dialog and the form
        // stays open.
        assertEquals("Please select gender.", shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        assertFalse(form.isFinishing)
        form.findViewById<MultiStateToggleButton>(R.id.gender).getChildAt(1).performClick()
        shadowOf(form).clickMenuItem(R.id.action_next)
        settle()
        assertTrue(form.isFinishing)
        val chosen = app.flowSession.custodialMemberId
        // The new child's id is now the chosen member, so it is no longer 0.
        assertFalse(chosen == 0)

        val again = openChildChoice()
        val list = again.findViewById<ListView>(R.id.child_list)
        shadowOf(list).populateItems()
        // The new child is listed by its first and last name.
        assertEquals("Tom Lee", list.getChildAt(0).findViewById<android.widget.TextView>(R.id.child_name).text.toString())
        assertTrue(shadowOf(list).performItemClick(0))
        // Choosing the listed child sets the same id that adding it did.
        assertEquals(chosen, app.flowSession.custodialMemberId)
    }
}
