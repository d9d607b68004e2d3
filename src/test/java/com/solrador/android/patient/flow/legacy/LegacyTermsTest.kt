/*
 * Opens the terms screen through VisitFlowRule and presses agree twice. While the box is unticked,
 * an alert appears and the stub server records no acceptance. Once ticked, the acceptance reaches
 * the server and the app's launcher activity is started.
 */
package com.solrador.android.patient.flow.legacy

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** The terms of service: accepted only once their box is ticked, then home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class LegacyTermsTest {
    @get:Rule
    val rule = VisitFlowRule()

    @Test
    fun theTermsAreSentOnlyOnceTicked() {
        val screen = rule.open(LegacyTermsActivity::class.java, Intent())
        screen.findViewById<View>(R.id.agree_button).performClick()
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog())
        // termsAccepted() returning null here means no acceptance reached the server.
        assertNull(rule.server.onboard.termsAccepted())

        screen.findViewById<CheckBox>(R.id.terms_checkbox).isChecked = true
        screen.findViewById<View>(R.id.agree_button).performClick()
        // rule.idle() lets the acceptance request finish before the server and the started
        // activity are checked.
        rule.idle()
        assertEquals(true, rule.server.onboard.termsAccepted())
        // The expected target is the component of the package's launch intent, so the check
        // follows whichever activity is the launcher.
        assertEquals(rule.app.packageManager.getLaunchIntentForPackage(rule.app.packageName)!!.component, shadowOf(screen).nextStartedActivity.component)
    }
}
