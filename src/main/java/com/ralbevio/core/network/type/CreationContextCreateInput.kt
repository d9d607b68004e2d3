package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * All fields have defaults, so CreationContextCreateInput() is a valid empty value.
 */
data class CreationContextCreateInput(
    val svcDeliveryId: s0<String> = q0_2.a,
    val benefitContractContext: s0<BenefitContractContextInput?> = q0_2.a,
    val manualTags: s0<List<CostShareTagInput>?> = q0_2.a
)
