package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * clientMutationId comes first with a default, so only named-argument calls can omit it.
 */
data class SendTextQuestionMessageInput(
    val clientMutationId: s0<String> = q0_2.a,
    val conversationId: String,
    val fromUserId: String,
    val message: String,
    val textQuestion: ChatTextQuestionInput,
    val toUserId: String
)
