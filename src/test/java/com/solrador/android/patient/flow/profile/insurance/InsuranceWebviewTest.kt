/*
 * Drives the two insurance eligibility web screens under Robolectric by handing URLs straight to
 * the WebView's client, as if the payer's page had navigated there. Each case then checks which
 * screen starts next, what it carries, and whether the web screen finishes. The server in
 * SignedInRule holds the providers that the eligible case expects to find in the pricing intent.
 * Each navigation is followed by settle(), so the work it starts has run before anything is
 * asserted.
 */
package com.solrador.android.patient.flow.profile.insurance

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import app.core.common.lib.model.DataSection
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.myhealth.SignedInRule
import com.solrador.android.patient.flow.myhealth.settle
import com.solrador.android.patient.flow.profile.insurance.decoupled.DecoupledInsuranceWebviewActivity
import com.solrador.android.patient.model.CareType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class InsuranceWebviewTest {
    @get:Rule
    val rule = SignedInRule()

    /**
     * Both permissions are granted on the Robolectric application before every test, so each
     * screen is built already holding them.
     */
    @Before
    fun grantTheVisitPermissions() =
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    /**
     * Builds and sets up the given activity with the extras both web screens read: the payer page
     * URL, an on-demand care type and provider id 4. The eligible case later expects the pricing
     * intent to carry that provider id on unchanged.
     */
    private fun <T : Activity> open(cls: Class<T>): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls).putExtra("URL_EXTRA", "https://payer.example/Eligibility")
            .putExtra("care_type", CareType.ON_DEMAND_VISIT).putExtra("selectedProviderId", 4)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The page moves to [url], as the payer's page does when the member is done. */
    private fun Activity.pageGoesTo(url: String): Boolean {
        val web = findViewById<WebView>(R.id.web_view)
        // The Boolean is whether the client took the URL over itself; false means the WebView
        // would load it as usual.
        return shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, url).also { settle() }
    }

    @Test
    fun anEligibleMemberGoesOnToThePricingOfTheCoveredKinds() {
        // The pricing intent is expected to list exactly these two provider ids as covered types,
        // 4 then 7.
        rule.server.putProvider(4, """{"name":"Dr. Who"}""")
        rule.server.putProvider(7, """{"name":"Dr. No"}""")
        val page = open(InsuranceWebviewActivity::class.java)
        // An ordinary payer URL is not intercepted, so the page stays and nothing is started.
        assertEquals(false, page.pageGoesTo("https://payer.example/next"))

        // The eligible marker URL is intercepted. It starts pricing with the covered types and the
        // original provider id, and the web screen finishes.
        assertTrue(page.pageGoesTo("https://UserWasEligible/?"))
        val pricing = shadowOf(page).nextStartedActivity
        assertEquals(DODServicePricingActivity::class.java.name, pricing.component!!.className)
        assertEquals(arrayListOf(4, 7), pricing.getIntegerArrayListExtra("COVERED_TYPES_EXTRA"))
        assertEquals(4, pricing.getIntExtra("selectedProviderId", 0))
        assertTrue(page.isFinishing)

        // The decoupled page goes to the decoupled pricing.
        val decoupled = open(DecoupledInsuranceWebviewActivity::class.java)
        // The class name is compared as a string, and it must be the decoupled pricing screen
        // rather than DODServicePricingActivity.
        decoupled.pageGoesTo("https://in_network/payer")
        assertEquals("com.solrador.android.patient.flow.profile.insurance.decoupled.DecoupledDODServicePricingActivity",
            shadowOf(decoupled).nextStartedActivity.component!!.className)
    }

    @Test
    fun aCancelledPageGoesToGettingCareOrBackFromSettings() {
        // With no section set, a cancel URL leads to the app's launch activity, taken from the
        // package manager's launch intent.
        val page = open(InsuranceWebviewActivity::class.java)
        page.pageGoesTo("https://usercanceled/")
        val launcher = page.packageManager.getLaunchIntentForPackage(page.packageName)!!
        assertEquals(launcher.component, shadowOf(page).nextStartedActivity.component)

        // From the settings, cancelling goes back.
        DataStoreHelper(page).setSection(DataSection.SETTINGS, null)
        // Only the stored SETTINGS section differs from the case above. With it set, the same
        // cancel starts nothing and just finishes the screen.
        val fromSettings = open(InsuranceWebviewActivity::class.java)
        fromSettings.pageGoesTo("https://usercanceled/")
        assertNull(shadowOf(fromSettings).nextStartedActivity)
        assertTrue(fromSettings.isFinishing)
    }
}
