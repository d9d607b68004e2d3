/*
 * Pairs an AddLocationInput with a providerUid; clientMutationId stays Optional.Absent unless
 * given.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

public data class AddProviderLocationInput(
  public val clientMutationId: Optional<String?> = Optional.Absent,
  public val location: AddLocationInput,
  public val providerUid: String,
)
