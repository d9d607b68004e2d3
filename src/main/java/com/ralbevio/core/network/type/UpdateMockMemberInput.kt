package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * claimedBy can hold an explicit null, distinct from Optional.Absent; expiredAt cannot be null.
 */
public data class UpdateMockMemberInput(
  public val id: String,
  public val expiredAt: Optional<String?> = Optional.Absent,
  public val claimedBy: Optional<String?> = Optional.Absent,
)
