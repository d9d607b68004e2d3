package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Both fields default to q0_2.a, so either may be left out when constructing.
 */
data class UserIdentifierForMessagingInput(
  val ihAccountInput: s0<IhAccountInput?> = q0_2.a,
  val messagingUserId: s0<String?> = q0_2.a,
)
