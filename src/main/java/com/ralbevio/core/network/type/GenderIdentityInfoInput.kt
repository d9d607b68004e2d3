package com.ralbevio.core.network.type

import graphqlapi.AbsentOptional
import graphqlapi.OptionalInput

/**
 * gender and selfDescribed default to absent; preferNotToSay has no default.
 */
data class GenderIdentityInfoInput(
  val gender: OptionalInput<GenderIdentity?> = AbsentOptional,
  val selfDescribed: OptionalInput<String?> = AbsentOptional,
  val preferNotToSay: Boolean,
)
