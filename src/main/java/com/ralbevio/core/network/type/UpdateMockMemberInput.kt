package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * claimedBy can hold an explicit null, distinct from AbsentOptional; expiredAt cannot be null.
 */
public data class UpdateMockMemberInput(
  public val id: String,
  public val expiredAt: OptionalInput<String?> = AbsentOptional,
  public val claimedBy: OptionalInput<String?> = AbsentOptional,
)
