/*
 * Wraps an optional SexualOrientationInfoInput, left Absent by default, which Apollo treats
 * differently from an explicit null.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class SexualOrientationInfoInputOption(
  val `value`: Optional<SexualOrientationInfoInput?> = Optional.Absent,
)
