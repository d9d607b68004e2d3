/*
 * Runs PostAuthenticationStepsActivity on server.home records with one relationship: a spouse who
 * is a covered dependent and is not signed up. The test waits for the invite button and clicks it,
 * expecting a chooser intent. It then declines with maybe later and expects SignupSuccessActivity
 * to be the next screen started.
 */
package com.ralbevio.grandrounds.presentation.signup

import android.content.Intent
import com.ralbevio.feature.wizard.presentation.WizardScreens
import com.ralbevio.feature.wizard.presentation.WizardScreens.server
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.presentation.nativeHome.HomeScreens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The steps after sign-up, as the sign-up workflow's end opens them: a covered spouse not signed up is offered an invite. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WizardScreens.StandInBackEndApplication::class)
class PostAuthenticationStepsActivityTest {
    @Test
    fun aMemberWithACoveredSpouseIsOfferedTheInviteThenSignUpSuccess() {
        server.home.account = mapOf("id" to "acc-1")
        // The __typename values name the GraphQL types of the nested relationship and relative
        // objects.
        server.home.me = mapOf("id" to "u1", "name" to "Ana Ruiz", "email" to "ana@example.com", "member" to mapOf("id" to "m1",
            "memberId" to "M-1", "firstName" to "Ana", "relationships" to listOf(mapOf("__typename" to "Relationship",
                "relationship" to "spouse", "isCoveredDependent" to true, "relative" to mapOf("__typename" to "Member", "isSignedUp" to false)))))
        val app = RuntimeEnvironment.getApplication()
        val steps = Robolectric.buildActivity(PostAuthenticationStepsActivity::class.java, PostAuthenticationStepsActivity.getIntent(app)).setup().get()
        // The invite button appears only after the member data loads, so the test waits for its
        // text.
        HomeScreens.waitForText(steps, steps.getString(R.string.yes_invite_spouse))

        // The invite goes out through the share sheet
        HomeScreens.clickText(steps, steps.getString(R.string.yes_invite_spouse))
        // ACTION_CHOOSER means the invite is handed to the system share sheet.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).nextStartedActivity.action)
        HomeScreens.clickText(steps, steps.getString(R.string.maybe_later))
        // After declining, the next started activity is expected to be SignupSuccessActivity.
        HomeScreens.nextStarted(SignupSuccessActivity::class.java)
    }
}
