package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * An input type representing sexual orientation information.
 */
data class SexualOrientationInfoInput (
  val orientations: List<SexualOrientation>,
  val selfDescribed: s0<String?> = q0_2,
  val preferNotToSay: Boolean
)
