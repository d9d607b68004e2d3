/*
 * Opens the reminder-settings activity through createIntent with a field name and reads the
 * starting destination of its navigation graph from the primary NavHostFragment. The field passed
 * in chooses that start point, so the test checks one start point for each of the two fields.
 */
package com.solrador.android.patient.flow.visitation.shared

import androidx.navigation.fragment.NavHostFragment
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A visit's reminders: changing the email asks for the password first, changing the phone goes to the number. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class ReminderSettingsTest {
    @get:Rule
    val rule = VisitFlowRule()

    private fun firstScreen(field: String): Int {
        val screen = rule.open(IntakeChangeReminderSettingsActivity::class.java, IntakeChangeReminderSettingsActivity.createIntent(rule.app, field))
        // The cast assumes the activity makes its NavHostFragment the primary navigation fragment;
        // otherwise it throws.
        val host = screen.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        return host.navController.currentDestination!!.id
    }

    @Test
    fun theEmailStartsWithThePasswordCheck() {
        assertEquals(R.id.verifyPassword, firstScreen("email"))
        // A second, freshly opened activity shows that the phone field goes straight to the number
        // screen without the password check.
        assertEquals(R.id.updatePhone, firstScreen("phone"))
    }
}
