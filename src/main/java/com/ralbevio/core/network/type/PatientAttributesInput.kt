package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Every field defaults to q0_2.a, so callers may name any subset.
 */
data class PatientAttributesInput(
    val age: s0<Int?> = q0_2.a,
    val pid: s0<String?> = q0_2.a,
    val postalCode: s0<String?> = q0_2.a,
    val region: s0<String?> = q0_2.a
)
