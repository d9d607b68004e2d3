package com.ralbevio.grandrounds.data.model

import com.ralbevio.core.network.type.BiologicalSex
import com.ralbevio.core.network.type.GenderTypesEnum
import com.ralbevio.grandrounds.ProfileDataQuery

/** What the profile screen shows: the signed-in account and its member. */
data class ProfileDataResult(
    val accountResult: AccountResult? = null,
    val meResult: MeResult? = null,
) {
    companion object {
        fun from(data: ProfileDataQuery.Data): ProfileDataResult = ProfileDataResult(
            accountResult = data.account?.let { account ->
                AccountResult(
                    phone = account.phone,
                    address = account.address?.let {
                        AddressResult(it.addressLine1, it.addressLine2, it.city, it.state, it.country?.rawValue, it.zip)
                    },
                )
            },
            meResult = MeResult(
                data.me?.member?.let { member ->
                    MemberResult(
                        chosenName = member.chosenName,
                        gender = when (member.gender) {
                            GenderTypesEnum.F -> BiologicalSex.FEMALE
                            GenderTypesEnum.M -> BiologicalSex.MALE
                            null -> null
                            else -> BiologicalSex.OTHER
                        },
                        marketingEmailAllowed = member.marketingEmailAllowed,
                    )
                },
            ),
        )
    }
}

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
