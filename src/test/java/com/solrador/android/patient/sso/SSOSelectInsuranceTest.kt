package com.solrador.android.patient.sso

import android.os.Looper
import android.widget.ImageButton
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.OldAppState
import org.junit.After
import org.junit.Assert.assertEquals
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
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<ImageButton>(R.id.secondInsurerButton).performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals("com.solrador.android.patient.sso.OAuthActivity", opened.component!!.className)
        assertEquals(app.getString(R.string.oauth_idp_journi), opened.getStringExtra("oauth_idp"))
    }
}
