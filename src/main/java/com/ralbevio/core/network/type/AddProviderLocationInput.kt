package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Only the location and providerUid are required. clientMutationId can be left absent.
 */
public data class AddProviderLocationInput(
  public val clientMutationId: OptionalInput<String?> = AbsentOptional,
  public val location: AddLocationInput,
  public val providerUid: String,
)
