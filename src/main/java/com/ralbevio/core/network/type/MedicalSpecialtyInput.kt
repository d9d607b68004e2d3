package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * ageGroup defaults to Optional.Absent, so only specialtyID has to be given.
 */
data class MedicalSpecialtyInput(
    val specialtyID: String,
    val ageGroup: Optional<List<MedicalSpecialtyAgeGroup>?> = Optional.Absent
)
