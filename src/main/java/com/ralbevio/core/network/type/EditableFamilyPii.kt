package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * lastSS4 and email default to Optional.Absent, so callers may omit them.
 */
public data class EditableFamilyPii(
  public val firstName: String,
  public val lastName: String,
  public val dateOfBirth: String,
  public val lastSS4: Optional<String?> = Optional.Absent,
  public val email: Optional<String?> = Optional.Absent,
)
