package com.ralbevio.grandrounds.presentation.eligibility

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The person being signed up or checked for eligibility, handed between the sign-up screens.
 * The sign-in flow sends signupToken and skipIhAcc on with the authorization request.
 */
@Parcelize
data class UserDataToShow(
    val firstName: String? = null,
    val lastName: String? = null,
    val dob: String? = null,
    val ss4: String? = null,
    val memberId: String? = null,
    val signupToken: String? = null,
    val skipIhAcc: Boolean? = null,
    val isFromSignupFlow: Boolean = false,
    val showLoading: Boolean = false,
    val isMFARequired: Boolean = false,
) : Parcelable
