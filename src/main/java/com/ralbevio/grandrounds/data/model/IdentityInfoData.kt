package com.ralbevio.grandrounds.data.model

import com.ralbevio.core.network.type.GenderIdentity
import com.ralbevio.core.network.type.Pronoun
import com.ralbevio.core.network.type.RaceEthnicity
import com.ralbevio.core.network.type.SexualOrientation

/** The member's pronouns as chosen in the profile or the intake. */
data class PronounInfoData(
    val pronounList: List<Pronoun>? = null,
    val notListedOption: String? = null,
    val preferNotToSay: Boolean = false,
)

/** The member's race and ethnicity as chosen in the profile or the intake. */
data class RaceInfoData(
    val raceEthnicityList: List<RaceEthnicity>? = null,
    val notListedOption: String? = null,
    val preferNotToSay: Boolean = false,
)

/** The member's gender identity as chosen in the profile or the intake. */
data class GenderIdentityInfoData(
    val genderIdentity: GenderIdentity? = null,
    val notListedOption: String? = null,
    val preferNotToSay: Boolean = false,
)

/** The member's sexual orientation as chosen in the profile or the intake. */
data class SexualOrientationInfoData(
    val sexualOrientationList: List<SexualOrientation>? = null,
    val notListedOption: String? = null,
    val preferNotToSay: Boolean = false,
)
