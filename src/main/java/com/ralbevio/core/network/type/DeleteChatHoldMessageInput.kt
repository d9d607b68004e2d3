package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * conversationId must be passed; clientMutationId may be left out.
 */
public data class DeleteChatHoldMessageInput(
  public val clientMutationId: s0<String?> = q0_2,
  public val conversationId: String
)
