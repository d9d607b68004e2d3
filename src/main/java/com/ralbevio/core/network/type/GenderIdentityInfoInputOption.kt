package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Wraps an optional, non-null GenderIdentityInfoInput that is Absent by default.
 */
data class GenderIdentityInfoInputOption(
  val value: Optional<GenderIdentityInfoInput> = Optional.Absent,
)
