package com.solrador.android.patient.flow.profile.old

import android.app.Activity
import android.content.Intent
import android.view.View
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.flowSession
import com.solrador.android.patient.flow.profile.health.WorkRelatedInjuryActivity
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.misc.FlowHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The old intake's work-related injury step (nothing in the app starts it: opened directly): the answer kept, then the
 * step after the one it stands for (the purpose of the visit); outside a flow, back with OK.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class WorkRelatedInjuryTest {
    @get:Rule
    val rule = VisitFlowRule()

    @Test
    fun theAnswerIsKeptAndTheVisitGoesOnAfterThePurposeStep() {
        rule.app.flowSession.flow = FlowHelper.Flow.SEE_MD_NOW_LOGGED_IN
        val step = rule.open(WorkRelatedInjuryActivity::class.java, Intent())
        step.findViewById<View>(R.id.yes).performClick()
        assertEquals(true, rule.app.flowSession.workRelatedInjury)
        assertEquals("com.solrador.android.patient.flow.shared.pharmacy.PharmacyListActivity",
            shadowOf(step).nextStartedActivity.component?.className)

        rule.app.flowSession.flow = FlowHelper.Flow.NONE
        val alone = rule.open(WorkRelatedInjuryActivity::class.java, Intent())
        alone.findViewById<View>(R.id.no).performClick()
        assertEquals(false, rule.app.flowSession.workRelatedInjury)
        assertEquals(Activity.RESULT_OK, shadowOf(alone).resultCode)
        assertTrue(alone.isFinishing)
    }
}
