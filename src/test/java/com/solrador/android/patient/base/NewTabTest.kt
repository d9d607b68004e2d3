package com.solrador.android.patient.base

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solrador.android.patient.R
import com.solrador.android.patient.flow.myhealth.SignedInRule
import com.solrador.android.patient.flow.myhealth.VisitsActivity
import com.solrador.android.patient.flow.myhealth.settle
import com.solrador.android.patient.misc.Navigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class, qualifiers = "h2000dp")
class NewTabTest {
    @get:Rule
    val rule = SignedInRule()
    private val server get() = rule.server

    /**
     * Every test gets an account whose first name the greeting uses.
     */
    @Before
    fun putAccount() = server.putAccount("""{"first_name":"Ann"}""")

    /** Home, as sign-in opens it. */
    private fun openHome(): Activity {
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        Navigator.returnToHome(opener)
        // The home is built from the intent the navigator started, so it starts with the same
        // extras and flags. settle then runs its start-up requests.
        return Robolectric.buildActivity(NewTabActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get().also { settle() }
    }

    private val Activity.tabs get() = findViewById<BottomNavigationView>(R.id.bottomNavigationView)

    @Test
    fun homeGreetsTheMemberAndGetCareShowsItsTab() {
        val home = openHome()
        assertEquals("Hi, Ann", home.findViewById<TextView>(R.id.older_home_greeting).text.toString())

        home.findViewById<View>(R.id.older_home_get_care).performClick()
        settle()
        // Tapping the home's get-care tile switches the bottom navigation to the get-care tab and
        // shows that tab's view.
        assertEquals(R.id.getCareFragment, home.tabs.selectedItemId)
        assertTrue(home.findViewById<View>(R.id.older_get_care_view).isShown)
    }

    @Test
    fun myHealthBadgeCountsUnreadAnswersAndNewLabOrders() {
        server.myHealth.questions.putQuestion("""{"id":1,"subject":"Cough","unread_messages":2,"messages":[]}""")
        server.myHealth.putLabOrder("""{"id":3,"call_id":9,"call_type":"DoctorCall","member_order_status":"NEW_REQUEST","test_items":[],"diagnosis_codes":[]}""")
        val home = openHome()
        // The badge adds 2 unread answers on the question to 1 lab order in NEW_REQUEST status,
        // giving 3.
        assertEquals(3, home.tabs.getBadge(R.id.myHealthFragment)?.number)
    }

    @Test
    fun anAppointmentAboutToStartGetsAnAlarmAtItsStart() {
        // The appointment time is in seconds and set 600 seconds ahead. The alarm is then expected
        // at that time in milliseconds, start * 1000.
        val start = System.currentTimeMillis() / 1000 + 600
        server.putAppointment("""{"call_id":21,"doctor_id":4,"call_type":1,"member_user_uuid":"u-12","appointment_time":$start,
            "appointment_status":0,"end_status":0,"provider_bio":{"name":"Dr. Who"}}""")
        val alarms = shadowOf(openHome().getSystemService(android.app.AlarmManager::class.java))
        // The alarm may appear only after settle returns. The loop polls up to 50 times, sleeping
        // 20 ms and settling between tries, about one second in all.
        repeat(50) { if (alarms.peekNextScheduledAlarm() == null) { Thread.sleep(20); settle() } }
        assertEquals(start * 1000, alarms.peekNextScheduledAlarm()?.triggerAtMs)
    }

    @Test
    fun aRecreatedHomeHoldsEachTabOnce() {
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        Navigator.returnToHome(opener)
        val home = Robolectric.buildActivity(NewTabActivity::class.java, shadowOf(opener).nextStartedActivity).setup().also { settle() }
        // Recreation runs the home's lifecycle again with its saved state. The check is that the
        // get-care fragment is not added a second time.
        home.recreate()
        settle()
        assertEquals(1, home.get().supportFragmentManager.fragments.count { it is com.solrador.android.patient.flow.onboarding.getcare.view.GetCareFragment })
    }

    @Test
    fun myHealthTabOpensTheVisits() {
        val home = openHome()
        // The tab is selected in code, which fires the same navigation as a tap.
        home.tabs.selectedItemId = R.id.myHealthFragment
        settle()
        home.findViewById<View>(R.id.older_my_health_visits).performClick()
        // The visits row must start VisitsActivity.
        assertEquals(VisitsActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }
}
