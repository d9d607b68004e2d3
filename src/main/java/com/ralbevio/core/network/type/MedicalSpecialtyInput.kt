package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * ageGroup defaults to q0_2.a, so only specialtyID has to be given.
 */
data class MedicalSpecialtyInput(
    val specialtyID: String,
    val ageGroup: s0<List<MedicalSpecialtyAgeGroup>?> = q0_2.a
)
