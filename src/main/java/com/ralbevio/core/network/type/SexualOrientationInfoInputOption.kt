package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * The value defaults to absent, which is distinct from an explicit null.
 */
data class SexualOrientationInfoInputOption(
  val `value`: OptionalInput<SexualOrientationInfoInput?> = AbsentOptional,
)
