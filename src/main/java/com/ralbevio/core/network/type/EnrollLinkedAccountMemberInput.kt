package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * fullSSN defaults to AbsentOptional, so it is left out unless given. The other three fields are
 * required.
 */
data class EnrollLinkedAccountMemberInput(
  val payerId: Int,
  val groupNumber: String,
  val memberId: String,
  val fullSSN: OptionalInput<String> = AbsentOptional,
) {
}
