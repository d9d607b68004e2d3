package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * includeRelated defaults to Optional.Absent, so the filter can be built with no arguments.
 */
public data class ClaimsAdvocacyDeliveryFilter(
  public val includeRelated: Optional<Boolean> = Optional.Absent
)
