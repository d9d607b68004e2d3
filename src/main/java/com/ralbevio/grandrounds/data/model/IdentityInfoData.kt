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
) {
    companion object {
        fun toPronounInfo(result: PronounsResult) = PronounInfoData(result.pronouns, result.selfDescribed, result.preferNotToSay)
    }
}

/** The member's race and ethnicity as chosen in the profile or the intake. */
data class RaceInfoData(
    val raceEthnicityList: List<RaceEthnicity>? = null,
    val notListedOption: String? = null,
    val preferNotToSay: Boolean = false,
) {
    companion object {
        fun toRaceInfoData(result: RaceEthnicityResult) = RaceInfoData(result.raceEthnicity, result.selfDescribed, result.preferNotToSay)
    }
}

/** The member's gender identity as chosen in the profile or the intake. */
data class GenderIdentityInfoData(
    val genderIdentity: GenderIdentity? = null,
    val notListedOption: String? = null,
    val preferNotToSay: Boolean = false,
) {
    companion object {
        fun toGenderIdentityInfoData(result: GenderIdentityResult) =
            GenderIdentityInfoData(result.gender, result.selfDescribed, result.preferNotToSay)
    }
}

/** The member's sexual orientation as chosen in the profile or the intake. */
data class SexualOrientationInfoData(
    val sexualOrientationList: List<SexualOrientation>? = null,
    val notListedOption: String? = null,
    val preferNotToSay: Boolean = false,
) {
    companion object {
        fun toSexualOrientationInfoData(result: SexualOrientationResult) =
            SexualOrientationInfoData(result.sexualOrientation, result.selfDescribed, result.preferNotToSay)
    }
}
