/*
 * Runs MemberDataCollectionActivity against the shared server. It presses the single button on the
 * start page, then, on each new question page, checks the help header and presses Skip until the
 * server has received the account answers. The positions visited are recorded, so each page is
 * handled once and the order can be checked. The test then waits for SignupSuccessActivity to be
 * started. Finally it resets server.accountAnswers to null so the shared server keeps none of this
 * test's state.
 */
package com.ralbevio.grandrounds.presentation.communities

import android.view.View
import android.widget.Button
import androidx.viewpager2.widget.ViewPager2
import com.ralbevio.feature.wizard.presentation.WizardScreens
import com.ralbevio.grandrounds.presentation.MemberScreens
import com.ralbevio.grandrounds.presentation.MemberScreens.waitUntil
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.presentation.communities.dataCollection.MemberDataCollectionActivity
import com.ralbevio.grandrounds.presentation.eligibility.UserDataToShow
import com.ralbevio.grandrounds.presentation.signup.SignupSuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The member data intake after sign-up: started, every question skipped; the answers go to the account, then sign-up success. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WizardScreens.StandInBackEndApplication::class)
class MemberDataCollectionActivityTest {
    @Test
    fun skippingEveryQuestionSendsTheAnswersAndEndsAtSignupSuccess() {
        val server = WizardScreens.server
        server.accountAnswers = mutableListOf()
        val intent = MemberDataCollectionActivity.getIntent(RuntimeEnvironment.getApplication(), UserDataToShow(firstName = "Ana"), true)
        val intake = Robolectric.buildActivity(MemberDataCollectionActivity::class.java, intent).setup().get()
        val pager = intake.findViewById<ViewPager2>(R.id.memberDataCollectionVP)

        // Finds the current page by fragment tag "f" plus the pager position, the tag ViewPager2's
        // FragmentStateAdapter gives its fragments under default item ids.
        fun page(): View? = intake.supportFragmentManager.findFragmentByTag("f${pager.currentItem}")?.view
        waitUntil { page() != null }
        // The start page must have exactly one touchable Button; single() fails the test
        // otherwise.
        page()!!.let { start -> start.touchables.filterIsInstance<Button>().single().performClick() }
        val seen = mutableListOf<Int>()
        while (true) {
            // Waits until the answers have arrived or a page not yet seen shows a Skip button, so
            // the same page is never skipped twice while the pager moves.
            waitUntil { server.accountAnswers!!.isNotEmpty() || (pager.currentItem !in seen && page()?.findViewById<View>(R.id.btnSkip) != null) }
            // The last skip sends the answers, which ends the loop before that page would be
            // recorded.
            if (server.accountAnswers!!.isNotEmpty()) break
            seen += pager.currentItem
            // Each question's header tells why it is asked
            assertTrue(intake.getString(R.string.member_intake_answers_help) in MemberScreens.texts(page()!!))
            page()!!.findViewById<View>(R.id.btnSkip).performClick()
        }
        // Pronouns (step 2) are left out of the sign-up flow while their flag is off.
        assertEquals(listOf(1, 3, 4, 5, 6), seen)
        waitUntil { shadowOf(intake).nextStartedActivity?.component?.className == SignupSuccessActivity::class.java.name }
        server.accountAnswers = null
    }
}
