package com.solrador.android.patient.sso

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Looper
import android.widget.ImageButton
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.OldAppState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import net.openid.appauth.AuthorizationException
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Signing in through the insurer: each insurer's button opens the authorization for its identity provider. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class SSOSelectInsuranceTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = OldAppState.clear()

    @Test
    fun eachInsurerOpensItsProvidersAuthorization() {
        val activity = Robolectric.buildActivity(SSOSelectInsuranceActivity::class.java).setup().get()
        // Runs the posted main-thread work so the screen is ready before the button is tapped.
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<ImageButton>(R.id.secondInsurerButton).performClick()
        // The click starts the next activity through the application, where its shadow records the
        // intent.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals("com.solrador.android.patient.sso.OAuthActivity", opened.component!!.className)
        assertEquals(app.getString(R.string.oauth_idp_journi), opened.getStringExtra("oauth_idp"))
    }

    /** A browser on the device, which AppAuth needs to show the provider's sign-in page. */
    private fun installBrowser() {
        // Registers a package with a browser activity and a VIEW filter for http and https with
        // the browsable and default categories, which is the kind of activity AppAuth looks for.
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = browser.packageName
            signatures = arrayOf(Signature("01"))
            applicationInfo = ApplicationInfo().apply { packageName = browser.packageName }
        })
        pm.addActivityIfNotPresent(browser)
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE); addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http"); addDataScheme("https")
        })
    }

    @Test
    fun theAuthorizationAsksTheChosenProviderForACodeAndACancelClosesIt() {
        installBrowser()
        val opener = Robolectric.buildActivity(SSOSelectInsuranceActivity::class.java).setup().get()
        opener.findViewById<ImageButton>(R.id.secondInsurerButton).performClick()
        // OAuthActivity is built from the exact intent the button started, so it receives the
        // chosen provider.
        val activity = Robolectric.buildActivity(OAuthActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        val authorization = shadowOf(activity).nextStartedActivityForResult
        // The request URI is held in the authIntent extra of the intent started for a result.
        val page: Uri = authorization.intent.getParcelableExtra<Intent>("authIntent")!!.data!!
        // Clearing the query leaves only the endpoint, which is compared with the resource.
        assertEquals(app.getString(R.string.oauth_authorization_endpoint_uri), page.buildUpon().clearQuery().build().toString())
        assertEquals("code", page.getQueryParameter("response_type"))
        assertEquals(app.getString(R.string.oauth_client_id), page.getQueryParameter("client_id"))
        // The token's exchange goes on with an ID token, which only the openid scope brings
        assertTrue("openid" in page.getQueryParameter("scope")!!.split(" "))
        // The chosen provider travels as an additional query parameter, and that parameter's name
        // is itself a string resource.
        assertEquals(app.getString(R.string.oauth_idp_journi), page.getQueryParameter(app.getString(R.string.oauth_additional_param)))

        // Returning AppAuth's user-cancelled error closes the OAuth screen.
        shadowOf(activity).receiveResult(authorization.intent, Activity.RESULT_CANCELED,
            AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW.toIntent())
        assertTrue(activity.isFinishing)
    }
}
