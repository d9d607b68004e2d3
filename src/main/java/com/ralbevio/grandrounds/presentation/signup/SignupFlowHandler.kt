/*
 * Starts signup from the activity it is given. When the auth-account step is skipped, it opens the
 * "frontdoor" destination through the navigation proxy. Otherwise it restarts the task at
 * onboarding and opens the web sign-up screen above it.
 */
package com.ralbevio.grandrounds.presentation.signup

import android.app.Activity
import androidx.activity.ComponentActivity
import com.ralbevio.core.feature.navigation.presentation.AppNavProxyActivity
import com.ralbevio.grandrounds.extensions.clearBackStackAndStartActivity
import com.ralbevio.grandrounds.presentation.onboardingNWelcome.OnboardingActivity
import com.ralbevio.grandrounds.presentation.universalLogin.UniversalWebAuthActivity
import javax.inject.Inject
import navigation.NavigationHelper

class SignupFlowHandler @Inject constructor(
    passedActivity: Activity,
) {
    /**
     * This cast throws ClassCastException if the injected activity is not a ComponentActivity.
     */
    private val activity = passedActivity as ComponentActivity

    private fun launchSuccessActivity() {
        val request =
            NavigationHelper.createDirections(
                destination = "frontdoor",
            )
        AppNavProxyActivity.getIntent(activity, request).let {
            activity.startActivity(it)
        }
    }

    fun startSignupFlow(shouldSkipAuthAccountCreationStep: Boolean = false) {
        if (shouldSkipAuthAccountCreationStep) {
            // Only the navigation request is started here; the calling activity is not finished or
            // cleared.
            launchSuccessActivity()
        } else {
            val intent = UniversalWebAuthActivity.getSignUpIntent(activity)
            // Onboarding is started first and the sign-up intent second, so sign-up is placed
            // above onboarding.
            activity.clearBackStackAndStartActivity(OnboardingActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
