/*
 * Checks that Navigator opens the press screen and that its media row opens the in-app web view on
 * a bundled HTML page. A what-we-treat screen only acts as the launching activity. The web view's
 * URL and title are read back from the started intent's extras through WebViewArgs.
 */
package com.solrador.android.patient.flow.shared.informational

import android.view.View
import com.solrador.android.patient.R
import com.solrador.android.patient.base.WebViewActivityV2
import com.solrador.android.patient.base.WebViewArgs
import com.solrador.android.patient.misc.Navigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InformationalScreensTest {

    @Test
    fun navigatorOpensThePressScreenAndARowOpensItsPage() {
        // Any built activity can launch here; this screen is used only to capture Navigator's
        // intent.
        val from = Robolectric.buildActivity(WhatWeTreatPedsActivity::class.java).setup().get()
        Navigator.showPressAndMedia(from)
        val started = shadowOf(from).nextStartedActivity
        assertEquals(PressTVActivity::class.java.name, started.component?.className)

        // The press screen is built from the intent Navigator started, so it receives the same
        // extras.
        val press = Robolectric.buildActivity(PressTVActivity::class.java, started).setup().get()
        press.findViewById<View>(R.id.media).performClick()

        val page = shadowOf(press).nextStartedActivity
        assertEquals(WebViewActivityV2::class.java.name, page.component?.className)
        val args = WebViewArgs.fromBundle(page.extras!!)
        // The media row loads a page packaged in the app's assets, titled with the media_inquiries
        // string.
        assertEquals("file:///android_asset/content/media_inquiries.html", args.url)
        assertEquals(press.getString(R.string.media_inquiries), args.title)
    }
}
