package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Only ihAccountInput is required; nextToken falls back to q0_2 when omitted.
 */
data class ListChannelsAboutMemberInput(
  val ihAccountInput: IhAccountInput,
  val nextToken: s0<String?> = q0_2
)
