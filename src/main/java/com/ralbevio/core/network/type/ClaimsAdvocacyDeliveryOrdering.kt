package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * lastUpdatedAt defaults to Optional.Absent, so this ordering can be built with no arguments.
 */
public data class ClaimsAdvocacyDeliveryOrdering(
  public val lastUpdatedAt: Optional<ClaimsConnectionOrdering> = Optional.Absent
)
