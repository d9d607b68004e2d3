package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Only rating must be given; call falls back to Optional.Absent when omitted.
 */
public data class NPSResponseInput(
  public val rating: Int,
  public val call: Optional<NPSCallInput?> = Optional.Absent,
)
