/*
 * Follows the md_cold deep link through DeeplinkActivity and checks that it starts the splash
 * screen, the what-we-treat list and a web page, in that order. It then builds the list from the
 * intent the link started and checks which local asset each tapped row opens. The application's
 * started activities are drained newest first, so the sequence is reversed into start order before
 * the short class names are compared.
 */
package com.solrador.android.patient.flow.shared.informational

import android.content.Intent
import android.net.Uri
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DeeplinkActivity
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.WebViewArgs
import com.solrador.android.patient.flow.myhealth.SignedInRule
import com.solrador.android.patient.flow.myhealth.settle
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** What a doctor treats: a condition's link opens the list under the condition's page; each row opens its page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class WhatWeTreatMDTest {
    @get:Rule
    val rule = SignedInRule()

    @Test
    fun aConditionLinkOpensTheListAndItsRowsOpenTheirPages() {
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("solrador://md_cold"))).setup()
        settle()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // generateSequence stops at the first null, so this drains every start the link queued.
        // Reversing turns newest-first into start order.
        val started = generateSequence { app.nextStartedActivity }.toList().reversed()
        assertEquals(listOf("SplashActivity", "WhatWeTreatMDActivity", "WebViewActivityV2"),
            started.map { it.component!!.className.substringAfterLast('.') })

        // started[1] is the list's own intent, so the screen is built exactly as the link started
        // it.
        val list = Robolectric.buildActivity(WhatWeTreatMDActivity::class.java, started[1]).setup().get()
        list.findViewById<android.view.View>(R.id.uti).performClick()
        // WebViewArgs.fromBundle reads the url back from the extras the row click put on the
        // started intent.
        assertEquals("file:///android_asset/content/utis.html", WebViewArgs.fromBundle(shadowOf(list).nextStartedActivity.extras!!).url)
        list.findViewById<android.view.View>(R.id.dont).performClick()
        assertEquals("file:///android_asset/content/what_we_dont_treat.html", WebViewArgs.fromBundle(shadowOf(list).nextStartedActivity.extras!!).url)
    }
}
