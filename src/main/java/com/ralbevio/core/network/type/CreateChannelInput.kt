package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Only clientMutationId has a default; every other field must be passed.
 */
data class CreateChannelInput(
    val clientMutationId: s0<String?> = q0_2.a,
    val fromUserId: String,
    val message: String,
    val name: String,
    val toUserId: String,
)
