package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * Every field defaults to q0_2.a, so calling with no arguments is valid.
 */
@StabilityInferred(parameters = 0)
data class CptCodeConfigurationListPageInput(
    val athenaInsurancePackageId: s0<String?> = q0_2.a,
    val athenaFeeScheduleId: s0<String?> = q0_2.a,
    val cptCode: s0<String?> = q0_2.a,
)
