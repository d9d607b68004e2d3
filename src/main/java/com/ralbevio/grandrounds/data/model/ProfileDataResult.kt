/*
 * Turns the profile data query's answer into the profile screen's own model.
 * ProfileDataResult.from copies the account's contact details, address, names and identity answers
 * into AccountResult and its nested results. It copies the member's chosen name, sex, preferences
 * and avatar into MemberResult under MeResult. Nothing is validated or filled in, so absent
 * network fields stay null; the one conversion is that the member's gender code is folded into a
 * biological sex.
 */
package com.ralbevio.grandrounds.data.model

import com.ralbevio.core.network.type.BiologicalSex
import com.ralbevio.core.network.type.CountryCodesEnum
import com.ralbevio.core.network.type.GenderIdentity
import com.ralbevio.core.network.type.GenderTypesEnum
import com.ralbevio.core.network.type.PhoneTypeEnum
import com.ralbevio.core.network.type.Pronoun
import com.ralbevio.core.network.type.RaceEthnicity
import com.ralbevio.core.network.type.SexualOrientation
import com.ralbevio.grandrounds.ProfileDataQuery

/** What the profile screen shows: the signed-in account and its member. */
data class ProfileDataResult(
    val accountResult: AccountResult? = null,
    val meResult: MeResult? = null,
) {
    companion object {
        /**
         * A null account gives a null accountResult, but meResult is always built and holds a null
         * member when the query returned none. Each identity group is null when the account has no
         * answer for it.
         */
        fun from(data: ProfileDataQuery.Data): ProfileDataResult = ProfileDataResult(
            accountResult = data.account?.let { account ->
                AccountResult(
                    phone = account.phone,
                    address = account.address?.let {
                        AddressResult(it.addressLine1, it.addressLine2, it.city, it.state, it.country, it.zip)
                    },
                    firstName = account.firstName,
                    lastName = account.lastName,
                    dateOfBirth = account.dateOfBirth,
                    ssn4 = account.ss4,
                    email = account.email?.toString(),
                    pronounInfo = account.pronounInfo?.let { PronounsResult(it.pronouns, it.selfDescribed, it.preferNotToSay) },
                    raceEthnicityInfo = account.raceEthnicityInfo?.let {
                        RaceEthnicityResult(it.raceEthnicities, it.selfDescribed, it.preferNotToSay)
                    },
                    genderIdentityInfo = account.genderIdentityInfo?.let {
                        GenderIdentityResult(it.gender, it.selfDescribed, it.preferNotToSay)
                    },
                    sexualOrientationInfo = account.sexualOrientationInfo?.let {
                        SexualOrientationResult(it.orientations, it.selfDescribed, it.preferNotToSay)
                    },
                )
            },
            meResult = MeResult(
                data.me?.member?.let { member ->
                    MemberResult(
                        chosenName = member.chosenName,
                        gender = when (member.gender) {
                            // Only F and M map directly. Any other known code (ND, SD, TF, TM or
                            // an unknown value) becomes OTHER, and only a missing gender stays
                            // null; for example, a member with TF is shown as OTHER.
                            GenderTypesEnum.F -> BiologicalSex.FEMALE
                            GenderTypesEnum.M -> BiologicalSex.MALE
                            null -> null
                            else -> BiologicalSex.OTHER
                        },
                        marketingEmailAllowed = member.marketingEmailAllowed,
                        avatarImage = member.avatarImage,
                        notificationPhoneType = member.notificationPhoneType,
                    )
                },
            ),
        )
    }
}

/**
 * The account fields as the profile screen reads them. ssn4 is filled from the query's ss4 field,
 * and email from the string form of the query's email.
 */
data class AccountResult(
    val phone: String? = null,
    val address: AddressResult? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val dateOfBirth: String? = null,
    val ssn4: String? = null,
    val email: String? = null,
    val pronounInfo: PronounsResult? = null,
    val raceEthnicityInfo: RaceEthnicityResult? = null,
    val genderIdentityInfo: GenderIdentityResult? = null,
    val sexualOrientationInfo: SexualOrientationResult? = null,
)

/** The account's stored identity answers: the chosen values, the member's own words, or "prefer not to say". */
data class PronounsResult(val pronouns: List<Pronoun>, val selfDescribed: String?, val preferNotToSay: Boolean)

data class RaceEthnicityResult(val raceEthnicity: List<RaceEthnicity>, val selfDescribed: String?, val preferNotToSay: Boolean)

data class GenderIdentityResult(val gender: GenderIdentity?, val selfDescribed: String?, val preferNotToSay: Boolean)

data class SexualOrientationResult(
    val sexualOrientation: List<SexualOrientation>,
    val selfDescribed: String?,
    val preferNotToSay: Boolean,
)

/**
 * Unlike AddressProfile, state comes before country here, matching the positional call in from.
 */
data class AddressResult(
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val country: CountryCodesEnum? = null,
    val zip: String? = null,
)

data class MeResult(
    val member: MemberResult? = null,
)

/**
 * gender here is a BiologicalSex, not the coaching Gender: from folds the network's gender codes
 * into female, male or other.
 */
data class MemberResult(
    val chosenName: String? = null,
    val gender: BiologicalSex? = null,
    val marketingEmailAllowed: Boolean? = null,
    val avatarImage: String? = null,
    val notificationPhoneType: PhoneTypeEnum? = null,
)
