package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * Only parentTaskId and formJSON may be omitted; both default to q0_2.a.
 */
@StabilityInferred(parameters = 0)
data class PxRequestServiceInput(
    val accountId: String,
    val healthcareServiceId: String,
    val benefitContractId: String,
    val parentTaskId: s0<String?> = q0_2.a,
    val formJSON: s0<String?> = q0_2.a,
)
