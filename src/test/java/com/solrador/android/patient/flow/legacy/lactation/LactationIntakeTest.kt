/*
 * Walks the lactation intake screens one at a time, with a selected member id set through
 * DataStoreHelper. Each screen is built on its own, a radio answer is clicked, and the simple name
 * of the activity it starts is compared with the expected next step. The answers are then read
 * back from LactationAnswerStore under that id, and a different id shows that answers are kept per
 * member. The second test checks that a stored answer is shown checked without starting anything,
 * and that moving on with no choice stores -1. The third test checks that a row on the
 * what-lactation-care-treats screen opens a bundled page with a title.
 */
package com.solrador.android.patient.flow.legacy.lactation

import android.app.Activity
import android.widget.RadioButton
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.OldAppState
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.model.BabyAge
import com.solrador.android.patient.model.Pumping
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The lactation visit's intake questions: each answer kept for the member the visit is for, then the next question. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class LactationIntakeTest {
    private val app = RuntimeEnvironment.getApplication() as DoDApplication

    @After
    fun stop() = OldAppState.clear()

    /**
     * Builds and fully starts a screen on its own, without the previous step.
     */
    private fun <T : Activity> open(step: Class<T>): T = Robolectric.buildActivity(step).setup().get()

    /**
     * Clicks the answer and returns the simple name of the started activity, for example
     * "DeliveryWeekActivity". The !! fails the test if the click started nothing.
     */
    private fun Activity.choose(id: Int): String {
        findViewById<RadioButton>(id).performClick()
        return shadowOf(this).nextStartedActivity.component!!.className.substringAfterLast('.')
    }

    @Test
    fun eachAnswerIsKeptAndOpensTheNextQuestionThenTheConditions() {
        // The answers below are kept under member 41.
        DataStoreHelper(app).setSelectedMemberId(41)
        assertEquals("DeliveryWeekActivity", open(BabyAgeActivity::class.java).choose(R.id.month_2))
        assertEquals("FedChildrenActivity", open(DeliveryWeekActivity::class.java).choose(R.id.week_38))
        assertEquals("BreastfeedingActivity", open(FedChildrenActivity::class.java).choose(R.id.child_1))
        assertEquals("PumpingActivity", open(BreastfeedingActivity::class.java).choose(R.id.weeks))
        assertEquals("SelectSymptomsConditionsActivity", open(PumpingActivity::class.java).choose(R.id.elec2))
        // Each stored value is what the chosen button maps to: month_2 to BabyAge.MONTH_2.value(),
        // week_38 to 2, child_1 to 1, weeks to 1, and elec2 to Pumping.ELEC2.value().
        assertEquals(listOf(BabyAge.MONTH_2.value(), 2, 1, 1, Pumping.ELEC2.value()), listOf(
            LactationAnswerStore.getBabyAge(41), LactationAnswerStore.getDeliveryWeek(41), LactationAnswerStore.getFedChildren(41),
            LactationAnswerStore.getBreastfeeding(41), LactationAnswerStore.getPumping(41)))
        // Member 7 has no answers, so the lookup returns null when nothing was kept for that
        // member.
        assertNull(LactationAnswerStore.getBabyAge(7))
    }

    @Test
    fun aKeptAnswerIsShownWithoutMovingOnAndSkippingKeepsNone() {
        DataStoreHelper(app).setSelectedMemberId(42)
        // An answer stored before the screen opens is the one the screen restores.
        LactationAnswerStore.setPumping(Pumping.NOT.value(), 42)
        val pumping = open(PumpingActivity::class.java)
        assertTrue(pumping.findViewById<RadioButton>(R.id.not).isChecked)
        // Restoring the answer checks its button without counting as a choice, so no next screen
        // starts.
        assertNull(shadowOf(pumping).nextStartedActivity)

        val age = open(BabyAgeActivity::class.java)
        // Moving on through the menu's next action, with no button chosen.
        shadowOf(age).clickMenuItem(R.id.action_next)
        // -1 is the value kept when the question is passed without an answer.
        assertEquals(-1, LactationAnswerStore.getBabyAge(42))
        assertEquals("DeliveryWeekActivity", shadowOf(age).nextStartedActivity.component!!.className.substringAfterLast('.'))
    }

    @Test
    fun whatLactationCareTreatsOpensItsPages() {
        val screen = open(WhatWeTreatLCActivity::class.java)
        screen.findViewById<android.view.View>(R.id.baby).performClick()
        val page = shadowOf(screen).nextStartedActivity
        // Comparing url and title as one pair puts both in a failure message.
        assertEquals("file:///android_asset/content/lac_baby_issues.html" to "Baby Issues", page.getStringExtra("url") to page.getStringExtra("title"))
    }
}
