/*
 * A Robolectric test opens WebviewWithCloseButtonActivity with an intent built by
 * WebViewActivityV2.makeIntent. It checks that the menu offers action_close and that choosing it
 * finishes the screen.
 */
package com.solrador.android.patient.flow.shared

import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.OldAppState
import com.solrador.android.patient.base.WebViewActivityV2
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class WebviewWithCloseButtonActivityTest {

    /**
     * OldAppState is cleared after each test so that state the screen set does not reach later
     * tests.
     */
    @After
    fun clear() = OldAppState.clear()

    @Test
    fun thePageOpensWithACloseActionThatLeavesIt() {
        val app = RuntimeEnvironment.getApplication()
        // As the waiting room opens a link: the web page's intent, sent to the screen with a close button.
        val intent = WebViewActivityV2.makeIntent(app, "https://example.com/info", "", false).setClass(app, WebviewWithCloseButtonActivity::class.java)
        val page = Robolectric.buildActivity(WebviewWithCloseButtonActivity::class.java, intent).setup().get()

        assertTrue(shadowOf(page).optionsMenu.findItem(R.id.action_close) != null)
        // The item is passed to onOptionsItemSelected directly, as a tap on it would be.
        page.onOptionsItemSelected(RoboMenuItem(R.id.action_close))
        assertTrue(page.isFinishing)
    }
}
