package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * The only field has a default, so SendbirdTokenInput() with no arguments compiles.
 */
data class SendbirdTokenInput(
    val clientMutationId: s0<String> = q0_2.a
)
