/*
 * Checks the three outcomes of the referral screen's yes and no buttons under Robolectric, with
 * the app's URLs pointed at a local JsonRpcServer. Each test opens ReferralActivity through its
 * own createIntent with a provider id and care type, clicks a button, and inspects the next intent
 * the activity started. Signing in, or not, is what separates the booking path from the sign-in
 * path.
 */
package com.solrador.android.patient.flow.shared.employer

import android.app.Activity
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.OldAppState
import com.solrador.android.patient.config.UrlConfig
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.myhealth.settle
import com.solrador.android.patient.flow.myhealth.signIn
import com.solrador.android.patient.model.CareType
import com.solrador.stub.JsonRpcServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class ReferralActivityTest {
    /**
     * One server per test instance; JUnit builds a new instance for each test, so no server
     * outlives its test.
     */
    private val server = JsonRpcServer()

    @Before
    fun pointAtStandIn() = UrlConfig.configure("custom", server.url())

    /**
     * Closes the server, resets UrlConfig and clears OldAppState, so a signed-in state or custom
     * URL from one test cannot reach the next.
     */
    @After
    fun stop() {
        server.close()
        UrlConfig.configure(null, null)
        OldAppState.clear()
    }

    /**
     * Runs the activity through setup (create, start, resume) and then settles pending work, so
     * its views are ready to click when it returns.
     */
    private fun open(providerId: Int, careType: CareType): Activity =
        Robolectric.buildActivity(ReferralActivity::class.java, ReferralActivity.createIntent(RuntimeEnvironment.getApplication(), providerId, careType))
            .setup().get().also { settle() }

    @Test
    fun aCoveredMemberBooksWithTheChosenProvider() {
        signIn()
        val activity = open(4, CareType.MEDICAL_APPOINTMENT)
        activity.findViewById<android.view.View>(R.id.yesButton).performClick()

        // nextStartedActivity consumes the latest intent the activity started; the provider id 4
        // passed at open must reach the intake screen unchanged.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.solrador.android.patient.flow.visitation.intake.IntakeSelectPatientActivity", next.component!!.className)
        assertEquals(4, next.getIntExtra("selectedProviderId", 0))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aSignedOutMemberSignsInFirst() {
        val activity = open(4, CareType.MEDICAL_APPOINTMENT)
        activity.findViewById<android.view.View>(R.id.yesButton).performClick()

        assertEquals("com.solrador.android.patient.flow.signin.view.SignInActivity", shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun anUncoveredMemberWithoutACareTypeGoesHomeAndIsNotAskedAgain() {
        signIn()
        val activity = open(0, CareType.UNKNOWN)
        activity.findViewById<android.view.View>(R.id.noButton).performClick()

        assertTrue(DataStoreHelper(activity).isCoverSeen())
        assertEquals("com.solrador.android.patient.base.NewTabActivity", shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
