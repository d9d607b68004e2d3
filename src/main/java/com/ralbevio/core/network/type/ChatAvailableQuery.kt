package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Built with no arguments, date keeps the q0_2 default.
 */
data class ChatAvailableQuery(
  val date: s0<Any?> = q0_2,
)
