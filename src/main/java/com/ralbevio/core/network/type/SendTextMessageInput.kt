package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * clientMutationId has a default but sits between required fields, so omitting it needs named
 * arguments.
 */
data class SendTextMessageInput(
    val chatUserId: String,
    val clientMutationId: s0<String> = q0_2.a,
    val conversationId: String,
    val message: String
)
