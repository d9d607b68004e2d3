package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Every field is defaulted, so NextServiceDeliveryActionInput() needs no arguments.
 */
public data class NextServiceDeliveryActionInput(
  val isPostVideoCall: s0<Boolean?> = q0_2,
)
