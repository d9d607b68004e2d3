package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Field names differ from CreationContextCreateInput, so don't copy values across by position.
 */
data class CreationContextInput(
    val serviceDeliveryId: s0<String> = q0_2.a,
    val benefitContractId: s0<String> = q0_2.a
)
