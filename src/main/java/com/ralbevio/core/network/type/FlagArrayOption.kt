package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * When value is omitted, it defaults to Optional.Absent.
 */
public data class FlagArrayOption(
  public val `value`: Optional<Boolean> = Optional.Absent,
)
