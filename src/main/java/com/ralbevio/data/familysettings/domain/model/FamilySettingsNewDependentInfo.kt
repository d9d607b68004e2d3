package com.ralbevio.data.familysettings.domain.model

import com.ralbevio.core.network.type.RelationType

/** A dependent the member is adding, as the enrollment workflow starts for them (the birth date's parts, -1 where missing). */
data class FamilySettingsNewDependentInfo(
    val firstName: String,
    val lastName: String,
    val relation: RelationType?,
    val day: Int,
    val month: Int,
    val year: Int,
    val chosenName: String? = null,
    val email: String? = null,
    val phoneNumber: String? = null,
)
