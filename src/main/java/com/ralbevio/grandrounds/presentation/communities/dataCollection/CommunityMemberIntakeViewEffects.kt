package com.ralbevio.grandrounds.presentation.communities.dataCollection

import com.ralbevio.grandrounds.presentation.eligibility.UserDataToShow

/** What the member intake view model asks its screen to do: move to a step, or finish to the signup success page. */
sealed class CommunityMemberIntakeViewEffects {
    data class GoNext(val step: Int) : CommunityMemberIntakeViewEffects()
    data class GoBack(val step: Int) : CommunityMemberIntakeViewEffects()
    data class GoToSignupSuccess(val userDataToShow: UserDataToShow) : CommunityMemberIntakeViewEffects()
}
