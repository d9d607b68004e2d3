/*
 * Runs the tutorial screen under Robolectric and checks three things: the pager's page count, the
 * buttons on the last page, and where the sign-in tap leads. The @After step clears OldAppState so
 * state left by one test cannot reach the next. After the click, DataStoreHelper is read to
 * confirm that the walkthrough-seen flag was written.
 */
package com.solrador.android.patient.flow.onboarding

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.OldAppState
import com.solrador.android.patient.data.store.DataStoreHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The walkthrough: four pages, then sign-in or sign-up; leaving it for either marks it seen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class TutorialActivityTest {
    private val app = RuntimeEnvironment.getApplication() as DoDApplication

    @After
    fun stop() = OldAppState.clear()

    @Test
    fun theLastPageOffersSignUpAndSignInLeavesTheTourSeen() {
        val activity = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.pager)
        assertEquals(4, pager.adapter!!.count)
        assertEquals("Tell us what's wrong", activity.findViewById<TextView>(R.id.tutorialStepTitle).text)

        // Setting the page posts work to the main looper, and idle() runs it so visibilities
        // reflect index 3, the last of the 4 pages counting from 0.
        pager.currentItem = 3
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.signup_button).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bottom).visibility)

        // One sign-in tap both starts SignInActivity and records the tour as seen, so both effects
        // are checked after the single click.
        activity.findViewById<View>(R.id.sign_in).performClick()
        assertEquals("com.solrador.android.patient.flow.signin.view.SignInActivity",
            shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(DataStoreHelper(app).hasSeenWalkthrough())
    }
}
