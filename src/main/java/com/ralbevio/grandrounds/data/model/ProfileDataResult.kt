package com.ralbevio.grandrounds.data.model

import com.ralbevio.core.network.type.BiologicalSex

/** What the profile screen shows: the signed-in account and its member. */
data class ProfileDataResult(
    val accountResult: AccountResult? = null,
    val meResult: MeResult? = null,
)

data class AccountResult(
    val phone: String? = null,
    val address: AddressResult? = null,
)

data class AddressResult(
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val country: String? = null,
    val zip: String? = null,
)

data class MeResult(
    val member: MemberResult? = null,
)

data class MemberResult(
    val chosenName: String? = null,
    val gender: BiologicalSex? = null,
    val marketingEmailAllowed: Boolean? = null,
)
