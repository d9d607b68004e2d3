/*
 * Checks two screens that need no server: About, a fragment added to a bare FragmentActivity as
 * the tabs add it, shows the member's name and email from EmailAddressUtil's last-used values;
 * Terms loads a bundled page into a WebView and finishes on OK. The After step clears the old app
 * state so the saved names and address do not carry into later tests.
 */
package com.solrador.android.patient.activities

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.OldAppState
import com.solrador.android.utils.EmailAddressUtil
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

/** The first generation's About page (a tab's fragment: the member's name and email) and its terms. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class FirstgenInfoTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = OldAppState.clear()

    @Test
    fun aboutShowsTheMemberLastSignedIn() {
        EmailAddressUtil.saveLastUsedFirstName(app, "Ada")
        EmailAddressUtil.saveLastUsedLastName(app, "King")
        EmailAddressUtil.saveLastUsedEmailAddress(app, "ada@example.com")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction() // as the tabs add it
            .add(android.R.id.content, Fragment.instantiate(host, AboutActivity::class.java.name)).commitNow()
        // First and last name are joined with a space: "Ada" and "King" give "Ada King".
        assertEquals("Ada King", host.findViewById<TextView>(R.id.name).text.toString())
        assertEquals("ada@example.com", host.findViewById<TextView>(R.id.email).text.toString())
        // Only the prefix is checked, as the number after it depends on the build.
        assertTrue(host.findViewById<TextView>(R.id.build_number).text.startsWith("Build: "))
    }

    @Test
    fun theTermsShowTheBundledPageUntilOk() {
        val screen = Robolectric.buildActivity(TermsActivity::class.java).setup().get()
        // Robolectric's WebView shadow records the URL loaded rather than rendering it; the page
        // comes from the app's assets.
        assertEquals("file:///android_asset/terms.html", shadowOf(screen.findViewById<WebView>(R.id.terms_text)).lastLoadedUrl)
        screen.findViewById<View>(R.id.ok_button).performClick()
        assertTrue(screen.isFinishing)
    }
}
