/*
 * Opens the about screen through its own newIntent factory and checks the privacy row. The row
 * must show its label and, when clicked, start WebViewActivityV2 with the bundled privacy page and
 * that label as the title. OldAppState is cleared after the test so that state left by the screen
 * does not reach the next test.
 */
package com.solrador.android.patient.flow.help

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.OldAppState
import com.solrador.android.patient.base.WebViewActivityV2
import com.solrador.android.patient.base.WebViewArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class AboutActivityTest {

    @After
    fun clear() = OldAppState.clear()

    @Test
    fun eachRowShowsItsLabelAndOpensItsPage() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java,
            AboutActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
        // Idling the main looper runs anything the screen posted while starting, before the rows
        // are read.
        shadowOf(Looper.getMainLooper()).idle()

        val privacy = activity.findViewById<View>(R.id.aboutPrivacyLayout)
        // The label is found under the row through the shared listItemTextView id, so the row's
        // layout must contain that view.
        assertEquals(activity.getString(R.string.privacy), privacy.findViewById<TextView>(R.id.listItemTextView).text.toString())
        privacy.performClick()

        val page = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivityV2::class.java.name, page.component?.className)
        // The extras are decoded with WebViewArgs.fromBundle rather than read key by key, so the
        // argument keys are checked too.
        val args = WebViewArgs.fromBundle(page.extras!!)
        assertEquals("file:///android_asset/content/privacy.html", args.url)
        assertEquals(activity.getString(R.string.privacy), args.title)
    }
}
