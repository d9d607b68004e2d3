package com.ralbevio.grandrounds.data.model

import com.ralbevio.core.network.type.BiologicalSex
import com.ralbevio.core.network.type.CountryCodesEnum

/** The account fields the profile screen changes; a null field is left as it is. */
data class AccountProfileInfo(
    val pronoun: PronounInfoData? = null,
    val raceEthnicity: RaceInfoData? = null,
    val genderIdentity: GenderIdentityInfoData? = null,
    val sexualOrientation: SexualOrientationInfoData? = null,
    val phoneNumber: String? = null,
    val address: AddressProfile? = null,
    val chosenName: String? = null,
    val sex: BiologicalSex? = null,
)

/** A postal address as the profile screen edits it. */
data class AddressProfile(
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val city: String? = null,
    val country: CountryCodesEnum? = null,
    val state: String? = null,
    val zip: String? = null,
)
