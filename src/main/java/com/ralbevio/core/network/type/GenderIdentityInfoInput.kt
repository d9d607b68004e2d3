/*
 * Gender identity input: gender and selfDescribed default to Absent; preferNotToSay is required.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class GenderIdentityInfoInput(
  val gender: Optional<GenderIdentity?> = Optional.Absent,
  val selfDescribed: Optional<String?> = Optional.Absent,
  val preferNotToSay: Boolean,
)
