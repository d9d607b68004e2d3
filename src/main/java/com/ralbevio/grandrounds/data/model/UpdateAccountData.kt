package com.ralbevio.grandrounds.data.model

/**
 * The community intake's answers. Each step copies in its own category; a category that was
 * never answered stays null.
 */
data class UpdateAccountData(
    val pronounInfoData: PronounInfoData? = null,
    val raceInfoData: RaceInfoData? = null,
    val genderIdentityInfoData: GenderIdentityInfoData? = null,
    val sexualOrientationInfoData: SexualOrientationInfoData? = null,
    val preferredLanguagesWriting: PreferredLanguagesInfoData? = null,
    val preferredLanguagesSpeaking: PreferredLanguagesInfoData? = null,
)
