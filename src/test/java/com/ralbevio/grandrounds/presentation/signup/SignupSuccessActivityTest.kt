/*
 * Checks that the sign-up success screen, opened from the sign-up flow with a first name, shows
 * the greeting formatted with that name and then starts the home screen without any tap from the
 * member.
 */
package com.ralbevio.grandrounds.presentation.signup

import android.widget.TextView
import com.ralbevio.feature.wizard.presentation.WizardScreens
import com.ralbevio.grandrounds.presentation.MemberScreens.waitUntil
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.presentation.eligibility.UserDataToShow
import com.ralbevio.grandrounds.presentation.nativeHome.NativeHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Sign-up success as the sign-up flow opens it: the member's name, then home on its own after the animation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WizardScreens.StandInBackEndApplication::class)
class SignupSuccessActivityTest {
    @Test
    fun aNewMemberIsGreetedByNameAndTakenHome() {
        val app = RuntimeEnvironment.getApplication()
        // The intent comes from the activity's own getIntent, so its extras are the ones the
        // activity reads; only the isFromSignupFlow = true case is covered here.
        val intent = SignupSuccessActivity.getIntent(app, UserDataToShow(firstName = "Ana"), isFromSignupFlow = true)
        val screen = Robolectric.buildActivity(SignupSuccessActivity::class.java, intent).setup().get()
        // The expected text is built from the same string resource formatted with "Ana", so the
        // check follows the resource rather than a fixed literal.
        assertEquals(app.getString(R.string.all_set_sign_in, "Ana"), screen.findViewById<TextView>(R.id.signup_success_label_text).text.toString())

        var next: android.content.Intent? = null
        // Robolectric removes a started activity from its queue when nextStartedActivity reads it,
        // so the also block keeps the intent from the polling pass that sees it.
        waitUntil { shadowOf(screen).nextStartedActivity?.also { next = it } != null }
        // Only the started class name is compared; the home intent's extras and flags are not
        // checked.
        assertEquals(NativeHomeActivity::class.java.name, next!!.component!!.className)
    }
}
