package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * customType and data default to q0_2, so a caller need supply only conversationId and message.
 */
data class SendChatAdminMessageInput(
  val conversationId: String,
  val message: String,
  val customType: s0<String?> = q0_2,
  val `data`: s0<String?> = q0_2,
)
