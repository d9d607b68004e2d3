/*
 * Extension functions on BaseActivity that leave the current screen for a step of the signup flow.
 * Each one clears the session timeout, starts the target activity with the data it was given, and
 * then finishes the caller, so the caller does not stay on the back stack.
 */
package com.ralbevio.grandrounds.presentation.signup

import com.ralbevio.grandrounds.presentation.base.BaseActivity
import com.ralbevio.grandrounds.presentation.communities.dataCollection.MemberDataCollectionActivity
import com.ralbevio.grandrounds.presentation.eligibility.UserDataToShow
import analytics.AnalyticsTracker

/**
 * The member defaults to an empty UserDataToShow, and the signup-flow flag defaults to false.
 */
fun BaseActivity.goToCommunityMemberIntakeActivity(
    member: UserDataToShow = UserDataToShow(),
    isFromSignupFlow: Boolean = false,
) {
    sessionManager.clearTimeOut()
    startActivity(
        MemberDataCollectionActivity.getIntent(
            context = this,
            userDataToShow = member,
            isFromSignupFlow = isFromSignupFlow,
        ),
    )
    // The finish comes after startActivity, so the next screen is already requested when this one
    // closes.
    this.finish()
}

fun BaseActivity.goToPostAuthenticationStepsActivity(
    isFromLogin: Boolean = false,
    isFromDeeplinkActivity: Boolean = false,
) {
    sessionManager.clearTimeOut()
    startActivity(
        PostAuthenticationStepsActivity.getIntent(
            context = this,
            isFromLogin = isFromLogin,
            isFromDeeplinkActivity = isFromDeeplinkActivity,
        ),
    )
    this.finish()
}

/**
 * Unlike the intake helper, member has no default here and must always be supplied.
 */
fun BaseActivity.goToSignupSuccessPage(
    member: UserDataToShow,
    isFromSignupFlow: Boolean = false,
) {
    sessionManager.clearTimeOut()
    // The completion event is recorded before the success page is started, each time this function
    // is called.
    AnalyticsTracker.trackEvent("Flexible Registration Complete", null)
    startActivity(
        SignupSuccessActivity.getIntent(
            context = this,
            member = member,
            isFromSignupFlow = isFromSignupFlow,
        ),
    )
    this.finish()
}
