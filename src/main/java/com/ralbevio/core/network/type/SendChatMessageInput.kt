package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Unlike the admin input, a sender is required; customType and data still default to q0_2.
 */
data class SendChatMessageInput(
  val sender: UserIdentifierForMessagingInput,
  val conversationId: String,
  val message: String,
  val customType: s0<String?> = q0_2,
  val `data`: s0<String?> = q0_2,
)
