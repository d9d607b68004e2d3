package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * requestId is the only argument without a default, so every caller must supply it; the other
 * eleven fields default to q0_2.a.
 */
data class ProviderMatchValidationInput(
    val alreadyLoaded: s0<Boolean?> = q0_2.a,
    val insurancePlanId: s0<String?> = q0_2.a,
    val location: s0<String?> = q0_2.a,
    val lookupSearch: s0<Boolean?> =
        q0_2.a,
    val matchSearch: s0<Boolean?> = q0_2.a,
    val nameSearch: s0<Boolean?> = q0_2.a,
    val patientId: s0<Int?> = q0_2.a,
    val planYearId: s0<Int?> = q0_2.a,
    val requestId: String,
    val termUids: s0<List<Any>?> = q0_2.a,
    val types: s0<List<String>> = q0_2.a,
    val wizardProductSelectionId: s0<String?> = q0_2.a
)
