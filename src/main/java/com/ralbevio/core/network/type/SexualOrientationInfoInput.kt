package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * An input type representing sexual orientation information.
 */
data class SexualOrientationInfoInput (
  val orientations: List<SexualOrientation>,
  val selfDescribed: Optional<String?> = Optional.Absent,
  val preferNotToSay: Boolean
)
