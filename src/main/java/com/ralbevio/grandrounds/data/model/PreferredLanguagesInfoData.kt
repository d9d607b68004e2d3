package com.ralbevio.grandrounds.data.model

import com.ralbevio.core.network.type.PreferredLanguage

/** The languages a member prefers for speaking or for writing, as the intake collects them. */
data class PreferredLanguagesInfoData(
    val preferredLanguages: List<PreferredLanguage> = emptyList(),
    val other: Boolean = false,
    val preferNotToSay: Boolean = false,
)
