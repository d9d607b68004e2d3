package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Both fields default to Optional.Absent, so an instance can be built with no arguments.
 */
data class ErrandsResourceQueryInput(
  val resourceId: Optional<String?> = Optional.Absent,
  val resourceType: Optional<String?> = Optional.Absent,
)
