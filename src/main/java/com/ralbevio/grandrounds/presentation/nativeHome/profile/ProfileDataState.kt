/*
 * Lists the states the profile screen can report: loading, profile fetch success (carrying its
 * result) or failure, member-info update success or failure, and email send success or failure.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.profile

import com.ralbevio.grandrounds.data.model.ProfileDataResult

sealed class ProfileDataState{
    data object IsLoading : ProfileDataState()
    data class ProfileDataStateSuccess(val profileDataResult: ProfileDataResult) : ProfileDataState()
    data object ProfileDataStateFailure : ProfileDataState()
    data object UpdateMemberProfileInfoSuccess : ProfileDataState()
    data object UpdateMemberProfileInfoFailure : ProfileDataState()
    data object EmailSentSuccess : ProfileDataState()
    data object EmailFailure : ProfileDataState()
}
