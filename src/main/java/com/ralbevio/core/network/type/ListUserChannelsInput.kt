package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Only ihAccountInput is required. Of the optional fields, only showEmpty also accepts an explicit
 * null.
 */
data class ListUserChannelsInput(
  val ihAccountInput: IhAccountInput,
  val nextToken: OptionalInput<String> = AbsentOptional,
  val showEmpty: OptionalInput<Boolean?> = AbsentOptional,
  val metadataKey: OptionalInput<String> = AbsentOptional,
  val metadataValue: OptionalInput<String> = AbsentOptional,
)
